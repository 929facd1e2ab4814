/*
 * Runs the WeChat sign-in screen. doWork prepares the login helper and makes the agreement
 * sentence into three clickable links. The WeChat button works only after the checkbox is
 * selected; it then starts platform login through the helper. A WeChat success callback sends the
 * user's ids and profile to the server. The reply's code decides the next step: save the user and
 * open the main screen, or go to phone binding. Activity results are forwarded to the share SDK so
 * the platform login can finish.
 */
package com.dralero.mission.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.roundview.RoundTextView;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dralero.common_base.base.BaseActivity;
import com.dralero.common_base.bean.LoginBean;
import com.dralero.common_base.umeng.login.LoginHelper;
import com.dralero.common_base.utils.JsonUtils;
import com.dralero.common_base.utils.SharedPreferencesUtils;
import com.dralero.common_base.utils.SystemUtil;
import com.dralero.mission.ARouterPath;
import com.dralero.mission.R;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements LoginHelper.OnLoginSuccessListener {
    @BindView(R.id.towx)
    RoundTextView towx;
    /**
     * Created in doWork and used when the WeChat button is tapped, so doWork must run before any
     * click.
     */
    LoginHelper helper;
    @BindView(R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.tv_xy)
    TextView tvXy;

    /**
     * Opens this screen through ARouter using the path that ARouterPath supplies.
     */
    public static void start() {
        ARouter.getInstance().build(ARouterPath.getLoginActivity()).navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * A span whose behaviour matches ClickSpan: red, not underlined, and it calls an optional
     * listener when tapped.
     */
    public static class ClickSpan2 extends ClickableSpan {
        private OnSpanClickListener listener;

        public ClickSpan2(OnSpanClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#D82B24"));
            ds.setUnderlineText(false);

        }

        @Override
        public void onClick(View widget) {
            Log.e("tag", "点击了！");
            // A span built with a null listener only logs when tapped.
            if (listener != null) {
                listener.click();
            }
        }

        public interface OnSpanClickListener {
            void click();
        }
    }

    /**
     * Makes a range of text look and act like a red, non-underlined link that calls back into a
     * listener.
     */
    public static class ClickSpan extends ClickableSpan {
        private OnSpanClickListener listener;

        public ClickSpan(OnSpanClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#D82B24"));
            ds.setUnderlineText(false);

        }

        @Override
        public void onClick(View widget) {
            Log.e("tag", "点击了！");
            if (listener != null) {
                listener.click();
            }
        }

        public interface OnSpanClickListener {
            void click();
        }
    }

    @Override
    public void doWork() {
        super.doWork();
        helper = LoginHelper.init(this);

        // The sentence is 32 characters long, and its three bracketed titles sit at indices 5–13,
        // 14–19 and 20–31.
        String text1 = "阅读并同意《挣点呗平台协议》《隐私协议》《挣点呗使用和服务条款》";
        SpannableString ss = new SpannableString(text1);
        ClickSpan serviceClickSpan = new ClickSpan(new ClickSpan.OnSpanClickListener() {
            @Override
            public void click() {
                ARouter.getInstance().build("/main/XieYiActivity2")
                        .withInt("type", 4)
                        .navigation();
            }
        });
        ClickSpan privacyClickSpan = new ClickSpan(new ClickSpan.OnSpanClickListener() {
            @Override
            public void click() {
                ARouter.getInstance().build("/main/XieYiActivity2")
                        .withInt("type", 3)
                        .navigation();

            }
        });

        ClickSpan syreClickSpan = new ClickSpan(new ClickSpan.OnSpanClickListener() {
            @Override
            public void click() {
                ARouter.getInstance().build("/main/XieYiActivity2")
                        .withInt("type", 5)
                        .navigation();
            }
        });

        // End offsets are exclusive, so 5–14, 14–20 and 20–32 each cover one title including its
        // brackets; changing the text means recounting these offsets.
        ss.setSpan(serviceClickSpan, 5, 14, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(privacyClickSpan, 14, 20, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(syreClickSpan, 20, 32, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvXy.setText(ss);
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpans, so
        // the links would do nothing.
        tvXy.setMovementMethod(LinkMovementMethod.getInstance());

    }

    @Override
    public void onWXSuccess(String nickname, String avatar, String openid, String unionid) {
        login(openid, nickname, avatar, unionid);
    }

    @Override
    public void onSinaSuccess(String uid, String name, String icon) {

    }

    @Override
    public void onQQSuccess(String uid, String name, String icon) {

    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, Map<String, String> map) {

    }

    private void login(String openid, String nickname, String avatar, String unionid) {
        // The device id is sent as "flag" together with the WeChat identity and profile fields.
        String deviceUUID = SystemUtil.getUniqueID(mContext);
        HashMap<String, String> params = new HashMap<>();
        params.put("flag", deviceUUID);
        params.put("openid", openid);
        params.put("nickname", nickname);
        params.put("avatar", avatar);
        params.put("unionid", unionid);
        ApiUtils.login(params, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(final String result, String tips) {
                try {
                    JSONObject object = new JSONObject(result);
                    // A reply without "code" keeps the default of 0, so it is treated as success.
                    // For example, {"data":{...}} takes the first branch.
                    int code = 0;
                    if (object.has("code")) {
                        code = object.optInt("code");
                    }
                    String msg = object.optString("msg");
                    switch (code) {
                        case 0://成功
                            JSONObject data = object.optJSONObject("data");
                            // A success reply with no data object does nothing further.
                            if (data == null) {
                                break;
                            }
                            String style = data.optString("style");
                            String bag = data.optString("bag");
                            String plus = data.optString("plus");
                            String id = data.optString("id");
                            // The returned id is stored as the user id before any navigation takes
                            // place.
                            SharedPreferencesUtils.saveUid(LoginActivity.this, id);
                            Log.e("tag", "id(2)" + id);

                            // A style of exactly "1" turns on the red-envelope flag and stores the
                            // bag and plus amounts; any other value, including a missing one,
                            // turns the flag off.
                            if ("1".equals(style)) {
                                SharedPreferencesUtils.saveShowRed(LoginActivity.this, true);
                                // 显示红包
                                SharedPreferencesUtils.saveMoney1(LoginActivity.this, bag);
                                SharedPreferencesUtils.saveMoney2(LoginActivity.this, plus);
                            } else {
                                SharedPreferencesUtils.saveShowRed(LoginActivity.this, false);
                            }

                            // The main screen opens 500 ms later on the main thread. This screen
                            // is not finished on this path.
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    LoginBean loginBean = JsonUtils.parseByGson(result, LoginBean.class);
                                    ARouter.getInstance().build("/main/MainActivity").navigation();
                                }
                            }, 500);
                            break;
                        // Code 4 passes the WeChat identity on to phone binding and closes this
                        // screen. Any other code is ignored.
                        case 4://未绑定手机号
                            BindPhoneActivity.start(unionid, openid, nickname, avatar);
                            finish();
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }


    @OnClick({R.id.iv_check, R.id.towx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_check:
                // Selection state is the agreement flag, and the image is swapped so the box
                // reflects it.
                ivCheck.setSelected(!ivCheck.isSelected());
                if (ivCheck.isSelected()) {
                    ivCheck.setImageResource(R.mipmap.login_icon2);
                } else {
                    ivCheck.setImageResource(R.mipmap.login_icon3);
                }
                break;
            case R.id.towx:
                // Login is blocked until the checkbox is selected; the user gets a prompt to read
                // and agree instead.
                if (!ivCheck.isSelected()) {
                    showToast("请阅读并同意");
                    return;
                }
                helper.startPlatformLogin(SHARE_MEDIA.WEIXIN, this);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each result is passed to the share SDK so it can finish the WeChat authorisation and
        // call back into this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
