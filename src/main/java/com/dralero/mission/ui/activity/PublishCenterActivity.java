/*
 * Sets up the publisher centre page: one shared click listener routes the back area, the settings
 * entry and the publish button, and a ViewPager holds two tab fragments linked to the TabLayout.
 * The titles list is paired by position with the fragments list, so the two must stay in the same
 * order and length.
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
import com.dralero.mission.ui.fragment.TabPublishCenter1Fragment;
import com.dralero.mission.ui.fragment.TabPublishCenter2Fragment;
import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;
import java.util.List;

/**
 * The publisher centre: a management tab (unpaid, in review and approved tasks with their counts)
 * and a rules tab. The title bar's right entry opens the publisher settings and the bottom button
 * starts publishing by choosing a category.
 */
public class PublishCenterActivity extends BaseActivity {

    public static void start() {
        ARouter.getInstance().build(ARouterPath.getPublishCenterActivity()).navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_center;
    }

    @Override
    public void doWork() {
        super.doWork();
        ((TextView) findViewById(R.id.title)).setText("发布中心");
        TextView right = findViewById(R.id.rightWithIcon);
        right.setText("设置");
        // One listener serves all three views and branches on id; any id other than back and the
        // right entry starts the category choice, and tv_publish is the only such view registered.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.backLayout) {
                    backToActivity();
                } else if (v.getId() == R.id.rightWithIcon) {
                    PublishSettingActivity.start();
                } else {
                    TaskPublishChooseTaskTypeActivity.start();
                }
            }
        };
        findViewById(R.id.backLayout).setOnClickListener(listener);
        right.setOnClickListener(listener);
        findViewById(R.id.tv_publish).setOnClickListener(listener);
        // Page order: index 0 is TabPublishCenter1Fragment with the first title, index 1
        // TabPublishCenter2Fragment with the second.
        List<Fragment> fragments = Arrays.<Fragment>asList(new TabPublishCenter1Fragment(), new TabPublishCenter2Fragment());
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragments,
                Arrays.asList("发布管理", "发布规则")));
        // A limit of 2 with only 2 pages keeps both fragments alive while the user switches tabs,
        // so neither is rebuilt on return.
        viewPager.setOffscreenPageLimit(fragments.size());
        ((TabLayout) findViewById(R.id.tabLayout)).setupWithViewPager(viewPager);
    }
}
