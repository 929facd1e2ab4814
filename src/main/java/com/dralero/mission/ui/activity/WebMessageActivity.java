/*
 * Extends WebActivity with an id and a type. The base doWork first loads the URL or the content.
 * Only when no webUrl was given and type is 2 does this class fetch a welfare explanation by id
 * and render its content in the same WebView.
 */
package com.dralero.mission.ui.activity;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralero.common_base.utils.JsonUtils;
import com.dralero.common_base.utils.WebViewUtils;
import com.dralero.mission.ARouterPath;
import com.dralero.mission.models.bean.ContentBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;

import java.util.HashMap;

/**
 * A titled explanation page: the page at webUrl when one is given, else for type 2 the welfare
 * explanation with the given id.
 */
public class WebMessageActivity extends WebActivity {
    @Autowired
    String id;
    @Autowired
    int type;

    public static void startUrl(String webTitle, String webUrl, String id, int type) {
        ARouter.getInstance().build(ARouterPath.getWebMessageActivity())
                .withString("webTitle", webTitle)
                .withString("webUrl", webUrl)
                .withString("id", id)
                .withInt("type", type)
                .navigation();
    }

    @Override
    public void doWork() {
        // Runs first, so title and webView are set before the request callback uses webView.
        super.doWork();
        // For example, startUrl with an empty webUrl and type 2 falls through to the request. Any
        // non-empty webUrl, or type 0 from a missing extra, returns here.
        if (!TextUtils.isEmpty(webUrl) || type != 2) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        ApiUtils.welfareExplain(map, new AbsPostJsonStringCb() {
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
