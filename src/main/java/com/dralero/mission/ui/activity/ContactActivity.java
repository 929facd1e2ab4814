/*
 * Shows one QQ group number and lets the user join it. doWork sets up the title bar and a click
 * listener on the number's TextView, then requests the server contact details. The reply's qq
 * value is stored in a field and shown. The click listener reads that same field, so a tap before
 * the reply arrives does nothing.
 */
package com.dralero.mission.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralero.common_base.base.BaseActivity;
import com.dralero.common_base.utils.JsonUtils;
import com.dralero.common_base.utils.ViewUtils;
import com.dralero.mission.ARouterPath;
import com.dralero.mission.R;
import com.dralero.mission.models.bean.HomeServerBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;

import java.util.HashMap;

/**
 * Contact: the customer-service QQ group from /api/home/server; tapping it joins the group.
 */
public class ContactActivity extends BaseActivity {
    /**
     * Stays null until the server replies; written by the request callback and read by the click
     * listener.
     */
    private String qq;

    public static void start() {
        ARouter.getInstance().build(ARouterPath.getContactActivity()).navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact;
    }

    @Override
    public void doWork() {
        super.doWork();
        ((TextView) findViewById(R.id.title)).setText("联系方式");
        findViewById(R.id.backLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backToActivity();
            }
        });
        // Declared final so the anonymous request callback can set its text.
        final TextView tvQq = findViewById(R.id.tv_qq);
        tvQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps made before the number has loaded.
                if (qq != null) {
                    ViewUtils.joinQQGroup(mContext, qq);
                }
            }
        });
        // The request sends no parameters.
        ApiUtils.homeServer(new HashMap<String, String>(), new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String msg, String data) {
                // If the reply has no qq, the field stays null: the view shows empty text and taps
                // are still ignored.
                qq = JsonUtils.parseByGson(data, HomeServerBean.class).getQq();
                tvQq.setText(qq);
            }

            @Override
            public void onFinish() {
            }
        });
    }
}
