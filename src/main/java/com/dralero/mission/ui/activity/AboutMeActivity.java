/*
 * Fills the inherited web view with HTML from the server. start() routes here through ARouter.
 * doWork runs the base setup, sets the title, then posts a request with no parameters. The reply's
 * data string is parsed into a ContentBean, and only its content text is handed to WebViewUtils
 * for display.
 */
package com.dralero.mission.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralero.common_base.utils.JsonUtils;
import com.dralero.common_base.utils.WebViewUtils;
import com.dralero.mission.ARouterPath;
import com.dralero.mission.models.bean.ContentBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;

import java.util.HashMap;

/**
 * "About us": the operator's text from /api/home/about.
 */
public class AboutMeActivity extends WebActivity {

    public static void start() {
        ARouter.getInstance().build(ARouterPath.getAboutMeActivity()).navigation();
    }

    @Override
    public void doWork() {
        // Runs the base setup before the inherited title and webView fields are used below.
        super.doWork();
        title.setText("关于我们");
        // An empty map is sent because this endpoint takes no parameters here.
        ApiUtils.homeAbout(new HashMap<String, String>(), new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String msg, String data) {
                WebViewUtils.setH5Data(webView, JsonUtils.parseByGson(data, ContentBean.class).getContent());
            }

            @Override
            public void onFinish() {
            }
        });
    }
}
