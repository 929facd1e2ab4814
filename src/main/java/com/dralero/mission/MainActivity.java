/*
 * Runs a five-page tab screen: a pager holds five fragments, and page changes from menu taps, from
 * "changeTab" bus events or from the pager itself all end in resetMenu, which highlights the
 * matching icon. doWork registers on EventBus, builds the pager, prompts for permissions, may
 * chain red-packet dialogs, asks the server for a newer version, reads device ids to set up
 * YLUIInit, and starts AdManager. onDestroy undoes the bus registration made in doWork. The back
 * key opens an exit dialog instead of closing the screen.
 */
package com.dralero.mission;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.roundview.RoundTextView;
import com.mdad.sdk.mduisdk.AdManager;
import com.mdad.sdk.mduisdk.CommonCallBack;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yilan.sdk.ui.YLUIInit;
import com.dralero.common_base.base.BaseActivity;
import com.dralero.common_base.base.ViewPagerFragmentAdapter;
import com.dralero.common_base.utils.JsonUtils;
import com.dralero.common_base.utils.SharedPreferencesUtils;
import com.dralero.common_base.utils.UpdataAPP;
import com.dralero.common_base.view.widgets.NoScrollViewPager;
import com.dralero.mission.models.response.VersionResponse;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;
import com.dralero.mission.ui.activity.NewUserActivity;
import com.dralero.mission.ui.dialog.EditionDialog;
import com.dralero.mission.ui.dialog.ExitDialog;
import com.dralero.mission.ui.dialog.RedPacketMoreDialog;
import com.dralero.mission.ui.dialog.RedPacketOpenDialog;
import com.dralero.mission.ui.dialog.RedPacketTxDialog;
import com.dralero.mission.ui.fragment.MainChild1Fragment;
import com.dralero.mission.ui.fragment.MainChild2Fragment;
import com.dralero.mission.ui.fragment.MainChild3Fragment;
import com.dralero.mission.ui.fragment.MainChild4Fragment;
import com.dralero.mission.ui.fragment.MainChild5Fragment;
import com.dralero.mission.utils.DemoHelper;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MainActivity extends BaseActivity {

    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    @BindView(R.id.menu1)
    LinearLayout menu1;
    @BindView(R.id.menu2)
    LinearLayout menu2;
    @BindView(R.id.menu3)
    LinearLayout menu3;
    @BindView(R.id.menu4)
    LinearLayout menu4;
    @BindView(R.id.menu5)
    LinearLayout menu5;
    @BindView(R.id.icon1)
    ImageView icon1;
    @BindView(R.id.icon2)
    ImageView icon2;
    @BindView(R.id.icon3)
    ImageView icon3;
    @BindView(R.id.icon4)
    ImageView icon4;
    @BindView(R.id.icon5)
    ImageView icon5;
    @BindView(R.id.red)
    ImageView red;
    @BindView(R.id.msgNumView)
    RoundTextView msgNumView;

    /**
     * fragment2 and fragment4 are set in initViewPager and are used later by the bus handlers:
     * changeTab case "5" calls fragment2 and refreshNum calls fragment4.
     */
    private MainChild2Fragment fragment2;
    private MainChild4Fragment fragment4;
    private MainChild5Fragment fragment5;


    /**
     * Opens this screen through ARouter with the path from ARouterPath, so callers need no Context
     * or Intent.
     */
    public static void start() {
        ARouter.getInstance().build(ARouterPath.getMainActivity()).navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_tab_notitle;
    }

    /**
     * Bus registration comes first, and initViewPager runs before anything else because it assigns
     * the fragment fields and the first icon state that later handlers rely on.
     */
    @Override
    public void doWork() {
        super.doWork();
        EventBus.getDefault().register(this);
        initViewPager();
        // Each permission result goes to an empty consumer, so grants and denials do not change
        // what doWork does next; the request only prompts the user.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .requestEach(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {

                    }
                });
        // With the saved flag set, confirming RedPacketOpenDialog shows RedPacketTxDialog, and
        // confirming that one shows RedPacketMoreDialog, whose confirm opens NewUserActivity. Each
        // of the three dialogs clears the flag when it is dismissed, so backing out at any step
        // still stops the chain from running again on a later doWork.
        boolean showRed = SharedPreferencesUtils.isShowRed(this);
        if (showRed) {
            RedPacketOpenDialog.show(this, SharedPreferencesUtils.getMoney1(this), new RedPacketOpenDialog.OnDialogClickListener() {
                @Override
                public void sure() {
                    RedPacketTxDialog.show(MainActivity.this, new RedPacketTxDialog.OnDialogClickListener() {
                        @Override
                        public void sure() {
                            RedPacketMoreDialog.show(MainActivity.this, new RedPacketMoreDialog.OnDialogClickListener() {
                                @Override
                                public void sure() {
                                    NewUserActivity.start();
                                }
                            }).setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialogInterface) {
                                    //已领取
                                    SharedPreferencesUtils.saveShowRed(MainActivity.this, false);
                                }
                            });
                        }
                    }).setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            //已领取
                            SharedPreferencesUtils.saveShowRed(MainActivity.this, false);
                        }
                    });
                }
            }).setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    //已领取
                    SharedPreferencesUtils.saveShowRed(MainActivity.this, false);
                }
            });
        }
        // The request sends an empty parameter map. A non-empty reply is parsed into
        // VersionResponse and its version code is compared with the installed one. For example, a
        // server code of 12 against an installed 11 shows EditionDialog, and its confirm passes
        // the download value to UpdataAPP. An equal or lower code does nothing, and onFinish does
        // nothing in either case.
        HashMap<String, String> map = new HashMap<>();
        ApiUtils.version(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String url, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    VersionResponse parse = JsonUtils.parseByGson(msg, VersionResponse.class);
                    if (parse.getVersion_code() > getVersionCode(MainActivity.this)) {
                        EditionDialog.show(MainActivity.this, new EditionDialog.OnDialogClickListener() {
                            @Override
                            public void sure() {
                                new UpdataAPP(MainActivity.this).updateAPP(parse.getDownload());
                            }
                        });
                    }
                }
            }

            @Override
            public void onFinish() {

            }
        });
        // DemoHelper reports the ids through OnIdsAvalid. The oaid is saved to preferences, and
        // aaid, oaid and vaid are all handed to YLUIInit together with the application before
        // build. The getDeviceIds call below starts the lookup, so that initialization waits until
        // the ids arrive.
        DemoHelper demoHelper = new DemoHelper(new DemoHelper.AppIdsUpdater() {
            @Override
            public void OnIdsAvalid(String udid, String oaid, String vaid, String aaid) {
                Log.e("tag", "oaid" + oaid);
                SharedPreferencesUtils.saveOaid(MainActivity.this,oaid);
                YLUIInit.getInstance()
                        .setApplication(BApplication.getApplication()) //参数为Application
                        .setAccessKey("YOUR_YILAN_ACCESS_KEY")              //申请的Key
                        .setAccessToken("YOUR_YILAN_ACCESS_TOKEN")           //申请的Token
                        .setSID("")
                        .logEnable(true)                   //日志是否可输出
                        .aaid(aaid)
                        .oaid(oaid)
                        .vaid(vaid)
                        .build();

            }
        });
        demoHelper.getDeviceIds(this);
        initYu();
    }

    /**
     * Reads versionCode for the context's own package. It returns 0 if the lookup throws, so after
     * a failed lookup any positive server code counts as newer.
     */
    public static int getVersionCode(Context context) {
        int versionCode = 0;
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = pi.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Pages are added in tab order, so pager indexes 0 to 4 line up with menu1 to menu5 and icon1
     * to icon5. The titles list stays empty.
     */
    private void initViewPager() {
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new MainChild1Fragment());
        fragmentList.add(fragment2 = new MainChild2Fragment());
        fragmentList.add(new MainChild3Fragment());
        fragmentList.add(fragment4 = new MainChild4Fragment());
        fragmentList.add(fragment5 = new MainChild5Fragment());
        ArrayList<String> titles = new ArrayList<>();
        viewPager.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragmentList, titles));
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                resetMenu(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // A limit of five pages on each side of the current one covers all five pages, so
        // switching tabs keeps the other fragments alive.
        viewPager.setOffscreenPageLimit(5);
        // The first page gets no onPageSelected call, so its icon is highlighted here directly.
        resetMenu(0);
    }

    /**
     * Each icon shows its selected image only when its index equals position. Any other value,
     * such as 5, leaves all five icons in their normal state.
     */
    private void resetMenu(int position) {
        icon1.setImageResource(position == 0 ? R.mipmap.icon_tab1_selected : R.mipmap.icon_tab1_normal);
        icon2.setImageResource(position == 1 ? R.mipmap.icon_tab2_selected : R.mipmap.icon_tab2_normal);
        icon3.setImageResource(position == 2 ? R.mipmap.icon_tab3_selected : R.mipmap.icon_tab3_normal);
        icon4.setImageResource(position == 3 ? R.mipmap.icon_tab4_selected : R.mipmap.icon_tab4_normal);
        icon5.setImageResource(position == 4 ? R.mipmap.icon_tab5_selected : R.mipmap.icon_tab5_normal);
    }


    /**
     * Each menu view maps to its page index. When the page actually changes, the pager listener
     * calls resetMenu, so the icons are not set here.
     */
    @OnClick({R.id.menu1, R.id.menu2, R.id.menu3, R.id.menu4, R.id.menu5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.menu1:
                viewPager.setCurrentItem(0);
                break;
            case R.id.menu2:
                viewPager.setCurrentItem(1);
                break;
            case R.id.menu3:
                viewPager.setCurrentItem(2);
                break;
            case R.id.menu4:
                viewPager.setCurrentItem(3);
                break;
            case R.id.menu5:
                viewPager.setCurrentItem(4);
                break;
        }
    }

    /**
     * 0 hides the marker and any other value, negatives included, shows it. INVISIBLE keeps the
     * marker's layout space reserved.
     */
    private void showRed(int isred) {
        if (isred == 0) {
            red.setVisibility(View.INVISIBLE);
        } else {
            red.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A count of 0 hides the badge but keeps its space. Any other count, for example 3, is shown
     * as the text "3", and negative values are printed unchanged.
     */
    public void showMsgNum(int msgCount) {
        if (msgCount == 0) {
            msgNumView.setVisibility(View.INVISIBLE);
        } else {
            msgNumView.setText(String.valueOf(msgCount));
            msgNumView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This matches the register call in doWork, so the bus stops delivering events to a
        // destroyed screen.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Takes the page index as a string, "0" to "4". "5" first switches fragment2 to its inner page
     * 1 and then shows pager page 1. Any other string is ignored.
     */
    @Subscriber(tag = "changeTab")
    public void changeTab(String position) {
        switch (position) {
            case "0":
                viewPager.setCurrentItem(0);
                break;
            case "1":
                viewPager.setCurrentItem(1);
                break;
            case "2":
                viewPager.setCurrentItem(2);
                break;
            case "3":
                viewPager.setCurrentItem(3);
                break;
            case "4":
                viewPager.setCurrentItem(4);
                break;
            case "5":
                fragment2.to(1); //第二个页面切换到子页面1
                viewPager.setCurrentItem(1);
                break;
        }
    }

    /**
     * 更改消息数量
     */
    @Subscriber(tag = "refreshNum")
    public void refreshNum(String str) {
        // The payload string is not read; any event with the "refreshNum" tag just asks fragment4
        // to refresh.
        fragment4.refreshMsg();
    }

    /**
     * The back key is consumed and opens ExitDialog. Its confirm ends the whole process with
     * System.exit(0) rather than finishing the activity. Other keys go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            ExitDialog.show(this, new ExitDialog.OnDialogClickListener() {
                @Override
                public void sure() {
                    System.exit(0);
                }
            });
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Setup is skipped when AdManager reports that it is already initialized. Otherwise the app id
     * and full-screen theme are set, and init runs only when a stored uid is present. Without a
     * uid the manager stays uninitialized, so the next call tries again. Any exception thrown here
     * is printed and swallowed.
     */
    private void initYu() {
        boolean initialized = AdManager.getInstance(this).isInitialized();
        if (!initialized) {
            try {
                AdManager.getInstance(this).setWeChatAppId("YOUR_WECHAT_APP_ID");
                AdManager.getInstance(this).setIsFullScreenTheme(true);
                if (!"".equals(SharedPreferencesUtils.getUid(this))) {
                    AdManager.getInstance(this).init(this, "YOUR_MDAD_APP_ID", SharedPreferencesUtils.getUid(this)
                            , "YOUR_MDAD_APP_KEY", new CommonCallBack() {
                                @Override
                                public void onFailure(String s) {
                                    Log.e("tag", "yyz onFailure ");
                                }

                                @Override
                                public void onSuccess(String s) {
                                    Log.e("tag", "yyz onSuccess ");
                                }
                            });
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
