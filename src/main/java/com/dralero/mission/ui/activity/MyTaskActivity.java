/*
 * Shows the tasks the user has taken, split across four fixed tabs, with a link to the user's
 * appeals. doWork wires the back bar and relabels the right title-bar text as "我的申诉", which opens
 * TaskFeedActivity. It then builds four fragments, gives them matching titles and links them to
 * the TabLayout.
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
import com.dralero.mission.ui.fragment.TabMyTask1Fragment;
import com.dralero.mission.ui.fragment.TabMyTask2Fragment;
import com.dralero.mission.ui.fragment.TabMyTask3Fragment;
import com.dralero.mission.ui.fragment.TabMyTask4Fragment;
import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;
import java.util.List;

/**
 * The tasks the user has taken, in four tabs: all, pending review, approved and rejected. The
 * title bar's right entry opens the user's appeals.
 */
public class MyTaskActivity extends BaseActivity {

    public static void start() {
        ARouter.getInstance().build(ARouterPath.getMyTaskActivity()).navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_task;
    }

    @Override
    public void doWork() {
        super.doWork();
        ((TextView) findViewById(R.id.title)).setText("我的任务");
        findViewById(R.id.backLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backToActivity();
            }
        });
        // Reuses the title bar's generic right text view as the appeals entry.
        TextView right = findViewById(R.id.rightWithIcon);
        right.setText("我的申诉");
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TaskFeedActivity.start();
            }
        });
        // The fragment order must follow the titles below, because the adapter pairs fragments and
        // titles by index.
        List<Fragment> fragments = Arrays.<Fragment>asList(new TabMyTask1Fragment(), new TabMyTask2Fragment(),
                new TabMyTask3Fragment(), new TabMyTask4Fragment());
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragments,
                Arrays.asList("全部", "待审核", "已通过", "未通过")));
        // The limit equals the page count, 4, so every page is created up front and kept while the
        // user switches tabs.
        viewPager.setOffscreenPageLimit(fragments.size());
        ((TabLayout) findViewById(R.id.tabLayout)).setupWithViewPager(viewPager);
    }
}
