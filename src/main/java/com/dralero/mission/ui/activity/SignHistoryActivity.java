package com.dralero.mission.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.dralero.common_base.base.BaseActivity;
import com.dralero.mission.R;

/**
 * Sign-in history page: the title bar only, as the route is its only trace.
 */
public class SignHistoryActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_history;
    }

    @Override
    public void doWork() {
        super.doWork();
        ((TextView) findViewById(R.id.title)).setText("签到记录");
        findViewById(R.id.backLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backToActivity();
            }
        });
    }
}
