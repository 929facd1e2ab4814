/*
 * Stand-in for OkGo 3's Request (com.lzy.net:okgo is not served here): the url and form
 * parameters of a request, as the project's callbacks receive it in onStart.
 */
package com.lzy.okgo.request.base;

import java.util.Map;

public class Request<T, R extends Request> {
    private final String url;
    private final Map<String, String> params;

    public Request(String url, Map<String, String> params) {
        this.url = url;
        this.params = params;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
