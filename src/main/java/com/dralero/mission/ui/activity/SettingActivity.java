/*
 * Settings screen that shows three on/off switch rows, a cache-size label and menu rows, and keeps
 * the switches in step with shared preferences and a server call. doWork reads the stored ints
 * "kai1", "kai2" and "kai3". It marks each row selected when its value is 0 and paints the
 * matching pair of labels through applyToggleStyle, then calls setting() for server values. Clicks
 * arrive through the onViewClicked overloads, which flip and save the first two switches, open the
 * system overlay-permission page for the third, and handle the menu rows. onResume re-reads the
 * overlay permission and overwrites the third switch and its stored value.
 */
package com.dralero.mission.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;
import com.dralero.common_base.base.BaseActivity;
import com.dralero.common_base.utils.JsonUtils;
import com.dralero.common_base.utils.SharedPreferencesUtils;
import com.dralero.common_base.utils.ViewUtils;
import com.dralero.common_base.view.dialog.CenterTipsDialog;
import com.dralero.mission.ARouterPath;
import com.dralero.mission.R;
import com.dralero.mission.models.bean.HomeSettingBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;
import com.dralero.mission.utils.DataCleanManager;
import com.dralero.mission.utils.PermissionUtils;

import java.util.HashMap;

public class SettingActivity extends BaseActivity {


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
    @BindView(R.id.menu1)
    RoundLinearLayout menu1;
    @BindView(R.id.menu2)
    RoundLinearLayout menu2;
    @BindView(R.id.menu3)
    RoundLinearLayout menu3;
    @BindView(R.id.tv_kai1)
    RoundTextView tvKai1;
    @BindView(R.id.tv_guan1)
    RoundTextView tvGuan1;
    @BindView(R.id.menu4)
    RoundLinearLayout menu4;
    @BindView(R.id.tv_hc)
    TextView tvHc;//缓存
    @BindView(R.id.ll_kg1)
    RoundLinearLayout llKg1;
    @BindView(R.id.ll_kg2)
    RoundLinearLayout llKg2;
    @BindView(R.id.ll_kg3)
    RoundLinearLayout llKg3;
    @BindView(R.id.tv_kai2)
    RoundTextView tvKai2;//推送
    @BindView(R.id.tv_guan2)
    RoundTextView tvGuan2;
    @BindView(R.id.tv_kai3)
    RoundTextView tvKai3;//悬浮窗
    @BindView(R.id.tv_guan3)
    RoundTextView tvGuan3;
    @BindView(R.id.menu5)
    RoundLinearLayout menu5;
    @BindView(R.id.menu6)
    RoundLinearLayout menu6;
    /**
     * Filled only by the server reply in setting(), so it stays null until that call succeeds and
     * menu1 uses its fixed key meanwhile.
     */
    String qq;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resolves every @BindView field and wires the @OnClick handlers, so the content view must
        // already be set when this runs; the fields are null before it.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        // Layout that must contain every id the @BindView fields name, or binding throws.
        return R.layout.activity_setting;
    }

    /**
     * 页面跳转方法
     */
    public static void start() {
        // Static entry point that navigates by the route from ARouterPath, so callers need no
        // Context or Intent.
        ARouter.getInstance().build(ARouterPath.getSettingActivity()).navigation();
    }

    @Override
    public void doWork() {
        super.doWork();
        initTitle();
        //开关一
        llKg1.setSelected(SharedPreferencesUtils.get(mContext).getInt("kai1", 1) == 0);
        //开关二 推送
        llKg2.setSelected(SharedPreferencesUtils.get(mContext).getInt("kai2", 1) == 0);
        //开关三 悬浮窗
        llKg3.setSelected(SharedPreferencesUtils.get(mContext).getInt("kai3", 0) == 0);

        // A row is selected when its stored int is 0, so the defaults 1, 1 and 0 show rows one and
        // two unselected and row three selected on a first run. Example: with no "kai1" saved,
        // getInt gives 1, 1 == 0 is false, and tvGuan1 gets the active style.
        if (llKg1.isSelected()) {
            applyToggleStyle(tvKai1, tvGuan1);
        } else {
            applyToggleStyle(tvGuan1, tvKai1);
        }

        if (llKg2.isSelected()) {
            applyToggleStyle(tvKai2, tvGuan2);
        } else {
            applyToggleStyle(tvGuan2, tvKai2);
        }
        if (llKg3.isSelected()) {
            applyToggleStyle(tvKai3, tvGuan3);
        } else {
            applyToggleStyle(tvGuan3, tvKai3);
        }

        // Runs after the local state is painted, so the reply can update qq and tvKai2 on top of
        // it.
        setting();
    }

    private void initTitle() {
        bg.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        backLayout.setVisibility(View.VISIBLE);
        back.setImageResource(R.mipmap.icon_gray_back);
        title.setText("设置");
        try {
            // If computing the size throws, the label keeps its layout text and the screen still
            // opens.
            tvHc.setText(DataCleanManager.getTotalCacheSize(SettingActivity.this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @OnClick(R.id.backLayout)
    public void onViewClicked() {
        // Handles only the back row; the overload taking a View handles every other clickable row.
        backToActivity();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // This also runs when the user comes back from the overlay page opened by the ll_kg3
        // click, so the third switch is rebuilt from the actual permission: granted saves 1,
        // otherwise 0.
        if (PermissionUtils.checkDialogPermission(this)) {
            llKg3.setSelected(true);
            applyToggleStyle(tvKai3, tvGuan3);
            SharedPreferencesUtils.save(mContext, "kai3", 1);
        } else {
            llKg3.setSelected(false);
            applyToggleStyle(tvGuan3, tvKai3);
            SharedPreferencesUtils.save(mContext, "kai3", 0);
        }

    }

    @OnClick({R.id.ll_kg1, R.id.ll_kg2, R.id.ll_kg3, R.id.menu1, R.id.menu2, R.id.menu3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_kg1:
                // Flip first, then save: selected stores 0 and unselected stores 1, matching the
                // == 0 test in doWork, so the next visit restores the same state.
                llKg1.setSelected(!llKg1.isSelected());
                if (llKg1.isSelected()) {
                    applyToggleStyle(tvKai1, tvGuan1);
                    SharedPreferencesUtils.save(mContext, "kai1", 0);
                } else {
                    applyToggleStyle(tvGuan1, tvKai1);
                    SharedPreferencesUtils.save(mContext, "kai1", 1);
                }
                break;
            case R.id.ll_kg2:
                llKg2.setSelected(!llKg2.isSelected());
                if (llKg2.isSelected()) {
                    applyToggleStyle(tvKai2, tvGuan2);
                    SharedPreferencesUtils.save(mContext, "kai2", 0);
                } else {
                    applyToggleStyle(tvGuan2, tvKai2);
                    SharedPreferencesUtils.save(mContext, "kai2", 1);
                }

                // Sent after the new state is saved and painted, whichever way the switch went.
                setPush();
                break;
            case R.id.ll_kg3:
                //悬浮窗：打开系统的悬浮窗权限设置页
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                // The package: URI points the system overlay-permission page at this app. The row
                // is not flipped here; onResume sets it when the user returns.
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);

                break;
            case R.id.menu1:
                // Uses the server-supplied qq once setting() has filled it. Before that, or when
                // the server sends an empty value, TextUtils.isEmpty picks the fixed key.
                ViewUtils.joinQQGroup(this, TextUtils.isEmpty(qq) ? "6e0NhzJyDzQLc3ueJUVNFL6xJJtFV44a" : qq);
                break;
            case R.id.menu2:
                // The cache is cleared only if the user confirms, in the dialog's sure() callback.
                CenterTipsDialog clearCacheDailog = new CenterTipsDialog(mContext, R.style.CenterDialogStyle);
                clearCacheDailog.initContent("确认清除缓存");
                clearCacheDailog.setListener(new CenterTipsDialog.OnDialogClickListener() {
                    @Override
                    public void sure() {
                        DataCleanManager.clearAllCache(SettingActivity.this);
                        try {
                            // Recomputed after clearing so the label shows what is left; if this
                            // throws, the old size stays on screen.
                            tvHc.setText(DataCleanManager.getTotalCacheSize(SettingActivity.this));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                clearCacheDailog.showDialog();
                break;
            case R.id.menu3:
                break;
        }
    }

    /**
     * Paints a pair of labels. The first argument gets the 0xFF17D21B background with 0xFFFFFFFF
     * text and the second gets 0xFFF2EFEF with 0xFF333333, so callers swap the argument order to
     * show the other side as active.
     */
    private void applyToggleStyle(RoundTextView activeView, RoundTextView inactiveView) {
        RoundViewDelegate activeDelegate = activeView.getDelegate();
        RoundViewDelegate inactiveDelegate = inactiveView.getDelegate();
        activeDelegate.setBackgroundColor(0xFF17D21B);
        inactiveDelegate.setBackgroundColor(0xFFF2EFEF);
        activeView.setTextColor(0xFFFFFFFF);
        inactiveView.setTextColor(0xFF333333);
    }

    /**
     * 获取后台设置
     */
    private void setting() {
        // Posts an empty parameter map. Only onSuccess changes state, and it runs later, so clicks
        // before the reply see the earlier qq.
        ApiUtils.homeSetting(new HashMap<>(), new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String code, String data) {
                HomeSettingBean homeSettingBean = JsonUtils.parseByGson(data, HomeSettingBean.class);
                qq = homeSettingBean.getQq();
                // "1".equals treats a null or any other push value as not selected without
                // throwing.
                tvKai2.setSelected("1".equals(homeSettingBean.getPush()));
            }

            @Override
            public void onFinish() {

            }
        });
    }

    //推送开关
    private void setPush() {
        // The loading dialog is hidden only in onFinish, so the request must reach onFinish for it
        // to close.
        showLoadingDialog();
        ApiUtils.homeSetPush(new HashMap<>(), new AbsPostJsonStringCb() {

            @Override
            public void onSuccess(String code, String data) {
            }

            @Override
            public void onFinish() {
                hideLoadingDialog();
            }
        });
    }

}
