/*
 * Runs a two-step e-mail binding: the code button sends a code to the typed address and starts a
 * one-minute countdown on itself, and the submit button sends address and code together and closes
 * the page on success. Both steps need a non-empty address. The timer field is shared state: it is
 * non-null while a countdown runs, and it decides whether the code button is re-enabled after a
 * send request ends.
 */
package com.dralero.mission.ui.activity;

import android.os.CountDownTimer;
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
 * E-mail verification for publishers: sends a code to the address (sendEmail, 60 s before it can be
 * sent again), then submits address and code (homeEmail) and closes.
 */
public class PublishBindEmailActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvNum;
    /**
     * Null when no countdown is running; startCountDown sets it and the timer's own onFinish
     * resets it.
     */
    private CountDownTimer timer;

    public static void start() {
        ARouter.getInstance().build(ARouterPath.getPublishBindEmailActivity()).navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_bind_email;
    }

    @Override
    public void doWork() {
        super.doWork();
        ((TextView) findViewById(R.id.title)).setText("绑定邮箱");
        tvNum = findViewById(R.id.tv_num);
        tvNum.setOnClickListener(this);
        findViewById(R.id.backLayout).setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);
    }

    /**
     * Returns a field's trimmed text, so a whitespace-only entry counts as empty.
     */
    private String text(int id) {
        return ((EditText) findViewById(id)).getText().toString().trim();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.backLayout) {
            backToActivity();
            return;
        }
        // The address check comes before branching on the clicked view, so an empty address blocks
        // both sending a code and submitting.
        Map<String, String> params = new HashMap<>();
        params.put("email", text(R.id.et_email));
        if (TextUtils.isEmpty(params.get("email"))) {
            showToast("请输入邮箱地址");
        } else if (view.getId() == R.id.tv_num) {
            // Disabled before the request so repeated taps cannot send several codes while one is
            // pending.
            tvNum.setEnabled(false);
            ApiUtils.sendEmail(params, new AbsPostJsonStringCb() {
                @Override
                public void onSuccess(String code, String data) {
                    showToast("验证码已发送");
                    startCountDown();
                }

                @Override
                public void onOther(String data) {
                    showToast(data);
                }

                @Override
                public void onFinish() {
                    // Re-enables the button only when no countdown is running: after a failed send
                    // timer is still null and the button comes back, while a countdown started in
                    // onSuccess keeps it disabled until it ends.
                    tvNum.setEnabled(timer == null);
                }
            });
        } else if (TextUtils.isEmpty(text(R.id.et_code))) {
            showToast("请输入邮箱验证码");
        } else {
            // The code is added only for submit; the send request carries the address alone.
            params.put("code", text(R.id.et_code));
            showLoadingDialog();
            ApiUtils.homeEmail(params, new AbsPostJsonStringCb() {
                @Override
                public void onSuccess(String code, String data) {
                    showToast("绑定成功");
                    finish();
                }

                @Override
                public void onOther(String data) {
                    showToast(data);
                }

                @Override
                public void onFinish() {
                    hideLoadingDialog();
                }
            });
        }
    }

    private void startCountDown() {
        // Runs for 60 000 ms with a tick every 1 000 ms.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, e.g. 45 300 ms left shows "45s".
                tvNum.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // Clearing timer first marks that no countdown is running, which is what the send
                // callback checks.
                timer = null;
                tvNum.setText("获取验证码");
                tvNum.setEnabled(true);
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Cancels a running countdown so its ticks stop touching tvNum once the activity is
        // destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
