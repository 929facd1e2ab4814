/*
 * Shows three counts in parentheses and turns three rows into shortcuts to the waiting-task list,
 * task apply and my-task list screens. The counts are not loaded in doWork. Instead
 * setUserVisibleHint fetches them each time the fragment is marked visible, and a TaskNumBean
 * reply fills num1 to num3.
 */
package com.dralero.mission.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dralero.common_base.base.BaseFragment;
import com.dralero.common_base.utils.JsonUtils;
import com.dralero.mission.R;
import com.dralero.mission.models.bean.TaskNumBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;
import com.dralero.mission.ui.activity.MyTaskApplyActivity;
import com.dralero.mission.ui.activity.MyTaskListActivity;
import com.dralero.mission.ui.activity.TaskWaitingListActivity;

import java.util.HashMap;

public class TabPublishCenter1Fragment extends BaseFragment {
    @BindView(R.id.num1)
    TextView num1;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.num2)
    TextView num2;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.num3)
    TextView num3;
    @BindView(R.id.ll3)
    LinearLayout ll3;


    @Override
    protected void doWork(View view) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_publish_center1;
    }

    /**
     * Shared handler for ll1, ll2 and ll3, attached by the view binding. The clicked view's id
     * picks the screen, and any other id does nothing.
     */
    @OnClick({R.id.ll1, R.id.ll2, R.id.ll3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll1:
                TaskWaitingListActivity.start();
                break;
            case R.id.ll2:
                MyTaskApplyActivity.start();
                break;
            case R.id.ll3:
                MyTaskListActivity.start();
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint is read back after the super call, so a hint of false never sends a request,
        // and each switch to visible fetches fresh counts.
        if (getUserVisibleHint()) {
            requestNum();
        }
    }

    private void requestNum() {
        // Sends an empty parameter map; the reply alone decides the three counts.
        ApiUtils.taskTaskmun(new HashMap<>(), new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String code, String data) {
                TaskNumBean taskNumBean = JsonUtils.parseByGson(data, TaskNumBean.class);
                // Each count is wrapped in parentheses, so a num1 of 4 shows "(4)".
                num1.setText("(" + taskNumBean.getNum1() + ")");
                num2.setText("(" + taskNumBean.getNum2() + ")");
                num3.setText("(" + taskNumBean.getNum3() + ")");
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
