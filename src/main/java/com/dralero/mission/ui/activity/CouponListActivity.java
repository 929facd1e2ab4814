/*
 * Three-tab pager. doWork builds one TabCouponList1Fragment for each state index and passes them,
 * with matching tab titles, to a ViewPagerFragmentAdapter. The TabLayout is then linked to the
 * pager so tabs and pages stay in step.
 */
package com.dralero.mission.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.dralero.common_base.base.BaseActivity;
import com.dralero.common_base.base.ViewPagerFragmentAdapter;
import com.dralero.mission.ARouterPath;
import com.dralero.mission.R;
import com.dralero.mission.ui.fragment.TabCouponList1Fragment;

import java.util.Arrays;
import java.util.List;

/**
 * My coupons and red-packet cards, one tab per state: unused (0, with "use"), used (1), expired (2).
 */
public class CouponListActivity extends BaseActivity {

    public static void start() {
        ARouter.getInstance().build(ARouterPath.getCouponListActivity()).navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_list;
    }

    @Override
    public void doWork() {
        super.doWork();
        ((TextView) findViewById(R.id.title)).setText("我的卡券");
        findViewById(R.id.backLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backToActivity();
            }
        });
        // The fragments and the titles on the next line are parallel lists: index 0 is unused, 1
        // used, 2 expired. Reordering one list without the other puts the wrong title on a tab.
        List<Fragment> fragments = Arrays.<Fragment>asList(TabCouponList1Fragment.newInstance(0),
                TabCouponList1Fragment.newInstance(1), TabCouponList1Fragment.newInstance(2));
        ViewPager viewPager = findViewById(R.id.viewPager);
        // The pages are managed by this activity's support fragment manager.
        viewPager.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragments, Arrays.asList("未使用", "已使用", "已过期")));
        ((TabLayout) findViewById(R.id.tabLayout)).setupWithViewPager(viewPager);
    }
}
