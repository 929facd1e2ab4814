/*
 * Builds a two-tab pager whose pages are the two search fragments held in final fields. On the
 * search button it pushes the trimmed keyword into both fields, then into any other matching
 * fragment the fragment manager holds. A page the manager recreated therefore still gets the
 * keyword, while each field keeps its own instance.
 */
package com.dralero.mission.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.dralero.common_base.base.BaseActivity;
import com.dralero.common_base.base.ViewPagerFragmentAdapter;
import com.dralero.mission.ARouterPath;
import com.dralero.mission.R;
import com.dralero.mission.ui.fragment.TabDkSearch1Fragment;
import com.dralero.mission.ui.fragment.TabDkSearch2Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Keyword search over the two check-in kinds, "打卡任务" and "打卡免费拿", one tab each.
 */
public class DKSearchActivity extends BaseActivity {
    /**
     * Created with the activity and kept for its whole life so the search click can reach them;
     * the pager adapter receives these same two instances.
     */
    private final TabDkSearch1Fragment tab1 = new TabDkSearch1Fragment();
    private final TabDkSearch2Fragment tab2 = new TabDkSearch2Fragment();

    /**
     * Opens this screen through ARouter by its registered path, with no extras.
     */
    public static void start() {
        ARouter.getInstance().build(ARouterPath.getDKSearchActivity()).navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dk_search;
    }

    @Override
    public void doWork() {
        super.doWork();
        ((TextView) findViewById(R.id.title)).setText("搜索");
        findViewById(R.id.backLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backToActivity();
            }
        });
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(tab1);
        fragments.add(tab2);
        ViewPager viewPager = findViewById(R.id.viewPager);
        // Fragments and titles line up by index: page 0 is tab1 under 打卡任务, page 1 is tab2 under
        // 打卡免费拿.
        viewPager.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragments, Arrays.asList("打卡任务", "打卡免费拿")));
        ((TabLayout) findViewById(R.id.tabLayout)).setupWithViewPager(viewPager);
        final EditText etSearch = findViewById(R.id.et_search);
        findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An entry of only spaces trims to the empty string and is still passed to both
                // tabs.
                String key = etSearch.getText().toString().trim();
                tab1.setsKey(key);
                tab2.setsKey(key);
                // The manager may hold fragments other than tab1 and tab2 after a restore; the
                // identity checks skip the two already updated, so each instance gets setsKey
                // once.
                for (Fragment f : getSupportFragmentManager().getFragments()) {
                    if (f instanceof TabDkSearch1Fragment && f != tab1) {
                        ((TabDkSearch1Fragment) f).setsKey(key);
                    } else if (f instanceof TabDkSearch2Fragment && f != tab2) {
                        ((TabDkSearch2Fragment) f).setsKey(key);
                    }
                }
            }
        });
    }
}
