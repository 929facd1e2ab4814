/*
 * Shows the publisher's tasks under platform review in three fixed tabs. doWork wires the back
 * bar, builds the three fragments, pairs them with their titles by index and links them to the
 * TabLayout.
 */
package com.dralero.mission.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralero.common_base.base.BaseActivity;
import com.dralero.common_base.base.ViewPagerFragmentAdapter;
import com.dralero.mission.ARouterPath;
import com.dralero.mission.R;
import com.dralero.mission.ui.fragment.TabMyTaskApply1Fragment;
import com.dralero.mission.ui.fragment.TabMyTaskApply2Fragment;
import com.dralero.mission.ui.fragment.TabMyTaskApply3Fragment;
import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;
import java.util.List;

/**
 * The publisher's tasks under platform review, in three tabs: in review, rejected (edit or refund)
 * and refund records.
 */
public class MyTaskApplyActivity extends BaseActivity {

    public static void start() {
        ARouter.getInstance().build(ARouterPath.getMyTaskApplyActivity()).navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_task_apply;
    }

    @Override
    public void doWork() {
        super.doWork();
        ((TextView) findViewById(R.id.title)).setText("发布审核");
        findViewById(R.id.backLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backToActivity();
            }
        });
        // Keep this order in step with the three titles below; a mismatch would label the wrong
        // page.
        List<Fragment> fragments = Arrays.<Fragment>asList(new TabMyTaskApply1Fragment(), new TabMyTaskApply2Fragment(),
                new TabMyTaskApply3Fragment());
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragments,
                Arrays.asList("审核中", "未通过", "退款记录")));
        // The limit equals the page count, 3, so all pages are created once and keep their state
        // while the user switches tabs.
        viewPager.setOffscreenPageLimit(fragments.size());
        ((TabLayout) findViewById(R.id.tabLayout)).setupWithViewPager(viewPager);
    }
}
