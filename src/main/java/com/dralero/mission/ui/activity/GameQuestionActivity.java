/*
 * Sets the title bar text and wires the back layout to backToActivity; it loads no other data.
 */
package com.dralero.mission.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralero.common_base.base.BaseActivity;
import com.dralero.mission.ARouterPath;
import com.dralero.mission.R;

/**
 * Game quiz page; only its route is known, so it shows the title bar alone.
 */
public class GameQuestionActivity extends BaseActivity {

    /**
     * Navigates here through ARouter by the registered path, with no extras.
     */
    public static void start() {
        ARouter.getInstance().build(ARouterPath.getGameQuestionActivity()).navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_game_question;
    }

    @Override
    public void doWork() {
        super.doWork();
        ((TextView) findViewById(R.id.title)).setText("游戏答题");
        // The listener only leaves through backToActivity, like the other title bars.
        findViewById(R.id.backLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backToActivity();
            }
        });
    }
}
