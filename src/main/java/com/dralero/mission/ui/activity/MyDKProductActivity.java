/*
 * Loads one DK record and fills in its image, title, fees, dates and progress. start passes the id
 * through ARouter, and the injected id goes into the myLockDetail request. The parsed result is
 * kept in detail so the events button can open DKEventsActivity with the record's lock id. Until
 * the response arrives that button does nothing.
 */
package com.dralero.mission.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralero.common_base.base.BaseActivity;
import com.dralero.common_base.utils.JsonUtils;
import com.dralero.common_base.utils.ViewUtils;
import com.dralero.mission.ARouterPath;
import com.dralero.mission.R;
import com.dralero.mission.models.bean.MyLockBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;

import java.util.HashMap;

/**
 * Detail of one of my check-ins (/api/lock/mylockdetail): zone, price, total, period and days
 * checked in; leads to the zone's day planner (DKEventsActivity).
 */
public class MyDKProductActivity extends BaseActivity {
    /**
     * Injected from the "id" extra before doWork sends it as the request's "id".
     */
    @Autowired
    String id;
    /**
     * Null until myLockDetail succeeds; the events click checks it before reading the lock id.
     */
    private MyLockBean.ListBean detail;

    public static void start(String id) {
        ARouter.getInstance().build(ARouterPath.getMyDKProductActivity()).withString("id", id).navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_dk_product;
    }

    @Override
    public void doWork() {
        super.doWork();
        ((TextView) findViewById(R.id.title)).setText("打卡详情");
        findViewById(R.id.backLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backToActivity();
            }
        });
        findViewById(R.id.tv_events).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps made before the detail loads, or after a load that never succeeded.
                if (detail != null) {
                    DKEventsActivity.start(detail.getLock_id());
                }
            }
        });
        // The record is fetched on every doWork; nothing is cached between visits.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        ApiUtils.myLockDetail(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String msg, String data) {
                detail = JsonUtils.parseByGson(data, MyLockBean.ListBean.class);
                ViewUtils.loadImage(mContext, detail.getPic(), (ImageView) findViewById(R.id.iv_pic));
                ((TextView) findViewById(R.id.tv_title)).setText(detail.getTitle());
                ((TextView) findViewById(R.id.tv_money)).setText(String.format("报名费￥%s    奖金池￥%s", detail.getPrice(), detail.getMoney()));
                ((TextView) findViewById(R.id.tv_time)).setText(String.format("%s~%s    %s", detail.getStart_time(), detail.getEnd_time(), detail.getTime()));
                ((TextView) findViewById(R.id.tv_progress)).setText(String.format("已打卡%s/%s天", detail.getNum(), detail.getNeed()));
            }

            @Override
            public void onFinish() {
            }
        });
    }
}
