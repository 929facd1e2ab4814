package com.dralero.mission.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.dralero.common_base.base.BaseActivity;
import com.dralero.mission.R;

/**
 * Game task detail page; only its route is known, so it shows the title bar alone.
 */
public class GameTaskDetailActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_game_task_detail;
    }

    @Override
    public void doWork() {
        super.doWork();
        ((TextView) findViewById(R.id.title)).setText("任务详情");
        findViewById(R.id.backLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backToActivity();
            }
        });
    }
}
