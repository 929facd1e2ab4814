/*
 * Shows the three requirements a user must meet before publishing tasks, and closes itself once
 * all three are met. Each time the screen resumes, it asks the server for the user's status and
 * updates three rows from the fields ping_ren, test_ren and cer_ren. Each row gets a status label,
 * an action label, and either a click handler that opens the matching screen or an empty one.
 * Because the check runs again on resume, returning from one of those screens refreshes the rows.
 */
package com.dralero.mission.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralero.common_base.base.BaseActivity;
import com.dralero.common_base.utils.JsonUtils;
import com.dralero.mission.ARouterPath;
import com.dralero.mission.R;
import com.dralero.mission.models.bean.HomeCenterBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;

import java.util.HashMap;

public class TaskPublishUnlockActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.backWithText)
    TextView backWithText;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rightWithIcon)
    TextView rightWithIcon;
    @BindView(R.id.bottomLineView)
    View bottomLineView;
    @BindView(R.id.backLayout)
    LinearLayout backLayout;
    @BindView(R.id.bg)
    LinearLayout bg;
    @BindView(R.id.customCenterTabView)
    LinearLayout customCenterTabView;
    @BindView(R.id.statusBar)
    View statusBar;
    @BindView(R.id.status1)
    TextView status1;
    @BindView(R.id.status2)
    TextView status2;
    @BindView(R.id.go3)
    TextView go3;
    @BindView(R.id.go)
    TextView go;
    @BindView(R.id.go2)
    TextView go2;

    /**
     * Navigates through ARouter by route path, so the target activity is resolved by the router
     * rather than by a direct Intent.
     */
    public static void start() {
        ARouter.getInstance()
                .build(ARouterPath.getTaskPublishUnlockActivity())
                .navigation();
    }

    /**
     * Runs the base class setup first, then styles the title bar.
     */
    @Override
    public void doWork() {
        super.doWork();
        initTitle();
    }

    private void initTitle() {
        bg.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        backLayout.setVisibility(View.VISIBLE);
        back.setImageResource(R.mipmap.icon_gray_back);
        title.setText("发布需完成");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_publish_unlock;
    }


    /**
     * Only backLayout is registered here, so any other view id is ignored.
     */
    @OnClick({R.id.backLayout})
    public void onClick(View view) {
        if (view.getId() == R.id.backLayout) {
            backToActivity();
        }
    }

    /**
     * Posts an empty parameter map to xieRen. Only on success does it re-run checkStatus; on
     * failure the rows keep their previous state.
     */
    private void readXieYi() {
        HashMap<String, String> map = new HashMap<>();
        ApiUtils.xieRen(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String msg, String json) {
                checkStatus();
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * Fetches the home center info, parses it into a HomeCenterBean, and drives all three rows
     * from its info fields. It is called from onResume and after a successful xieRen call.
     */
    private void checkStatus() {
        HashMap<String, String> map = new HashMap<>();
        ApiUtils.homeCenter(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String msg, String json) {
                HomeCenterBean bean = JsonUtils.parseByGson(json, HomeCenterBean.class);
                HomeCenterBean.InfoBean infoBean = bean.getInfo();

                final int ping_ren = infoBean.getPing_ren();
                final int cer_ren = infoBean.getCer_ren();
                int test_ren = infoBean.getTest_ren();

                // Zero means not done, and the button opens the agreement screen. Any other value
                // is treated as done, including values other than one.
                if(ping_ren == 0){
                    go.setText("去完成");
                    go.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The agreement screen is started and readXieYi is posted straight
                            // away, without waiting for the user to read anything on that screen.
                            XieYiActivity2.start(10);
                            readXieYi();
                        }
                    });
                }else{
                    go.setText("已完成");
                    // An empty listener replaces the earlier action, so a row that was "to do" on
                    // a previous check stops launching its screen once it is done.
                    go.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });
                }

                if(test_ren == 0){
                    status1.setText("未认证");
                    go2.setText("去完成");
                    go2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            PublishExamActivity.start();
                        }
                    });
                }else{
                    status1.setText("已认证");
                    go2.setText("已完成");
                    go2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });
                }

                // Four values are handled: zero and three both offer certification again, while
                // one and two show a status with an inert button. Any other value leaves go3 and
                // status2 as they were.
                if(cer_ren == 0){
                    status2.setText("未认证");
                    go3.setText("去认证");
                    go3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            PublishCertActivity.start();
                        }
                    });
                }else if(cer_ren == 1){
                    status2.setText("已认证");
                    go3.setText("已完成");
                    go3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });
                }else if(cer_ren == 2){
                    status2.setText("认证中");
                    go3.setText("认证中");
                    go3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });

                }else if(cer_ren == 3){
                    status2.setText("平台已拒绝");
                    go3.setText("去认证");
                    go3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            PublishCertActivity.start();
                        }
                    });
                }

                // The screen closes only when all three values are exactly one. For example,
                // ping_ren equal to two shows that row as done but keeps the screen open.
                if(cer_ren == 1 && test_ren == 1 && ping_ren == 1){
                    finish();
                }
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * Re-checking here means that coming back from the exam, certification or agreement screen
     * shows fresh status and may finish this activity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        checkStatus();
    }
}
