/*
 * Validates the two trimmed inputs, posts them to homeSaveAli and closes the page once the server
 * accepts them, while the back area leaves without saving.
 */
package com.dralero.mission.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralero.common_base.base.BaseActivity;
import com.dralero.mission.ARouterPath;
import com.dralero.mission.R;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Binds the publisher's withdrawal account from the publisher settings: an Alipay account and its
 * real name, saved through homeSaveAli.
 */
public class PublishBindAccountActivity extends BaseActivity implements View.OnClickListener {

    public static void start() {
        ARouter.getInstance().build(ARouterPath.getPublishBindAccountActivity()).navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_bind_account;
    }

    @Override
    public void doWork() {
        super.doWork();
        ((TextView) findViewById(R.id.title)).setText("绑定提现账户");
        findViewById(R.id.backLayout).setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);
    }

    /**
     * Every click other than the back area is treated as submit; tv_submit is the only other view
     * registered with this listener.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.backLayout) {
            backToActivity();
            return;
        }
        Map<String, String> params = new HashMap<>();
        // Values are trimmed before validation, so a field holding only spaces triggers its
        // prompt.
        params.put("account", ((EditText) findViewById(R.id.et_account)).getText().toString().trim());
        params.put("username", ((EditText) findViewById(R.id.et_name)).getText().toString().trim());
        // The account is checked before the name, so with both empty only the account prompt
        // appears.
        if (TextUtils.isEmpty(params.get("account"))) {
            showToast("请输入支付宝账号");
        } else if (TextUtils.isEmpty(params.get("username"))) {
            showToast("请输入支付宝实名姓名");
        } else {
            // The dialog is hidden in onFinish, whatever the outcome of the request.
            showLoadingDialog();
            ApiUtils.homeSaveAli(params, new AbsPostJsonStringCb() {
                @Override
                public void onSuccess(String code, String data) {
                    showToast("保存成功");
                    finish();
                }

                @Override
                public void onOther(String data) {
                    // A non-success reply keeps the page open and shows the text passed to
                    // onOther.
                    showToast(data);
                }

                @Override
                public void onFinish() {
                    hideLoadingDialog();
                }
            });
        }
    }
}
