/*
 * Shows one zone, identified by lock_id, with a header, a join button and three tabbed fragments
 * for tasks, posts and achievements. doWork injects the route extras, builds the tabs, then posts
 * lockDetail, whose response redraws the header and hands the task, discussion and member lists to
 * the fragments by list position. Task taps go through lockLock, which starts an order on the
 * server and then branches on the task type to open a reader, a reward video or other task
 * screens, or to reload. onStart reloads the detail on every call after the first, and sharing
 * combines the loaded detail with inviteUrl.
 */
package com.dralero.mission.ui.activity;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.iBookStar.views.YmConfig;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.dralero.common_base.base.BaseActivity;
import com.dralero.common_base.base.ViewPagerFragmentAdapter;
import com.dralero.common_base.umeng.share.ShareUtil;
import com.dralero.common_base.utils.AppManager;
import com.dralero.common_base.utils.DisplayUtils;
import com.dralero.common_base.utils.JsonUtils;
import com.dralero.common_base.utils.LogUtils;
import com.dralero.common_base.utils.SharedPreferencesUtils;
import com.dralero.common_base.utils.ViewUtils;
import com.dralero.common_base.view.custom.image.CircleImageView;
import com.dralero.common_base.view.custom.image.RoundImageView;
import com.dralero.mission.ARouterPath;
import com.dralero.mission.R;
import com.dralero.mission.models.bean.HomeYaoBean;
import com.dralero.mission.models.bean.LockDetailBean;
import com.dralero.mission.models.bean.LockLockBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;
import com.dralero.mission.ui.dialog.DKShareDialog;
import com.dralero.mission.ui.dialog.DKSignDialog;
import com.dralero.mission.ui.dialog.DkEvaluateDialog;
import com.dralero.mission.ui.fragment.TabDKProductDetail1Fragment;
import com.dralero.mission.ui.fragment.TabDKProductDetail2Fragment;
import com.dralero.mission.ui.fragment.TabDKProductDetail3Fragment;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

public class DKDetailActivity extends BaseActivity {

    /**
     * Opens this screen through ARouter; the two extra keys must match the names the generated
     * injector reads back into lock_id and sTitle.
     */
    public static void start(String lock_id, String sTitle) {
        ARouter.getInstance().build(ARouterPath.getDKDetailActivity())
                .withString("lock_id", lock_id)
                .withString("sTitle", sTitle)
                .navigation();
    }

