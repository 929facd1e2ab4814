/*
 * Static screen that loads no data: it inflates activity_ad, sets the title bar text and makes the
 * back area return through backToActivity.
 */
package com.dralero.mission.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.dralero.common_base.base.BaseActivity;
import com.dralero.mission.R;

/**
 * Ad page: the title bar only, as the route is its only trace.
 */
public class AdActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ad;
    }

    @Override
    public void doWork() {
        // The base setup runs before this screen's views are looked up and wired.
        super.doWork();
        ((TextView) findViewById(R.id.title)).setText("广告");
        findViewById(R.id.backLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backToActivity();
            }
        });
    }
}
