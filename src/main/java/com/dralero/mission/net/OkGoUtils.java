/*
 * Sends form POSTs, or multipart POSTs when files are given, through one shared OkHttpClient and
 * reports the outcome to an IPostJsonStringCb. Callers fill a RequestOption and pick an entry
 * point; each builds a body and passes it to post. post calls onStart on the caller's thread and
 * queues the call, and OkHttp runs it off the main thread. Every later callback is posted back to
 * the main looper, where deliver sorts a 2xx body by its JSON code field.
 */
package com.dralero.mission.net;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

/**
 * The app's HTTP calls: a form POST (multipart for files) whose answer reaches the callback on the
 * main thread as onStart, then one of onSuccess(body, data) / onEmpty / onOther(msg) / onError,
 * then onFinish.
 */
public class OkGoUtils {
    /**
     * One client serves every call, so connections and threads are pooled rather than made per
     * request.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final MediaType FILE_TYPE = MediaType.parse("application/octet-stream");
    private static final String DEFAULT_FILE_KEY = "file";

    /**
     * Options holder with public fields; post reads url and iPostJsonStringCb without a null
     * check, so both must be set.
     */
    public static class RequestOption {
        public String url;
        public Map<String, String> params;
        public List<String> paramFileKeys;
        /** false: the callback gets the whole body whatever its code. */
        public boolean isNormalDeal = true;
        public IPostJsonStringCb iPostJsonStringCb;
        public String fileKey;
        public File paramFile;
        public List<File> paramFiles;
    }

    public static void postJsonStringCallback(RequestOption option) {
        post(option, form(option), option.isNormalDeal);
    }

    private static RequestBody form(RequestOption option) {
        FormBody.Builder form = new FormBody.Builder();
        if (option.params != null) {
            for (Map.Entry<String, String> e : option.params.entrySet()) {
                // A null value is sent as an empty string so no null reaches the builder; a null
                // params map gives an empty form body.
                form.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
        }
        return form.build();
    }

    public static void postFileCallback(RequestOption option) {
        post(option, multipart(option, Collections.singletonList(option.paramFile)), option.isNormalDeal);
    }

    /** Several files (none: a plain form, as OkGo sends): the callback gets the whole body, as with raw calls. */
    public static void postFileCallbacks(RequestOption option) {
        boolean none = option.paramFiles == null || option.paramFiles.isEmpty();
        // normal is always false here, so isNormalDeal has no effect and any JSON code reaches
        // onSuccess.
        post(option, none ? form(option) : multipart(option, option.paramFiles), false);
    }

    private static RequestBody multipart(RequestOption option, List<File> files) {
        // build() throws if no part was added, as with no params and no files; postFileCallbacks
        // never passes an empty file list here.
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (option.params != null) {
            for (Map.Entry<String, String> e : option.params.entrySet()) {
                body.addFormDataPart(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
        }
        // Every file goes under the same key, "file" when fileKey is null or empty, so several
        // files arrive as repeated parts with one name.
        String key = TextUtils.isEmpty(option.fileKey) ? DEFAULT_FILE_KEY : option.fileKey;
        if (files != null) {
            for (File file : files) {
                body.addFormDataPart(key, file.getName(), RequestBody.create(FILE_TYPE, file));
            }
        }
        return body.build();
    }

    private static void post(final RequestOption option, RequestBody body, final boolean normal) {
        final IPostJsonStringCb cb = option.iPostJsonStringCb;
        final Handler main = new Handler(Looper.getMainLooper());
        // onStart runs synchronously on the calling thread, before the call is queued.
        cb.onStart(new Request<String, Request>(option.url, option.params));
        okhttp3.Request request = new okhttp3.Request.Builder().url(option.url).post(body).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        // A transport failure has no HTTP status, so the error carries code 0;
                        // onFinish still follows.
                        cb.onError(Response.<String>error(0, e.getMessage(), e));
                        cb.onFinish();
                    }
                });
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                final int httpCode = response.code();
                final String text;
                try {
                    text = response.body().string();
                } catch (IOException e) {
                    // A failed body read takes the same onError path as a transport failure; the
                    // finally block then closes the response on both paths.
                    onFailure(call, e);
                    return;
                } finally {
                    response.close();
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        // A non-2xx status skips JSON handling: a 404 reaches onError with 404 and
                        // the raw body text as message.
                        if (httpCode < 200 || httpCode >= 300) {
                            cb.onError(Response.<String>error(httpCode, text, null));
                        } else {
                            deliver(cb, text, normal);
                        }
                        cb.onFinish();
                    }
                });
            }
        });
    }

    private static void deliver(IPostJsonStringCb cb, String body, boolean normal) {
        // An empty 2xx body, such as from a 204, ends in onEmpty without parsing.
        if (TextUtils.isEmpty(body)) {
            cb.onEmpty();
            return;
        }
        JSONObject object;
        try {
            object = new JSONObject(body);
        } catch (Exception e) {
            // A body that is not a JSON object, such as plain text or a top-level array, goes to
            // onOther unparsed, so onOther can receive either raw text or a msg field.
            cb.onOther(body);
            return;
        }
        // A missing code counts as 0, the success value; optInt also gives 0 for a code that is
        // not numeric, such as "ok".
        int code = object.has("code") ? object.optInt("code") : 0;
        Object data = object.opt("data");
        // An object or array becomes its JSON text and a string stays as is; a missing or
        // JSON-null data becomes "".
        String dataText = data == null || data == JSONObject.NULL ? "" : data.toString();
        // With normal true, {"code":1,"msg":"x"} goes to onOther("x"), and a missing msg gives
        // onOther("").
        if (!normal || code == 0) {
            cb.onSuccess(body, dataText);
        } else {
            cb.onOther(object.optString("msg"));
        }
    }
}
