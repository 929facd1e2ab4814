package com.dralero.mission.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralero.common_base.base.BaseActivity;
import com.dralero.mission.ARouterPath;
import com.dralero.mission.R;

/**
 * Detail of the merchant who published a task, opened from the task detail's shop row with the
 * shop id, which is all the route carries. The name is spelled as the route table imports it.
 */
public class ShopDetailActvity extends BaseActivity {

    @Autowired
    String shopId;

    public static void start(String shopId) {
        ARouter.getInstance().build(ARouterPath.getShopDetailActivity()).withString("shopId", shopId).navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_detail;
    }

    @Override
    public void doWork() {
        super.doWork();
        ((TextView) findViewById(R.id.title)).setText("商家详情");
        ((TextView) findViewById(R.id.shopid)).setText("ID:" + shopId);
        findViewById(R.id.backLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backToActivity();
            }
        });
    }
}
