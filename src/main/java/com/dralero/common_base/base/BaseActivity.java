package com.dralero.common_base.base;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralero.common_base.utils.AppManager;
import com.dralero.common_base.utils.ToastUtils;
import com.dralero.common_base.view.dialog.LoadingDialog;

import butterknife.ButterKnife;

/**
 * Base of every screen: sets the content view from {@link #getLayoutId()}, binds the views,
 * fills the route extras, registers the screen with {@link AppManager}, then runs {@link #doWork()}.
 * The views stay bound after the screen closes, so an answer that arrives late updates views
 * nobody sees.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected BaseActivity mContext;
    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        mContext = this;
        AppManager.getAppManager().addActivity(this);
        doWork();
    }

    protected abstract int getLayoutId();

    public void doWork() {
    }

    public void backToActivity() {
        finish();
    }

    public void showToast(String msg) {
        ToastUtils.shortToast(this, msg);
    }

    public void showLoading() {
        showLoadingDialog();
    }

    public void showLoadingDialog() {
        showLoadingDialog(null);
    }

    public void showLoadingDialog(String msg) {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        ((LoadingDialog) loadingDialog).setMessage(msg);
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing() && !isDestroyed()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        hideLoadingDialog();
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }
}
