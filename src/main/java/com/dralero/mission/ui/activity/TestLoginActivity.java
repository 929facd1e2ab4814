/*
 * Logs a user in by phone number and SMS code. A click on tvNum runs sendCode, which posts the
 * mobile number; when the reply carries code 0, it starts a 60-second countdown that keeps tvNum
 * disabled. The tv_submit click checks both inputs and posts them to login together with the
 * device id. A successful login stores the returned user id, opens the main screen and finishes
 * this one. The countdown timer is the one piece of shared state, and onDestroy cancels it.
 */
package com.dralero.mission.ui.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralero.common_base.base.BaseActivity;
import com.dralero.common_base.utils.SharedPreferencesUtils;
import com.dralero.common_base.utils.SystemUtil;
import com.dralero.mission.ARouterPath;
import com.dralero.mission.R;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * Phone number and SMS code login, used when the server's review switch is on: sends the code,
 * logs in with it and the device id, stores the uid and opens the main screen.
 */
public class TestLoginActivity extends BaseActivity {

    @BindView(R.id.statusBar)
    View statusBar;
    @BindView(R.id.backWithText)
    TextView backWithText;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.backLayout)
    LinearLayout backLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.customCenterTabView)
    LinearLayout customCenterTabView;
    @BindView(R.id.rightWithIcon)
    TextView rightWithIcon;
    @BindView(R.id.bg)
    LinearLayout bg;
    @BindView(R.id.bottomLineView)
    View bottomLineView;
    @BindView(R.id.parent)
    LinearLayout parent;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_yzm)
    EditText etYzm;
    @BindView(R.id.tv_num)
    TextView tvNum;

    /**
     * Only startCountDown sets this, so it stays null until a code has been sent; that is why
     * onDestroy checks it.
     */
    private CountDownTimer timer;

    /**
     * Opens this screen through its ARouter route, with no extras.
     */
    public static void start() {
        ARouter.getInstance().build(ARouterPath.getTestLoginActivity()).navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test_login;
    }

    @Override
    public void doWork() {
        super.doWork();
        title.setText("手机号登录");
        // INVISIBLE hides the back button but keeps its space, so the title stays where it would
        // be with the button shown, while the bar gives no way to leave.
        backLayout.setVisibility(View.INVISIBLE);
        tvNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCode();
            }
        });
    }

    private void sendCode() {
        String mobile = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            showToast("请输入手机号");
            return;
        }
        // Disabled before the request so a second tap cannot send another code. In this class it
        // is enabled again only by a reply with a non-zero code or by the countdown's onFinish.
        tvNum.setEnabled(false);
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        ApiUtils.sendCode(params, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String result, String data) {
                JSONObject object = parse(result);
                // parse never returns null, so the optInt call cannot fail even when the body is
                // not JSON.
                if (object.optInt("code") == 0) {
                    showToast("验证码已发送");
                    startCountDown();
                } else {
                    showToast(object.optString("msg"));
                    tvNum.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
            }
        });
    }

    private void startCountDown() {
        // Counts 60000 ms in 1000 ms steps. Each tick shows the whole seconds left by integer
        // division, so 59400 ms gives "59s". onFinish restores the label and enables the button
        // again.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvNum.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                tvNum.setText("获取验证码");
                tvNum.setEnabled(true);
            }
        }.start();
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked(View view) {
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
        // flag carries the device id from SystemUtil.getUniqueID, sent alongside the number and
        // the code.
        params.put("flag", SystemUtil.getUniqueID(mContext));
        params.put("mobile", mobile);
        params.put("code", code);
        // Paired with hideLoadingDialog in the callback's onFinish.
        showLoadingDialog();
        ApiUtils.login(params, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String result, String data) {
                JSONObject object = parse(result);
                // Both checks must pass. A body that fails to parse becomes an empty object; its
                // optInt reads 0, but its data is null, so it still ends in the msg toast.
                if (object.optInt("code") == 0 && object.optJSONObject("data") != null) {
                    // Stores the id from data, then opens the main screen and finishes this one,
                    // so going back does not return to the login form.
                    SharedPreferencesUtils.saveUid(mContext, object.optJSONObject("data").optString("id"));
                    ARouter.getInstance().build(ARouterPath.getMainActivity()).navigation();
                    finish();
                } else {
                    showToast(object.optString("msg"));
                }
            }

            @Override
            public void onFinish() {
                hideLoadingDialog();
            }
        });
    }

    /**
     * Any parse failure yields an empty JSONObject instead of an exception, so callers can use the
     * opt* getters on the result directly.
     */
    private static JSONObject parse(String body) {
        try {
            return new JSONObject(body);
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling a running countdown stops later ticks or onFinish from writing to tvNum after
        // the screen is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
