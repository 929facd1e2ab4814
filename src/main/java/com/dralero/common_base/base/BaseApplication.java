package com.dralero.common_base.base;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralero.common_base.umeng.UMengUtil;

/**
 * Application base of the app: keeps the application instance and sets up the libraries that
 * every screen relies on (the router), then hands on to {@link #handle()}.
 */
public class BaseApplication extends Application {
    protected static BaseApplication contextApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        contextApplication = this;
        UMengUtil.context = this;
        ARouter.init(this);
        handle();
    }

    /** Start-up work of the app; subclasses call super first. */
    protected void handle() {
    }

    public static Context getContext() {
        return contextApplication;
    }
}
