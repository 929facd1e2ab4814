/*
 * Shows the user's balance figures above income and expense records. doWork wires the title bar,
 * then requests the account totals with an empty parameter map. When the totals arrive it writes
 * the balance, today's income and total income into three TextViews. In the same pass it builds
 * two TabMoney1Fragment pages and links them to the tabs. The request and the pager setup are
 * independent, so the tabs are usable before the totals load.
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
import com.dralero.common_base.utils.JsonUtils;
import com.dralero.mission.ARouterPath;
import com.dralero.mission.R;
import com.dralero.mission.models.bean.HomeAccountBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;
import com.dralero.mission.ui.fragment.TabMoney1Fragment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * My cash: balance, today's income and total income (/api/home/account) over the income (type 1)
 * and expense (type 2) records.
 */
public class MoneyActivity extends BaseActivity {

    public static void start() {
        ARouter.getInstance().build(ARouterPath.getMoneyActivity()).navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_money;
    }

    @Override
    public void doWork() {
        super.doWork();
        ((TextView) findViewById(R.id.title)).setText("我的余额");
        findViewById(R.id.backLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backToActivity();
            }
        });
        // No loading dialog is shown and onFinish is empty, so after a failure the three figures
        // keep whatever text the layout gives them.
        ApiUtils.homeAccount(new HashMap<String, String>(), new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String msg, String data) {
                // The figures are strings from the response and are shown exactly as sent, without
                // number formatting.
                HomeAccountBean bean = JsonUtils.parseByGson(data, HomeAccountBean.class);
                ((TextView) findViewById(R.id.tv_user_money)).setText(bean.getUser_money());
                ((TextView) findViewById(R.id.tv_day)).setText(bean.getDay_income());
                ((TextView) findViewById(R.id.tv_count)).setText(bean.getCount_money());
            }

            @Override
            public void onFinish() {
            }
        });
        // One fragment class serves both tabs. The int given to newInstance picks the record type,
        // and it lines up with the titles "收入" and "支出" by position.
        List<Fragment> fragments = Arrays.<Fragment>asList(TabMoney1Fragment.newInstance(1), TabMoney1Fragment.newInstance(2));
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragments, Arrays.asList("收入", "支出")));
        ((TabLayout) findViewById(R.id.tabLayout)).setupWithViewPager(viewPager);
    }
}
