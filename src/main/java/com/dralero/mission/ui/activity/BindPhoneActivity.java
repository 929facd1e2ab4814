/*
 * Reuses TestLoginActivity's screen and its phone and code inputs, but replaces its click handler.
 * onViewClicked checks both inputs and sends them to the login endpoint, together with the WeChat
 * identity from the route extras and a device ID. On a reply with code 0, it stores the user ID
 * and red-packet settings in SharedPreferences, opens MainActivity and closes itself.
 */
package com.dralero.mission.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralero.common_base.utils.SharedPreferencesUtils;
import com.dralero.common_base.utils.SystemUtil;
import com.dralero.mission.ARouterPath;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * Binds a mobile number to a WeChat account that has none: the SMS-code form of
 * TestLoginActivity, logging in with the WeChat fields, then going on as a successful login.
 */
public class BindPhoneActivity extends TestLoginActivity {
    /**
     * The four fields below are filled from the extras of the same names; start() is where those
     * extras are set.
     */
    @Autowired
    String unionid;
    @Autowired
    String openid;
    @Autowired
    String nickname;
    @Autowired
    String avatar;

    /**
     * The extra keys here must match the names the injector reads.
     */
    public static void start(String unionid, String openid, String nickname, String avatar) {
        ARouter.getInstance().build(ARouterPath.getBindPhoneActivity())
                .withString("unionid", unionid)
                .withString("openid", openid)
                .withString("nickname", nickname)
                .withString("avatar", avatar)
                .navigation();
    }

    @Override
    public void doWork() {
        super.doWork();
        // Set after the base setup so it replaces the title the parent screen set.
        title.setText("绑定手机号");
    }

    @Override
    public void onViewClicked(View view) {
        // Both inputs are trimmed, so input made only of spaces counts as empty and is rejected
        // below.
        String mobile = etPhone.getText().toString().trim();
        String code = etYzm.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            showToast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        // flag carries the device's unique ID from SystemUtil.
        params.put("flag", SystemUtil.getUniqueID(mContext));
        params.put("unionid", unionid);
        params.put("openid", openid);
        params.put("nickname", nickname);
        params.put("avatar", avatar);
        params.put("mobile", mobile);
        params.put("code", code);
        // The dialog is closed in onFinish, not in onSuccess.
        showLoadingDialog();
        ApiUtils.login(params, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String result, String data) {
                JSONObject object;
                try {
                    // result is the raw reply body. If it cannot be parsed, an empty object is
                    // used: its optInt("code") is 0 but it has no data object, so it reaches the
                    // error branch and shows an empty message.
                    object = new JSONObject(result);
                } catch (Exception e) {
                    object = new JSONObject();
                }
                // A non-zero code, or code 0 without a data object, shows the server's msg and
                // keeps the user on this screen.
                if (object.optInt("code") != 0 || object.optJSONObject("data") == null) {
                    showToast(object.optString("msg"));
                    return;
                }
                JSONObject user = object.optJSONObject("data");
                SharedPreferencesUtils.saveUid(mContext, user.optString("id"));
                // Only a style of "1" turns red-packet mode on; any other value, including a
                // missing one (optString gives ""), stores false.
                boolean red = "1".equals(user.optString("style"));
                SharedPreferencesUtils.saveShowRed(mContext, red);
                // The balances are written only in red-packet mode; otherwise the stored values
                // are left untouched.
                if (red) {
                    SharedPreferencesUtils.saveMoney1(mContext, user.optString("bag"));
                    SharedPreferencesUtils.saveMoney2(mContext, user.optString("plus"));
                }
                ARouter.getInstance().build(ARouterPath.getMainActivity()).navigation();
                // Finishing here keeps Back from returning to the bind form after login.
                finish();
            }

            @Override
            public void onFinish() {
                hideLoadingDialog();
            }
        });
    }
}
