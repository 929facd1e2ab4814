/*
 * Shows withdrawal records on two pages of a view pager, each a TabTxHistoryFragment built with a
 * type string. Each page has a matching TabLayout tab, and the title bar has a back button.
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
import com.dralero.mission.ui.fragment.TabTxHistoryFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;
import java.util.List;

/**
 * Withdrawal records in two tabs, one per withdraw channel (type 1 WeChat, 2 Alipay, the types
 * TxActivity applies with).
 */
public class TxHistoryActivity extends BaseActivity {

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
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;

    /**
     * Opens this screen through its ARouter route, with no extras.
     */
    public static void start() {
        ARouter.getInstance().build(ARouterPath.getTxHistoryActivity()).navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tx_history;
    }

    @Override
    public void doWork() {
        super.doWork();
        title.setText("提现记录");
        // The list order sets the tab order: index 0 gets type "1" and the first title, and index
        // 1 gets type "2" and the second. The fragment list and the title list must stay the same
        // length and in the same order.
        List<Fragment> fragments = Arrays.<Fragment>asList(TabTxHistoryFragment.newInstance("1"), TabTxHistoryFragment.newInstance("2"));
        viewPager.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragments, Arrays.asList("微信", "支付宝")));
        // setupWithViewPager builds the tabs from the adapter's pages and keeps the selected tab
        // in step with the current page.
        tabLayout.setupWithViewPager(viewPager);
    }

    @OnClick(R.id.backLayout)
    public void onViewClicked() {
        backToActivity();
    }
}
