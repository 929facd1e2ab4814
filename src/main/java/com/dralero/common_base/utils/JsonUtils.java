/*
 * Turns JSON text into objects or lists, and objects back into text, through one shared Gson
 * instance; parse failures are caught, so callers get null or a partial list instead of an
 * exception.
 */
package com.dralero.common_base.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;

/** Gson parsing that answers null, not an exception, for empty or malformed text. */
public class JsonUtils {
    private static final Gson GSON = new Gson();

    public static <T> T parseByGson(String json, Class<T> cls) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, cls);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns an empty list for empty text or text that is not a JSON array; if one element fails
     * to convert, the elements before it are kept and the rest are dropped.
     */
    public static <T> ArrayList<T> parseToArrayList(String json, Class<T> cls) {
        ArrayList<T> list = new ArrayList<>();
        if (TextUtils.isEmpty(json)) {
            return list;
        }
        try {
            for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
                list.add(GSON.fromJson(element, cls));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    public static String toJsonByGson(Object object) {
        return GSON.toJson(object);
    }
}
