/*
 * Stand-in for OkGo 3's Response (com.lzy.net:okgo is not served here): the result of a request
 * as the project's callbacks receive it. The HTTP work itself is the project's OkGoUtils.
 */
package com.lzy.okgo.model;

public class Response<T> {
    private T body;
    private int code;
    private String message;
    private Throwable exception;

    public static <T> Response<T> error(int code, String message, Throwable exception) {
        Response<T> response = new Response<>();
        response.code = code;
        response.message = message;
        response.exception = exception;
        return response;
    }

    public T body() {
        return body;
    }

    public int code() {
        return code;
    }

    public String message() {
        return message;
    }

    public Throwable getException() {
        return exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }
}
