/*
 * Shows the review status of one ordinary welfare task, identified by the id given at navigation,
 * and offers deletion or pinning depending on that status. doWork injects id from the intent, sets
 * up the title bar and fetches the detail. The callback fills in the labels and toggles the
 * buttons according to the status. The bottom buttons lead either to taskDel, which closes the
 * screen once the request finishes, or to TopFuLiActivity with the same id.
 */
package com.dralero.mission.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.dralero.common_base.base.BaseActivity;
import com.dralero.common_base.utils.JsonUtils;
import com.dralero.mission.ARouterPath;
import com.dralero.mission.R;
import com.dralero.mission.models.bean.WelfareTaskDetailBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;

import java.util.HashMap;
import java.util.Map;

public class NormalFuLiDetailActivity extends BaseActivity {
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
    @BindView(R.id.tv_submit1)
    RoundTextView tvSubmit1;
    @BindView(R.id.bg)
    LinearLayout bg;
    @BindView(R.id.bottomLineView)
    View bottomLineView;
    @BindView(R.id.parent)
    LinearLayout parent;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_red_type)
    TextView tvRedType;
    @BindView(R.id.tv_addTime)
    TextView tvAddTime;
    @BindView(R.id.ll_ti2)
    LinearLayout llTi2;
    @BindView(R.id.ll_shen)
    LinearLayout llShen;
    @BindView(R.id.tv_shen_time)
    TextView tvShenTime;
    @BindView(R.id.tv_submit2)
    RoundTextView tvSubmit2;
    @BindView(R.id.tv_submit3)
    RoundTextView tvSubmit3;
    @BindView(R.id.tv_t2_time)
    TextView tvT2Time;
    @BindView(R.id.ll_message)
    RoundLinearLayout llMessage;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    /**
     * Filled from the "id" extra by ARouter injection in doWork. It is null before that, and it is
     * sent with both the detail request and the delete request.
     */
    @Autowired(name = "id")
    String id;

    public static void start(String id) {
        // Puts id under the key "id", the same key the injector reads.
        ARouter.getInstance().build(ARouterPath.getNormalFuLiDetailActivity()).withString("id", id).navigation();
    }

    @Override
    public void doWork() {
        super.doWork();
        // Injection must run before welfareTaskDetail, which puts id into the request map.
        ARouter.getInstance().inject(this);
        initTitle();
        welfareTaskDetail();
    }

    private void initTitle() {
        bg.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        backLayout.setVisibility(View.VISIBLE);
        back.setImageResource(R.mipmap.icon_gray_back);
        // The title starts empty and is replaced with the status text once the detail loads.
        title.setText("");
    }

    /**
     * Requests the detail with type "1", marking an ordinary welfare task. The parsed list object
     * drives the layout by its status.
     */
    private void welfareTaskDetail() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id); //id任务ID
        map.put("type", "1");//type:1 普通福利
        ApiUtils.welfareTaskDetail(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String msg, String data) {
                WelfareTaskDetailBean.ListBean bean = JsonUtils.parseByGson(data, WelfareTaskDetailBean.class).getList();
                // Statuses 2, 3 and 4 each set the icon, status label, creation times and title.
                // Any other status leaves the layout as inflated. Only status 3 shows the pin
                // button. Only status 2 shows the rejection message. Statuses 2 and 3 also show
                // the review time, taken from modify_time.
                switch (bean.getStatus()) {
                    case 2://审核失败，可删除任务
                        tvSubmit2.setVisibility(View.VISIBLE);
                        tvSubmit3.setVisibility(View.GONE);
                        ivType.setImageResource(R.mipmap.icon_red_fu_li_detail2);
                        tvType.setText("审核失败");
                        tvTime.setText(bean.getCreate_time());
                        tvRedType.setText("普通发布");
                        tvAddTime.setText(bean.getCreate_time());
                        llShen.setVisibility(View.VISIBLE);
                        tvShenTime.setText(bean.getModify_time());
                        llMessage.setVisibility(View.VISIBLE);
                        tvMessage.setText(bean.getRefuse());
                        title.setText("审核失败");
                        break;
                    case 3://审核通过  删除任务和置顶
                        tvSubmit2.setVisibility(View.VISIBLE);
                        tvSubmit3.setVisibility(View.VISIBLE);
                        ivType.setImageResource(R.mipmap.icon_red_fu_li_detail3);
                        tvType.setText("审核通过");
                        tvTime.setText(bean.getCreate_time());
                        tvRedType.setText("普通发布");
                        tvAddTime.setText(bean.getCreate_time());
                        llShen.setVisibility(View.VISIBLE);
                        tvShenTime.setText(bean.getModify_time());
                        title.setText("审核通过");
                        break;
                    case 4://审核中，可删除任务
                        tvSubmit2.setVisibility(View.VISIBLE);
                        tvSubmit3.setVisibility(View.GONE);
                        ivType.setImageResource(R.mipmap.icon_red_fu_li_detail1);
                        tvType.setText("审核中");
                        tvTime.setText(bean.getCreate_time());
                        tvRedType.setText("普通发布");
                        tvAddTime.setText(bean.getCreate_time());
                        title.setText("审核中");
                        break;

                }

            }

            @Override
            public void onFinish() {

            }
        });
    }

    @OnClick(R.id.backLayout)
    public void onViewClicked() {
        backToActivity();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_normal_fu_li_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the annotated views and click handlers to this activity after the base onCreate
        // has run.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Routes the three bottom buttons by view id: tv_submit1 does nothing, tv_submit2 deletes the
     * task, and tv_submit3 opens pinning for this task's id.
     */
    @OnClick({R.id.tv_submit1, R.id.tv_submit2, R.id.tv_submit3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit1:
                break;
            case R.id.tv_submit2:
                taskDel();
                break;
            case R.id.tv_submit3:
                TopFuLiActivity.start(id);
                break;
        }
    }


    /**
     * Sends the delete request with only the task id. onSuccess ignores the response, and the
     * screen closes from onFinish.
     */
    private void taskDel() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        ApiUtils.taskDel(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String msg, String data) {

            }

            @Override
            public void onFinish() {
                finish();
            }
        });
    }
}
