/*
 * Part of the server stand-in (see StubServer): everything the server holds, seeded from
 * data.json beside it and changed by what the app sends.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class Store {
    public static final String BASE = "http://app-server.example";

    final JsonObject db;
    /** Uploaded files by URL path. */
    final Map<String, byte[]> files = new HashMap<>();
    /** The last SMS code sent to each mobile number. */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** The user of the device that logged in last: the app names no user on most calls. */
    String currentUid;
    private int nextId = 20000;

    private Store(JsonObject db) {
        this.db = db;
    }

    static Store load() {
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)) {
            return new Store(JsonParser.parseReader(in).getAsJsonObject());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public JsonObject get(String key) {
        return db.getAsJsonObject(key);
    }

    public JsonArray list(String key) {
        if (!db.has(key)) {
            db.add(key, new JsonArray());
        }
        return db.getAsJsonArray(key);
    }

    /** The first item of a list whose field has the value, or null. */
    public JsonObject find(String list, String field, String value) {
        for (JsonElement e : list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    /** The first item of a module's list (get(module)) whose field has the value, or null. */
    public JsonObject find(String module, String list, String field, String value) {
        return TaskApi.find(get(module).getAsJsonArray(list), field, value);
    }

    public JsonObject user(String id) {
        return find("users", "id", id);
    }

    public JsonObject userByFlag(String flag) {
        for (JsonElement e : list("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.has("flags") && u.getAsJsonArray("flags").contains(new com.google.gson.JsonPrimitive(flag))) {
                return u;
            }
        }
        return null;
    }

    /** Links the device to the user (a device belongs to one user) and makes that user current. */
    public void linkDevice(JsonObject user, String flag) {
        for (JsonElement e : list("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.has("flags")) {
                u.getAsJsonArray("flags").remove(new com.google.gson.JsonPrimitive(flag));
            }
        }
        if (!user.has("flags")) {
            user.add("flags", new JsonArray());
        }
        user.getAsJsonArray("flags").add(flag);
        currentUid = user.get("id").getAsString();
    }

    public String currentUid() {
        return currentUid;
    }

    public JsonObject currentUser() {
        return currentUid == null ? null : user(currentUid);
    }

    /** A field's text, or def when absent or null. */
    public static String str(JsonObject o, String key, String def) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : def;
    }

    public static int num(JsonObject o, String key, int def) {
        try {
            return Integer.parseInt(str(o, key, String.valueOf(def)).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** A user's balance in yuan. */
    public static BigDecimal money(JsonObject user) {
        return new BigDecimal(str(user, "money", "0"));
    }

    /** Adds (or, negative, takes) yuan to the user's balance, kept with 2 decimals. */
    public static void addMoney(JsonObject user, BigDecimal delta) {
        user.addProperty("money", money(user).add(delta).setScale(2, RoundingMode.HALF_UP).toPlainString());
    }

    public static void addGold(JsonObject user, int delta) {
        user.addProperty("gold", num(user, "gold", 0) + delta);
    }

    /** One page (from 1, 10 items) of a list: {"list": [...], "page": total pages}. */
    public static JsonObject page(JsonArray all, int page) {
        int size = 10;
        JsonArray list = new JsonArray();
        for (int i = (Math.max(page, 1) - 1) * size; i < Math.min(all.size(), Math.max(page, 1) * size); i++) {
            list.add(all.get(i));
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("page", Math.max(1, (all.size() + size - 1) / size));
        return o;
    }

    public String newId() {
        return String.valueOf(++nextId);
    }

    /** Keeps an uploaded file and answers its URL. */
    public String saveFile(Request.Upload upload) {
        String path = "/uploads/" + newId() + "-" + upload.fileName;
        files.put(path, upload.bytes);
        return BASE + path;
    }
}
