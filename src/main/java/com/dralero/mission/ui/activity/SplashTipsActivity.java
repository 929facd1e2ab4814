/*
 * Shows a screen announcing an amount to unlock, reached through the router path registered on the
 * class. On start it asks the server for the amount with an empty parameter map and writes it into
 * tv3. Only after that does it wire the kai button to open the login screen and close this one.
 */
package com.dralero.mission.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.roundview.RoundTextView;
import com.dralero.common_base.base.BaseActivity;
import com.dralero.common_base.utils.JsonUtils;
import com.dralero.mission.ARouterPath;
import com.dralero.mission.R;
import com.dralero.mission.models.bean.SplashBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;

import java.util.HashMap;

@Route(path = ARouterPath.SplashTipsActivity)
public class SplashTipsActivity extends BaseActivity {

    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.kai)
    RoundTextView kai;
    @BindView(R.id.content)
    FrameLayout content;
    @BindView(R.id.parent)
    LinearLayout parent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash_tips;
    }

    /**
     * Navigates through the router path given by ARouterPath.getSplashTipsActivity().
     */
    public static void start(){
        ARouter.getInstance().build(ARouterPath.getSplashTipsActivity()).navigation();
    }

    @Override
    public void doWork() {
        super.doWork();
        checkTips();
    }

    private void checkTips(){
        ApiUtils.togetGetnum(new HashMap<>(), new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String url, String result) {
                // An empty result skips everything, so kai gets no click listener and tapping it
                // does nothing.
                if (!TextUtils.isEmpty(result)){
                    SplashBean splashBean = JsonUtils.parseByGson(result, SplashBean.class);
                    String total = splashBean.getTotal();

                    // A total of "8.8" produces the text 拆开领8.8元.
                    tv3.setText("拆开领" + total + "元");
                    kai.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Finishing after opening login removes this screen from the back
                            // stack.
                            LoginActivity.start();
                            finish();
                        }
                    });
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
