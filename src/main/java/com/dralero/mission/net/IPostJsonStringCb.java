/*
 * Callback contract for string-response requests: onStart receives the OkGo Request, onSuccess
 * data and message, onError the full Response.
 */
package com.dralero.mission.net;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface IPostJsonStringCb {

    void onStart(Request<String, ? extends Request> request);

    void onFinish();

    void onSuccess(String data, String msg);

    void onError(Response<String> response);

    /*其他错误*/
    void onOther(String msg);

    /*数据为空*/
    void onEmpty();

}
