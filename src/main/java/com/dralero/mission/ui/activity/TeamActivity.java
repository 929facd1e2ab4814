/*
 * Supplies the team layout through getLayoutId and puts a fixed title on the bar in doWork.
 * ButterKnife fills the @BindView fields from that layout, and a click on backLayout leaves the
 * screen through backToActivity.
 */
package com.dralero.mission.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dralero.common_base.base.BaseActivity;
import com.dralero.mission.R;

/**
 * Team page: the title bar and the web view its binding names; only the route and the binding
 * trace it.
 */
public class TeamActivity extends BaseActivity {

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
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team;
    }

    @Override
    public void doWork() {
        super.doWork();
        title.setText("我的团队");
    }

    @OnClick(R.id.backLayout)
    public void onViewClicked() {
        backToActivity();
    }
}