    /**
     * Zone id sent with every request here; it is set by ARouter.inject in doWork, so it is null
     * before that call or when the extra was not passed.
     */
    @Autowired
    String lock_id;
    @Autowired
    String sTitle;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.topView)
    ConstraintLayout topView;
    @BindView(R.id.civ_pic1)
    CircleImageView civPic1;
    @BindView(R.id.civ_pic2)
    CircleImageView civPic2;
    @BindView(R.id.civ_pic3)
    CircleImageView civPic3;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.descr)
    TextView descr;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.bottomLayout)
    CardView bottomLayout;
    @BindView(R.id.descLayout)
    LinearLayout descLayout;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tv_day_num)
    TextView tvDayNum;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.iv_gz)
    ImageView iv_gz;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_num_dis_num)
    TextView tvNumDisNum;
    @BindView(R.id.riv_pic)
    RoundImageView rivPic;
    @BindView(R.id.backLayout)
    LinearLayout backLayout;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.rightWithIcon)
    TextView rightWithIcon;
    /**
     * Last parsed detail response; it is null until the first lockDetail succeeds, which is why
     * the click handlers and the share button return early on null.
     */
    LockDetailBean lockDetailBean;
    /**
     * Tab pages in tab order; lockDetail casts entries 0 and 1 to the task and discussion fragment
     * types, so the order built in doWork must not change.
     */
    List<Fragment> fragmentList;
    TabDKProductDetail3Fragment tabDKProductDetail3Fragment;

    /**
     * iv_addDt has no field binding and is wired only through this click annotation.
     */
    @OnClick({R.id.backLayout, R.id.iv_addDt, R.id.iv_gz, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backLayout:
                backToActivity();
                break;
            case R.id.tv_add:
                // Ordering opens only when the user has not joined and is_start is 0, the same
                // case in which lockDetail paints this button red; in every other state the tap
                // does nothing.
                if (lockDetailBean != null) {
                    if (lockDetailBean.getInfo().getIs_join() == 0) {
                        if (lockDetailBean.getInfo().getIs_start() == 0) {
                            DKSubmitOrderActivity.start(lockDetailBean, 1);
                        }
                    }
                }
                break;
            case R.id.iv_gz:
                XieYiActivity2.start(12);
                break;
            case R.id.iv_addDt:
                // Posting needs a loaded detail and a joined user, meaning is_join is not 0.
                if (lockDetailBean == null || lockDetailBean.getInfo().getIs_join() == 0) {
                    return;
                }
                DkEvaluateDialog.show(mContext, "发布动态", new DkEvaluateDialog.OnDialogClickListener() {
                    @Override
                    public void submit(String content) {
                        lockDiscuss(content);
                    }
                });
                break;
        }
    }

    /**
     * Sends the entered text for this zone with dis_id and fid fixed at 0, then reloads the whole
     * detail on success so the new post and the counts appear.
     */
    private void lockDiscuss(String content) {
        Map<String, String> parmas = new HashMap<>();
        parmas.put("dis_id", "0");
        parmas.put("fid", "0");
        parmas.put("lock_id", lock_id);
        parmas.put("content", content);
        ApiUtils.lockDiscuss(parmas, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String string, String jsonResult) {
                lockDetail();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Reads sTitle, so it has to run after injection in doWork.
     */
    private void initTitle() {
        backLayout.setVisibility(View.VISIBLE);
        title.setText(sTitle);
        rightWithIcon.setText("分享");
        rightWithIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share dialog gets the avatar and nickname from preferences, the zone title
                // and first picture from the loaded detail, and the current inviteUrl, which stays
                // empty until getShareUrl supplies one.
                if (lockDetailBean == null) {
                    return;
                }
                String headPath = SharedPreferencesUtils.getAvatar(DKDetailActivity.this);
                String userName = SharedPreferencesUtils.getNickname(DKDetailActivity.this);
                String desc = lockDetailBean.getInfo().getTitle();
                String url = inviteUrl;
                String productUrl = lockDetailBean.getInfo().getPic1();
                DKShareDialog.show(DKDetailActivity.this, headPath, userName, desc, url, "扫码加入专区", productUrl, new DKShareDialog.OnDialogClickListener() {
                    @Override
                    public void sure(int options, Bitmap bitmap) {
                        // Option 0 shares the dialog's rendered bitmap to SHARE_MEDIA.WEIXIN and
                        // option 1 to WEIXIN_CIRCLE; any other option does nothing.
                        switch (options) {
                            case 0:
                                ShareUtil.shareTextWithIcon(DKDetailActivity.this, "打卡专区", new UMImage(mContext, bitmap), umShareListener, SHARE_MEDIA.WEIXIN);
                                break;
                            case 1:
                                ShareUtil.shareTextWithIcon(DKDetailActivity.this, "打卡专区", new UMImage(mContext, bitmap), umShareListener, SHARE_MEDIA.WEIXIN_CIRCLE);
                                break;
                        }
                    }
                });
            }
        });
    }

    @Override
    public void doWork() {
        super.doWork();
        // Injection must come before initTitle and before any request, because they read sTitle
        // and lock_id.
        ARouter.getInstance().inject(this);
        initTitle();
        tabLayout.removeAllTabs();
        fragmentList = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        titles.add("要事");
        titles.add("动态");
        titles.add("成就");
        TabDKProductDetail1Fragment tabDKProductDetail1Fragment1 = new TabDKProductDetail1Fragment();
        tabDKProductDetail1Fragment1.setOnTabDKProductDetail(new TabDKProductDetail1Fragment.OnTabDKProductDetail() {
            @Override
            public void onClick(LockDetailBean.TaskBean taskBean) {
                // Type 3 tasks need confirmation in the sign dialog before lockLock runs; every
                // other type calls it at once. The type and task id go out as decimal strings, so
                // type 2 becomes "2" and matches a case in lockLock's switch.
                if (taskBean.getType() == 3) {
                    DKSignDialog.show(mContext, new DKSignDialog.OnDialogClickListener() {
                        @Override
                        public void sign() {
                            lockLock(taskBean.getType() + "", lock_id, taskBean.getTaskid() + "");
                        }
                    });
                } else {
                    lockLock(taskBean.getType() + "", lock_id, taskBean.getTaskid() + "");
                }
            }
        });
        TabDKProductDetail2Fragment tabDKProductDetail2Fragment = new TabDKProductDetail2Fragment();
        // The discussion tab asks the activity to reload the whole detail instead of refreshing
        // only itself.
        tabDKProductDetail2Fragment.setOnLockDiscuss(new TabDKProductDetail2Fragment.OnLockDiscuss() {
            @Override
            public void lockDiscuss() {
                lockDetail();
            }
        });
        fragmentList.add(tabDKProductDetail1Fragment1);
        fragmentList.add(tabDKProductDetail2Fragment);
        tabDKProductDetail3Fragment = new TabDKProductDetail3Fragment();
        fragmentList.add(tabDKProductDetail3Fragment);
        // initTabLayout has to follow initViewPage, because the tabs it styles are created by
        // setupWithViewPager from the adapter's titles.
        initViewPage(fragmentList, titles);
        initTabLayout(titles);
        initAppBarLayout();
        // Posting to the view's queue runs the first load after doWork returns, on the UI thread;
        // onStart skips its first call, so this is the only initial load.
        viewPager.post(this::lockDetail);
        getShareUrl();
    }

    /**
     * Invite link for the share dialog; it is empty until getShareUrl fills it from preferences or
     * the network.
     */
    private String inviteUrl = "";

    /**
     * Both branches send the same homeYao request with page 1, and on success they store the
     * returned url in inviteUrl and in preferences.
     */
    private void getShareUrl() {
        if ("".equals(SharedPreferencesUtils.getInviteUrl(this))) {
            Map<String, String> params = new HashMap<>();
            params.put("page", "1");
            ApiUtils.homeYao(params, new AbsPostJsonStringCb() {
                @Override
                public void onSuccess(String string, String jsonResult) {
                    // The response is parsed with Gson and its url replaces both the field and the
                    // cached copy.
                    HomeYaoBean yaoBean = JsonUtils.parseByGson(jsonResult, HomeYaoBean.class);
                    String url = yaoBean.getUrl();
                    inviteUrl = url;
                    SharedPreferencesUtils.saveInviteUrl(DKDetailActivity.this, url);
                }

                @Override
                public void onFinish() {
                    // Closes the loading dialog when the request finishes.
                    hideLoadingDialog();
                }
            });
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("page", "1");
            ApiUtils.homeYao(params, new AbsPostJsonStringCb() {
                @Override
                public void onSuccess(String string, String jsonResult) {
                    HomeYaoBean yaoBean = JsonUtils.parseByGson(jsonResult, HomeYaoBean.class);
                    String url = yaoBean.getUrl();
                    inviteUrl = url;
                    SharedPreferencesUtils.saveInviteUrl(DKDetailActivity.this, url);
                }

                @Override
                public void onFinish() {
                    hideLoadingDialog();
                }
            });
            // With a cached url, inviteUrl takes it right after the request is sent, so sharing
            // has a link before the response arrives.
            inviteUrl = SharedPreferencesUtils.getInviteUrl(this);
        }
    }

    /**
     * Logs the platform on start, error and cancel; a finished share gets no handling.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            LogUtils.e(share_media.toString());
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            LogUtils.e(share_media.toString());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            LogUtils.e(share_media.toString());
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dk_detail;
    }

    /**
     * Tells whether onStart has already run once; while it is false, the initial load is still
     * left to the call posted in doWork.
     */
    boolean oneIn = false;

    @Override
    protected void onStart() {
        super.onStart();
        // The first call only sets the flag, and every later call reloads the detail. That
        // includes the direct calls after a sign task or a verified video reward. Example: opening
        // the screen skips the load, while going to the order page and coming back reloads.
        if (oneIn) {
            lockDetail();
        } else {
            oneIn = true;
        }
    }

    /**
     * Requests the zone detail and, on success, replaces lockDetailBean and redraws from it:
     * button state, day text, counts, avatars, price and dates. It then passes the task,
     * discussion and member lists to the three fragments. info and the member list are used with
     * no null check, so the response has to contain them.
     */
    private void lockDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("lock_id", lock_id);
        ApiUtils.lockDetail(params, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String string, String jsonResult) {
                lockDetailBean = JsonUtils.parseByGson(jsonResult, LockDetailBean.class);
                LockDetailBean.InfoBean infoBean = lockDetailBean.getInfo();

                // is_join 0 with is_start 0 gives the red join button, the only state in which a
                // tap opens the order page. is_join 0 with any other is_start gives the same label
                // in grey, and a joined user sees the grey joined label.
                if (infoBean.getIs_join() == 0) {
                    tvAdd.setText("加入\n专区");
                    if (infoBean.getIs_start() == 0) {
                        tvAdd.setBackgroundColor(0xffff5144);
                    } else {
                        tvAdd.setBackgroundColor(0xffd7d3d3);
                    }
                } else {
                    tvAdd.setText("已入圈");
                    tvAdd.setBackgroundColor(0xffd7d3d3);
                }

                // The need value is put into the day-count text as it stands.
                tvDayNum.setText(String.format("连续打卡%s天全额返还", infoBean.getNeed()));
                List<LockDetailBean.TaskBean> task = lockDetailBean.getTask();
                List<LockDetailBean.ComBean> com = lockDetailBean.getCom();
                // The achievements tab gets the same member list that feeds the avatars below.
                tabDKProductDetail3Fragment.setData(com);
                List<LockDetailBean.DiscussBean> discuss = lockDetailBean.getDiscuss();

                ViewUtils.loadImage(mContext, infoBean.getPic1(), rivPic);
                // The member count is shortened by isK, so 1234 members shows as 1.2k, while the
                // post count is shown as received.
                tvNumDisNum.setText(String.format("专区人数  %s       动态  %s", isK(infoBean.getNum()), infoBean.getDis_num()));
                // Fills at most three avatar slots in list order; with two members, civPic3 gets
                // no new image.
                if (com.size() > 0) {
                    ViewUtils.loadImage(mContext, com.get(0).getAvatar(), civPic1);
                }
                if (com.size() > 1) {
                    ViewUtils.loadImage(mContext, com.get(1).getAvatar(), civPic2);
                }
                if (com.size() > 2) {
                    ViewUtils.loadImage(mContext, com.get(2).getAvatar(), civPic3);
                }
                // money and price go to the views as strings from the response, with no formatting
                // here.
                tvMoney.setText(infoBean.getMoney());
                descr.setText(infoBean.getExplain());
                // Dates are shown as start~end, joined as received.
                date.setText(String.format("%s~%s", infoBean.getStart_time(), infoBean.getEnd_time()));
                money.setText(infoBean.getPrice());
                ((TabDKProductDetail1Fragment) fragmentList.get(0)).setData(task);
                ((TabDKProductDetail2Fragment) fragmentList.get(1)).setData(discuss, lock_id);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Counts above 999 are shown in thousands with one decimal through DecimalFormat "#.0". 999
     * stays "999", 1000 becomes "1.0k", and 12345 becomes 12.345 and then "12.3k".
     */
    private String isK(int num) {
        if (num > 999) {
            DecimalFormat df = new DecimalFormat("#.0");
            String format = df.format(num / 1000.0);
            return String.format("%sk", format);
        } else {
            return num + "";
        }
    }

    /**
     * Backs the ViewPager with the shared fragment adapter and links the TabLayout to it. The
     * offscreen limit equals the page count, so with three pages every created page is kept alive
     * while the user switches tabs.
     */
    private void initViewPage(List<Fragment> fragmentlist, List<String> titles) {
        viewPager.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragmentlist, titles));
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setOffscreenPageLimit(fragmentlist.size());
    }

    /**
     * Gives each tab the view_tab layout, the first in the selected colour and the rest in the
     * unselected one, all at size 15. The listener added last keeps the colours matched to later
     * selections. getTabAt returns null when there are fewer tabs than titles, so titles and
     * adapter pages must match in count.
     */
    private void initTabLayout(List<String> titles) {
        for (int i = 0; i < titles.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.view_tab);
            TextView textView = tab.getCustomView().findViewById(R.id.tab);
            textView.setText(titles.get(i));
            if (i == 0) {
                textView.setTextColor(getResources().getColor(R.color.color_2c2b29));
                textView.setTextSize(15);
            } else {
                textView.setTextColor(getResources().getColor(R.color.color_6b6a68));
                textView.setTextSize(15);
            }
        }
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);
    }

    /**
     * Shows the loading dialog, asks the server to start a task of the given type, and on success
     * branches on that type string using the returned order id. Types outside "1" to "6" do
     * nothing beyond closing the dialog in onFinish.
     */
    private void lockLock(String type, String lock_id, String taskId) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("lock_id", lock_id);
        params.put("task_id", taskId);
        showLoadingDialog();
        ApiUtils.lockLock(params, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String string, String jsonResult) {
                LockLockBean bean = JsonUtils.parseByGson(jsonResult, LockLockBean.class);
                // Type 1 opens the YmConfig reader with a user id made of uid, an underscore and
                // the order id, so uid 42 with order 7 gives "42_7". Type 2 plays a reward video
                // tied to the order, and type 3 reloads this screen.
                switch (type) {
                    case "1":
                        YmConfig.setTitleBarColors(0xffffffff, 0xff000000);
                        YmConfig.setOutUserId(SharedPreferencesUtils.getUid(DKDetailActivity.this) + "_" + bean.getOrderid());
                        YmConfig.openReader();
                        break;
                    case "2":
                        lookVideo(bean.getOrderid());
                        break;
                    case "3":
                        DKDetailActivity.this.onStart();
                        break;
                    case "4":
                        // Type 4 closes this screen through AppManager and finish, after posting
                        // "2" with the changeTab tag on EventBus.
                        AppManager.getAppManager().finishActivity(DKDetailActivity.class);
                        EventBus.getDefault().post("2", "changeTab");
                        DKDetailActivity.this.finish();
                        break;
                    case "5":
                        // Type 5 saves the order id and type in preferences before opening
                        // TaskListActivity.
                        SharedPreferencesUtils.saveTaskOrderId(mContext, bean.getOrderid());
                        SharedPreferencesUtils.saveTaskType(mContext, bean.getType());
                        TaskListActivity.start();
                        break;
                    case "6":
                        SimpleTaskActivity.start();
                        break;
                }
            }

            @Override
            public void onFinish() {
                hideLoadingDialog();
            }
        });
    }

    /**
     * Loads a vertical reward video sized to the display, with the uid as user id and the order id
     * as media extra, and shows it as soon as it loads. Load errors, closes and video errors are
     * only logged.
     */
    private void lookVideo(String orderid) {
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_AD_CODE_ID")
                .setExpressViewAcceptedSize(DisplayUtils.getDisplayWidth(this), DisplayUtils.getDisplayHeight(this))
                .setUserID(SharedPreferencesUtils.getUid(this))
                .setMediaExtra(orderid)
                .setOrientation(TTAdConstant.VERTICAL)
                .build();
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.e("tag", "message:" + s);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                Log.e("tag", "onRewardVideoAdLoad:" + ttRewardVideoAd);
                ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.e("tag", "onAdVideoBarClick");
                    }

                    @Override
                    public void onAdClose() {
                        Log.e("tag", "onAdClose");

                    }

                    @Override
                    public void onVideoComplete() {
                        Log.e("tag", "onVideoComplete");
                    }

                    @Override
                    public void onVideoError() {
                        Log.e("tag", "onVideoError");
                    }

                    @Override
                    public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {
                        // The order is reported only when the first argument is true; the other
                        // reward values are not read.
                        if (b) {
                            //调用广告接口
                            Map<String, String> params = new HashMap<>();
                            params.put("type", "1");
                            params.put("orderid", orderid);
                            params.put("uid", SharedPreferencesUtils.getUid(DKDetailActivity.this));
                            ApiUtils.lockVideoadv(params, new AbsPostJsonStringCb() {
                                @Override
                                public void onSuccess(String string, String jsonResult) {
                                    // A successful report reloads this screen through onStart.
                                    DKDetailActivity.this.onStart();
                                }

                                @Override
                                public void onFinish() {

                                }
                            });
                        }
                    }

                    @Override
                    public void onSkippedVideo() {

                    }
                });
                ttRewardVideoAd.showRewardVideoAd(DKDetailActivity.this);
            }

            @Override
            public void onRewardVideoCached() {
                Log.e("tag", "onRewardVideoCached:");
            }
        });
    }


    /**
     * Restyles tabs as the selection changes: the selected tab gets dark text and deselected tabs
     * get lighter text, both at size 15. Tabs without a custom view are skipped.
     */
    private TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            if (tab.getCustomView() == null) {
                return;
            }
            TextView tab1 = tab.getCustomView().findViewById(R.id.tab);

            tab1.setTextSize(15);
            tab1.setTextColor(getResources().getColor(R.color.color_2c2b29));
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            //默认
            if (tab.getCustomView() == null) {
                return;
            }
            TextView tab1 = tab.getCustomView().findViewById(R.id.tab);
            tab1.setTextSize(15);
            tab1.setTextColor(getResources().getColor(R.color.color_6b6a68));
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };


    /**
     * Empty body; doWork still calls it after the tabs are set up.
     */
    private void initAppBarLayout() {
    }
}
