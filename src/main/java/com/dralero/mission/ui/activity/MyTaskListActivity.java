/*
 * A four-tab management screen for the publisher's approved tasks. ButterKnife binds the title
 * bar, TabLayout and pager from activity_my_task_list. doWork sets the title, pairs four fragments
 * with titles by index and links the tabs to the pager, so tapping a tab switches the page.
 * onViewClicked handles the back bar.
 */
package com.dralero.mission.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralero.common_base.base.BaseActivity;
import com.dralero.common_base.base.ViewPagerFragmentAdapter;
import com.dralero.common_base.view.widgets.NoScrollViewPager;
import com.dralero.mission.ARouterPath;
import com.dralero.mission.R;
import com.dralero.mission.ui.fragment.TabMyTaskList1Fragment;
import com.dralero.mission.ui.fragment.TabMyTaskList2Fragment;
import com.dralero.mission.ui.fragment.TabMyTaskList3Fragment;
import com.dralero.mission.ui.fragment.TabMyTaskList4Fragment;
import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;
import java.util.List;

/**
 * Management of the publisher's approved tasks in four tabs on a pager that does not swipe:
 * running (top, pause, take down), taken down, paused and finished.
 */
public class MyTaskListActivity extends BaseActivity {

    @BindView(R.id.statusBar)
    View statusBar;
    @BindView(R.id.backWithText)
    TextView backWithText;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.backLayout)
    LinearLayout backLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.customCenterTabView)
    LinearLayout customCenterTabView;
    @BindView(R.id.rightWithIcon)
    TextView rightWithIcon;
    @BindView(R.id.bg)
    LinearLayout bg;
    @BindView(R.id.bottomLineView)
    View bottomLineView;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    /**
     * Bound as a NoScrollViewPager; the TabLayout drives it through setupWithViewPager.
     */
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;

    public static void start() {
        ARouter.getInstance().build(ARouterPath.getMyTaskListActivity()).navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_task_list;
    }

    @Override
    public void doWork() {
        super.doWork();
        title.setText("任务管理");
        // Keep this order in step with the four titles below, because the adapter pairs them by
        // index.
        List<Fragment> fragments = Arrays.<Fragment>asList(new TabMyTaskList1Fragment(), new TabMyTaskList2Fragment(),
                new TabMyTaskList3Fragment(), new TabMyTaskList4Fragment());
        viewPager.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragments,
                Arrays.asList("进行中", "已下架", "已暂停", "已结束")));
        // The limit equals the page count, 4, so every tab's page is created once and kept instead
        // of being rebuilt on each switch.
        viewPager.setOffscreenPageLimit(fragments.size());
        tabLayout.setupWithViewPager(viewPager);
    }

    @OnClick(R.id.backLayout)
    public void onViewClicked() {
        // ButterKnife binds this to backLayout; leaving goes through backToActivity.
        backToActivity();
    }
}
