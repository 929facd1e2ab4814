/*
 * Gives the onStart, onError, onEmpty and onOther callbacks empty bodies, so a subclass only
 * overrides the events it needs to react to.
 */
package com.dralero.mission.net;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * Empty default implementations of {@link IPostJsonStringCb}.
 */
public abstract class AbsPostJsonStringCb implements IPostJsonStringCb {

    @Override
    public void onStart(Request<String, ? extends Request> request) {

    }

    @Override
    public void onError(Response<String> response) {

    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void onOther(String data) {

    }

}
