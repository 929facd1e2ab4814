/*
 * Shows two titled pages in a ViewPager linked to a TabLayout whose tabs use a custom text view,
 * plus a history icon. doWork builds the fragment list and the titles, then initViewPage sets the
 * adapter and links the tabs. Only after that does initTabLayout style the tabs, because the tabs
 * exist only once the pager is linked. The selected tab's text uses one color and the others use
 * another, kept in step by a shared selection listener.
 */
package com.dralero.mission.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.dralero.common_base.base.BaseFragment;
import com.dralero.common_base.base.ViewPagerFragmentAdapter;
import com.dralero.mission.R;
import com.dralero.mission.ui.activity.DkHistoryActivity;

import java.util.ArrayList;
import java.util.List;

public class MainChild2Fragment extends BaseFragment {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.history)
    ImageView history;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_child2;
    }

    @Override
    public void doWork(View view) {
        // Clears any tabs left from an earlier call before the pager is rebuilt.
        tabLayout.removeAllTabs();
        List<Fragment> mFragments = new ArrayList<>();
        // mTitleList must be set before initViewPage, which hands it to the adapter as page
        // titles; titles and fragments pair by index.
        mTitleList = new ArrayList<>();
        mTitleList.add("打卡任务");
        mTitleList.add("打卡免费拿");
        mFragments.add(new TabMainChild21Fragment());
        mFragments.add(new TabMainChild22Fragment());
        initViewPage(mFragments);
        initTabLayout(mTitleList);
        history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DkHistoryActivity.start();
            }
        });


    }

    /**
     * Switches the pager to the given page; the valid positions are 0 and 1, matching the two
     * fragments added in doWork.
     */
    public void to(int position) {
        viewPager.setCurrentItem(position);
    }

    private List<String> mTitleList;

    private void initViewPage(List<Fragment> mFragments) {
        viewPager.setAdapter(new ViewPagerFragmentAdapter(getChildFragmentManager(), mFragments, mTitleList));
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // setupWithViewPager creates one tab per adapter page, so getTabAt in initTabLayout
        // depends on this call having run first.
        tabLayout.setupWithViewPager(viewPager);
        // With the limit equal to the page count (2), both page fragments stay alive while the
        // other is shown.
        viewPager.setOffscreenPageLimit(mFragments.size());
        history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Requires one tab per title, since getTabAt returns null for a missing index and
     * setCustomView would then throw. Tab 0 starts in the selected color because it is the page
     * shown first.
     */
    private void initTabLayout(List<String> mList) {
        for (int i = 0; i < mList.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.view_tab);
            View view = tab.getCustomView();
            TextView tab1 = view.findViewById(R.id.tab);
            tab1.setText(mList.get(i));
            if (i == 0) {
                tab1.setTextColor(getResources().getColor(R.color.color_282726));
                tab1.setTextSize(17);
            } else {
                tab1.setTextColor(getResources().getColor(R.color.color_5F5E5D));
                tab1.setTextSize(17);
            }
        }
        // Registered after the custom views exist; it only changes the text color, because the
        // size is 17 in both states.
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);

    }


    private TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Tabs without a custom view are skipped, so the listener does not fail on them.
            if (tab.getCustomView() == null) {
                return;
            }
            TextView textView = tab.getCustomView().findViewById(R.id.tab);
            textView.setTextSize(17);
            textView.setTextColor(getResources().getColor(R.color.color_282726));
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            if (tab.getCustomView() == null) {
                return;
            }
            TextView textView = tab.getCustomView().findViewById(R.id.tab);
            textView.setTextSize(17);
            textView.setTextColor(getResources().getColor(R.color.color_5F5E5D));

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };


}
