package com.dralero.mission.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralero.mission.ARouterPath;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;

import java.util.HashMap;

/**
 * Paged list of review messages (the message tab's "shen" category), in the notice list's form.
 */
public class AuditListActivity extends AdminNoticeActivity {

    public static void start() {
        ARouter.getInstance().build(ARouterPath.getAuditListActivity()).navigation();
    }

    @Override
    protected String titleText() {
        return "审核消息";
    }

    @Override
    protected void load(HashMap<String, String> map, AbsPostJsonStringCb callback) {
        ApiUtils.homeShen(map, callback);
    }
}
