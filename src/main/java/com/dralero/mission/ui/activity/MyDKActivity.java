/*
 * Shows the user's DK records in two tabs and can open on a chosen tab. ARouter injection fills
 * index from the "index" extra: start sends no extra, and startByIndex sends 1. doWork builds the
 * two fragments, labels them, links the TabLayout and finally selects page index.
 */
package com.dralero.mission.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.dralero.common_base.base.BaseActivity;
import com.dralero.common_base.base.ViewPagerFragmentAdapter;
import com.dralero.mission.ARouterPath;
import com.dralero.mission.R;
import com.dralero.mission.ui.fragment.TabMyDK1Fragment;
import com.dralero.mission.ui.fragment.TabMyDK2Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * My check-ins, one tab per check-in kind ("打卡任务", "打卡免费拿"); opens on tab {@code index}.
 */
public class MyDKActivity extends BaseActivity {
    /**
     * Left non-private so the injector can assign it. It stays 0, the first tab, unless the extra
     * is present.
     */
    @Autowired
    int index;

    public static void start() {
        ARouter.getInstance().build(ARouterPath.getMyDKActivity()).navigation();
    }

    /** Opens on the "打卡免费拿" tab. */
    public static void startByIndex() {
        ARouter.getInstance().build(ARouterPath.getMyDKActivity()).withInt("index", 1).navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_dk;
    }

    @Override
    public void doWork() {
        super.doWork();
        ((TextView) findViewById(R.id.title)).setText("我的打卡");
        findViewById(R.id.backLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backToActivity();
            }
        });
        // The order here must match the two titles below, because the adapter pairs fragments and
        // titles by index.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new TabMyDK1Fragment());
        fragments.add(new TabMyDK2Fragment());
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragments, Arrays.asList("打卡任务", "打卡免费拿")));
        ((TabLayout) findViewById(R.id.tabLayout)).setupWithViewPager(viewPager);
        // Runs after the adapter is set so the page exists. ViewPager clamps an index outside 0..1
        // to the nearest page.
        viewPager.setCurrentItem(index);
    }
}
