/*
 * Creates one TabFuLi1Fragment for each of the statuses 4, 3 and 2, keeps them in fragments, and
 * shows them in that order under the three titles. Tapping either type label recolors both labels
 * and calls setFragmentType with 1 or 2 on every kept fragment. The offscreen page limit equals
 * the page count, so the pager keeps all three pages alive.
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
import com.dralero.mission.ui.fragment.TabFuLi1Fragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Manages my welfare posts: tabs by review status (in review, passed, failed) and a switch between
 * normal posts (type 1) and red-packet posts (type 2) that every tab follows.
 */
public class FuLiActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The same instances handed to the pager, kept with their own type so onClick can call
     * setFragmentType on each.
     */
    private final List<TabFuLi1Fragment> fragments = new ArrayList<>();
    private TextView tvType1;
    private TextView tvType2;

    public static void start() {
        ARouter.getInstance().build(ARouterPath.getFuLiActivity()).navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fu_li;
    }

    @Override
    public void doWork() {
        super.doWork();
        ((TextView) findViewById(R.id.title)).setText("福利管理");
        findViewById(R.id.backLayout).setOnClickListener(this);
        tvType1 = findViewById(R.id.tv_type1);
        tvType2 = findViewById(R.id.tv_type2);
        tvType1.setOnClickListener(this);
        tvType2.setOnClickListener(this);
        List<Fragment> pages = new ArrayList<>();
        // Status order sets page order: 4 is 待审核, 3 is 已通过 and 2 is 未通过, matching the titles list
        // by index.
        for (int status : new int[]{4, 3, 2}) {
            TabFuLi1Fragment fragment = TabFuLi1Fragment.newInstance(status);
            fragments.add(fragment);
            pages.add(fragment);
        }
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(), pages, Arrays.asList("待审核", "已通过", "未通过")));
        // With three pages and a limit of 3, swiping destroys no page.
        viewPager.setOffscreenPageLimit(pages.size());
        ((TabLayout) findViewById(R.id.tabLayout)).setupWithViewPager(viewPager);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.backLayout) {
            backToActivity();
            return;
        }
        // Any view other than tv_type2 maps to type 1, so tv_type1 gives 1.
        int type = v.getId() == R.id.tv_type2 ? 2 : 1;
        // The chosen label gets the first color and the other label the second; e.g. type 2 gives
        // tvType2 0xFFE53935 and tvType1 0xFF666666.
        tvType1.setTextColor(type == 1 ? 0xFFE53935 : 0xFF666666);
        tvType2.setTextColor(type == 2 ? 0xFFE53935 : 0xFF666666);
        for (TabFuLi1Fragment fragment : fragments) {
            fragment.setFragmentType(type);
        }
    }
}
