/*
 * Routes taps through one shared onClick: back leaves, and each of the three text views starts its
 * own screen through that screen's static start method.
 */
package com.dralero.mission.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralero.common_base.base.BaseActivity;
import com.dralero.mission.ARouterPath;
import com.dralero.mission.R;

/**
 * Games entry ("play games" tasks): leads to the game task list, the game description and the
 * game quiz.
 */
public class GameActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Opens this screen through ARouter by its registered path, with no extras.
     */
    public static void start() {
        ARouter.getInstance().build(ARouterPath.getGameActivity()).navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_game;
    }

    @Override
    public void doWork() {
        super.doWork();
        ((TextView) findViewById(R.id.title)).setText("玩游戏");
        // The activity itself listens to all four views, and onClick tells them apart by id.
        findViewById(R.id.backLayout).setOnClickListener(this);
        findViewById(R.id.tv_task).setOnClickListener(this);
        findViewById(R.id.tv_desc).setOnClickListener(this);
        findViewById(R.id.tv_question).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // An id not listed falls through and does nothing.
        switch (v.getId()) {
            case R.id.backLayout:
                backToActivity();
                break;
            case R.id.tv_task:
                GameTaskActivity.start();
                break;
            case R.id.tv_desc:
                GameDescActivity.start();
                break;
            case R.id.tv_question:
                GameQuestionActivity.start();
                break;
        }
    }
}
