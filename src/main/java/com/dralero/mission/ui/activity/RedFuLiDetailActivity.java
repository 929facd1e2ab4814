/*
 * Loads one welfare post by id, then sets the header, status icon, timestamps and action buttons
 * from its status code. The delete button removes the post and closes the page, and the pin button
 * opens TopFuLiActivity for the same id. Both requests use the injected id, so the page expects
 * the "id" extra that start supplies.
 */
package com.dralero.mission.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralero.common_base.base.BaseActivity;
import com.dralero.common_base.utils.JsonUtils;
import com.dralero.mission.ARouterPath;
import com.dralero.mission.R;
import com.dralero.mission.models.bean.WelfareTaskDetailBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;

import java.util.HashMap;

/**
 * Shows one red-packet welfare post laid out by its review status, the counterpart of
 * NormalFuLiDetailActivity. It offers delete and, once approved, pinning.
 */
public class RedFuLiDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Post id from the "id" intent extra; sent with both the detail and the delete request.
     */
    @Autowired
    String id;

    public static void start(String id) {
        ARouter.getInstance().build(ARouterPath.getRedFuLiDetailActivity()).withString("id", id).navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_red_fu_li_detail;
    }

    @Override
    public void doWork() {
        super.doWork();
        findViewById(R.id.backLayout).setOnClickListener(this);
        // Buttons are wired before the detail arrives, but their visibility is only set by the
        // detail response.
        findViewById(R.id.tv_submit2).setOnClickListener(this);
        findViewById(R.id.tv_submit3).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_red_type)).setText("红包发布");
        welfareTaskDetail();
    }

    private void welfareTaskDetail() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("type", "2");
        ApiUtils.welfareTaskDetail(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String msg, String data) {
                WelfareTaskDetailBean.ListBean bean = JsonUtils.parseByGson(data, WelfareTaskDetailBean.class).getList();
                int status = bean.getStatus();
                // Only statuses 2, 3 and 4 are displayed; any other code returns early and leaves
                // the layout, buttons included, untouched.
                if (status < 2 || status > 4) {
                    return;
                }
                // Status 2 maps to the failed text and the second icon, 3 to approved and the
                // third icon, 4 to in review and the first icon; for example status 3 sets title
                // and type label to the approved text and shows icon_red_fu_li_detail3.
                String text = status == 2 ? "审核失败" : status == 3 ? "审核通过" : "审核中";
                ((TextView) findViewById(R.id.title)).setText(text);
                ((TextView) findViewById(R.id.tv_type)).setText(text);
                ((ImageView) findViewById(R.id.iv_type)).setImageResource(status == 2 ? R.mipmap.icon_red_fu_li_detail2
                        : status == 3 ? R.mipmap.icon_red_fu_li_detail3 : R.mipmap.icon_red_fu_li_detail1);
                ((TextView) findViewById(R.id.tv_time)).setText(bean.getCreate_time());
                ((TextView) findViewById(R.id.tv_addTime)).setText(bean.getCreate_time());
                // Delete is shown for all three statuses, the pin button only for status 3.
                findViewById(R.id.tv_submit2).setVisibility(View.VISIBLE);
                findViewById(R.id.tv_submit3).setVisibility(status == 3 ? View.VISIBLE : View.GONE);
                // The review-time row is shown for statuses 2 and 3 and left as laid out for
                // status 4.
                if (status != 4) {
                    findViewById(R.id.ll_shen).setVisibility(View.VISIBLE);
                    ((TextView) findViewById(R.id.tv_shen_time)).setText(bean.getModify_time());
                }
                // Only status 2 shows the refusal reason.
                if (status == 2) {
                    findViewById(R.id.ll_message).setVisibility(View.VISIBLE);
                    ((TextView) findViewById(R.id.tv_message)).setText(bean.getRefuse());
                }
            }

            // No loading dialog is shown for this request, so nothing needs undoing here.
            @Override
            public void onFinish() {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backLayout:
                backToActivity();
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
     * Deletes the post by id and closes the page on success; otherwise the page stays open and
     * this method shows nothing.
     */
    private void taskDel() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        ApiUtils.taskDel(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String msg, String data) {
                finish();
            }

            @Override
            public void onFinish() {
            }
        });
    }
}
