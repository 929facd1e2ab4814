package com.dralero.mission.ui.activity;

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
 * An agreement or rules text chosen by type (3 privacy, 4 platform, 5 terms of use, 8 usage
 * agreement before paying, 10 publishing, 11 activity avatar note, 12 check-in rules), loaded with
 * the login-time user agreement call.
 */
public class XieYiActivity2 extends WebActivity {
    @Autowired
    int type;

    public static void start(int type) {
        ARouter.getInstance().build(ARouterPath.getXieYiActivity2()).withInt("type", type).navigation();
    }

    @Override
    public void doWork() {
        super.doWork();
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type + "");
        ApiUtils.loginStart(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String msg, String data) {
                ContentBean bean = JsonUtils.parseByGson(data, ContentBean.class);
                title.setText(bean.getTitle());
                WebViewUtils.setH5Data(webView, bean.getContent());
            }

            @Override
            public void onFinish() {
            }
        });
    }
}
