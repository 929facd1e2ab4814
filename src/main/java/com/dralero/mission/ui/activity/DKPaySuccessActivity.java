/*
 * Static confirmation screen. ButterKnife binds the title-bar views declared here, doWork sets the
 * title text, and the @OnClick handler on the back area returns through backToActivity.
 */
package com.dralero.mission.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralero.common_base.base.BaseActivity;
import com.dralero.mission.ARouterPath;
import com.dralero.mission.R;

/**
 * Shown once DKProductPayActivity has been told an order is paid.
 */
public class DKPaySuccessActivity extends BaseActivity {
    /**
     * Each field is bound by its view ID, so activity_dk_pay_success must contain every ID listed,
     * or binding fails.
     */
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
    @BindView(R.id.parent)
    LinearLayout parent;

    /**
     * Takes no extras; the screen shows nothing about the order.
     */
    public static void start() {
        ARouter.getInstance().build(ARouterPath.getDKPaySuccessActivity()).navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dk_pay_success;
    }

    @Override
    public void doWork() {
        super.doWork();
        title.setText("支付成功");
    }

    /**
     * Bound to the back area's ID.
     */
    @OnClick(R.id.backLayout)
    public void onViewClicked() {
        backToActivity();
    }
}
