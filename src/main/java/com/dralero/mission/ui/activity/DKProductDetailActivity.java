/*
 * Shows one check-in challenge, identified by lock_id, as a screen with a header, three tabs and a
 * join button, and starts its tasks. doWork builds the tabs and then loads the detail through
 * lockDetail, which fills the header and hands the task, discussion and achievement lists to the
 * three fragments. lockDetail runs again on every onStart after the first, after a discussion is
 * posted, and after a sign-in or a rewarded video finishes. Tapping a task calls lockLock, which
 * registers it with the server and then branches on the task type. A separate request keeps the
 * invite URL that the share dialog uses current.
 */
package com.dralero.mission.ui.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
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
import com.dralero.mission.ui.dialog.DKPayDialog2;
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

import org.simple.eventbus.EventBus;

/**
 * 打卡详情
 */
public class DKProductDetailActivity extends BaseActivity {


    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.backLayout)
    LinearLayout backLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rightWithIcon)
    TextView rightWithIcon;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.riv_pic)
    RoundImageView rivPic;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_day_num)
    TextView tvDayNum;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_num_dis_num)
    TextView tvNumDisNum;
    @BindView(R.id.civ_pic1)
    CircleImageView civPic1;
    @BindView(R.id.cl1)
    ConstraintLayout cl1;
    @BindView(R.id.civ_pic2)
    CircleImageView civPic2;
    @BindView(R.id.cl2)
    ConstraintLayout cl2;
    @BindView(R.id.civ_pic3)
    CircleImageView civPic3;
    @BindView(R.id.cl3)
    ConstraintLayout cl3;
    @BindView(R.id.descr)
    TextView descr;
    @BindView(R.id.descLayout)
    LinearLayout descLayout;
    @BindView(R.id.topView)
    ConstraintLayout topView;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.iv_addDt)
    ImageView ivAddDt;
    @BindView(R.id.bottomLayout)
    CardView bottomLayout;
    @BindView(R.id.money)
    TextView money;
    /**
     * Null until the first lockDetail response is parsed; the share, post and join handlers return
     * early while it is null.
     */
    LockDetailBean lockDetailBean;
    /**
     * Order matters: lockDetail casts index 0 to the task fragment and index 1 to the discussion
     * fragment.
     */
    List<Fragment> fragmentList;
    /**
     * Kept in a field so lockDetail can pass it the achievement list directly.
     */
    TabDKProductDetail3Fragment tabDKProductDetail3Fragment;
    /**
     * Starts empty and is filled by getShareUrl, either from the cached preference or from the
     * homeYao response; sharing before either arrives passes an empty invite code.
     */
    private String inviteUrl = "";

    /**
     * start() passes these under the same keys; lock_id goes into every request this screen sends,
     * and sTitle is shown in the pay dialog.
     */
    String lock_id;
    String sTitle;


    /**
     * Opens this screen through the ARouter path, so callers need no Context.
     */
    public static void start(String lock_id, String sTitle) {
        ARouter.getInstance().build(ARouterPath.getDKProductDetailActivity())
                .withString("lock_id", lock_id)
                .withString("sTitle", sTitle)
                .navigation();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_dk_product_detail;
    }


    /**
     * Only logs the platform on start, error and cancel; a successful share does nothing here.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            LogUtils.e(platform.toString());
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            LogUtils.e(platform.toString());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            LogUtils.e(platform.toString());
        }
    };


    /**
     * Puts a share action in the title bar; the dialog it opens renders a share image from the
     * user's avatar, nickname, the product title, cover and invite URL.
     */
    private void initTitle() {
        backLayout.setVisibility(View.VISIBLE);
        title.setText("");
        rightWithIcon.setText("分享");
        rightWithIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing to share until the detail has loaded.
                if (lockDetailBean == null){
                    return;
                }
                String headImg = SharedPreferencesUtils.getAvatar(DKProductDetailActivity.this);
                String nickName = SharedPreferencesUtils.getNickname(DKProductDetailActivity.this);
                String content = lockDetailBean.getInfo().getTitle();
                String inviteCode = inviteUrl;
                String code = "扫码打卡免费拿";
                String productCover = lockDetailBean.getInfo().getPic1();

                DKShareDialog.show(DKProductDetailActivity.this,
                        headImg,
                        nickName,
                        content,
                        inviteCode,
                        code,
                        productCover,
                        new DKShareDialog.OnDialogClickListener() {
                            @Override
                            public void sure(int type, Bitmap bitmap) {
                                // Type 0 shares the rendered bitmap to WeChat and type 1 to WeChat
                                // Moments; any other type does nothing.
                                switch (type) {
                                    case 0:
                                        UMImage image = new UMImage(mContext, bitmap);
                                        ShareUtil.shareTextWithIcon(DKProductDetailActivity.this,
                                                "打卡免费拿",
                                                image,
                                                umShareListener,
                                                SHARE_MEDIA.WEIXIN);
                                        break;
                                    case 1:
                                        UMImage image1 = new UMImage(mContext, bitmap);
                                        ShareUtil.shareTextWithIcon(DKProductDetailActivity.this,
                                                "打卡免费拿",
                                                image1,
                                                umShareListener,
                                                SHARE_MEDIA.WEIXIN_CIRCLE);
                                        break;
                                }
                            }
                        });

            }
        });
    }

    /**
     * The rules button (iv_gz) works before the detail loads; posting and joining need
     * lockDetailBean.
     */
    @OnClick({R.id.backLayout, R.id.iv_addDt, R.id.iv_gz,R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backLayout:
                backToActivity();
                break;
            case R.id.iv_addDt:
                // Posting a discussion is only allowed once the user has joined (is_join not 0).
                if (lockDetailBean == null || lockDetailBean.getInfo().getIs_join() == 0){
                    return;
                }
                DkEvaluateDialog.show(mContext, "发布动态", new DkEvaluateDialog.OnDialogClickListener() {
                    @Override
                    public void submit(String string) {
                        lockDiscuss(string);
                    }
                });
                break;

            case R.id.iv_gz:
                XieYiActivity2.start(12);
                break;
            case R.id.tv_add:
                if (lockDetailBean == null){
                    return;
                }
                // Joining is offered only when the user has not joined and is_start is 0, the same
                // case in which lockDetail paints the button red; otherwise the tap is ignored.
                if (lockDetailBean.getInfo().getIs_join() == 0 && lockDetailBean.getInfo().getIs_start() == 0){
                    // The period string is read back from the date view that lockDetail filled, so
                    // it matches what the user sees.
                    DKPayDialog2.show(mContext, sTitle, lockDetailBean.getInfo().getPrice(), date.getText().toString(), new DKPayDialog2.OnDialogClickListener() {
                        @Override
                        public void sure() {
                            // The confirmed order continues in DKSubmitOrderActivity with the
                            // whole detail bean and the fixed mode 2.
                            DKSubmitOrderActivity.start(lockDetailBean, 2);
                        }
                    });
                }

                break;
        }
    }


    /**
     * 发布动态
     * @param content 动态内容
     */
    private void lockDiscuss(String content) {
        // Sends fixed "0" values for dis_id and fid along with the challenge id and text; on
        // success the whole detail is reloaded so the discussion tab shows the new post.
        HashMap<String, String> param = new HashMap<>();
        param.put("dis_id", "0");
        param.put("fid", "0");
        param.put("lock_id", lock_id);
        param.put("content",content);
        ApiUtils.lockDiscuss(param, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String url, String response) {
                lockDetail();
                //刷新评论列表
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void doWork() {
        // ARouter injection runs before initTitle and the tabs, so lock_id and sTitle are read
        // before any request that uses them.
        super.doWork();
        ARouter.getInstance().inject(this);
        initTitle();

        // Clears any tabs first so setupWithViewPager below is the only source of tabs.
        tabLayout.removeAllTabs();
        fragmentList = new ArrayList<>();

        List<String> tabs = new ArrayList<>();
        tabs.add("要事");
        tabs.add("动态");
        tabs.add("成就");

        TabDKProductDetail1Fragment tabDKProductDetail1Fragment = new TabDKProductDetail1Fragment();
        // Sign-in tasks (type 3) first show a confirm dialog; every other type goes straight to
        // lockLock.
        tabDKProductDetail1Fragment.setOnTabDKProductDetail(new TabDKProductDetail1Fragment.OnTabDKProductDetail() {
            @Override
            public void onClick(LockDetailBean.TaskBean taskBean) {
                // 签到任务先弹出签到确认框
                if (taskBean.getType() == 3){
                    DKSignDialog.show(mContext, new DKSignDialog.OnDialogClickListener() {
                        @Override
                        public void sign() {
                            // Type and task id are ints on the bean and are turned into strings
                            // for the request map; lockLock later switches on this same string.
                            lockLock("" + taskBean.getType(), lock_id, taskBean.getTaskid() + "");
                        }
                    });
                } else {
                    lockLock("" + taskBean.getType(), lock_id, taskBean.getTaskid() + "");
                }


            }
        });
        TabDKProductDetail2Fragment tabDKProductDetail2Fragment = new TabDKProductDetail2Fragment();
        // The discussion fragment calls back here after it posts, and the whole detail is
        // reloaded.
        tabDKProductDetail2Fragment.setOnLockDiscuss(new TabDKProductDetail2Fragment.OnLockDiscuss() {
            @Override
            public void lockDiscuss() {
                lockDetail();
            }
        });
        fragmentList.add(tabDKProductDetail1Fragment);
        fragmentList.add(tabDKProductDetail2Fragment);
        tabDKProductDetail3Fragment = new TabDKProductDetail3Fragment();
        fragmentList.add(tabDKProductDetail3Fragment);
        initViewPage(fragmentList, tabs);
        // Must run after initViewPage: setupWithViewPager creates one tab per page title, and
        // initTabLayout then styles those tabs.
        initTabLayout(tabs);
        initAppBarLayout();


        // Posting the first load to the pager's queue runs it after the current UI work, once the
        // adapter and tabs are in place.
        viewPager.post(this::lockDetail);

        getShareUrl();

    }

    /**
     * Both branches send the same homeYao request and cache its URL; the else branch also uses the
     * cached URL right away, so sharing works before the response arrives.
     */
    private void getShareUrl() {
        if ("".equals(SharedPreferencesUtils.getInviteUrl(this))){
            HashMap<String, String> params = new HashMap<>();
            params.put("page","1");
            ApiUtils.homeYao(params, new AbsPostJsonStringCb() {
                @Override
                public void onSuccess(String url, String response) {
                    HomeYaoBean homeYaoBean = JsonUtils.parseByGson(response, HomeYaoBean.class);
                    String inviteUrl = homeYaoBean.getUrl();
                    DKProductDetailActivity.this.inviteUrl = inviteUrl;
                    SharedPreferencesUtils.saveInviteUrl(DKProductDetailActivity.this,inviteUrl);
                }

                @Override
                public void onFinish() {
                    hideLoadingDialog();
                }
            });
        } else {
            HashMap<String, String> params = new HashMap<>();
            params.put("page","1");
            ApiUtils.homeYao(params, new AbsPostJsonStringCb() {
                @Override
                public void onSuccess(String url, String response) {
                    HomeYaoBean homeYaoBean = JsonUtils.parseByGson(response, HomeYaoBean.class);
                    String inviteUrl = homeYaoBean.getUrl();
                    DKProductDetailActivity.this.inviteUrl = inviteUrl;
                    SharedPreferencesUtils.saveInviteUrl(DKProductDetailActivity.this,inviteUrl);
                }

                @Override
                public void onFinish() {
                    hideLoadingDialog();
                }
            });
            inviteUrl = SharedPreferencesUtils.getInviteUrl(this);
        }
    }

    /**
     * Reloads the challenge and redraws every part of the screen that depends on it; it is the
     * shared refresh used by onStart, discussion posts and finished tasks.
     */
    private void lockDetail() {

        HashMap<String, String> param = new HashMap<>();
        param.put("lock_id", lock_id);

        ApiUtils.lockDetail(param, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String url, String response) {
                // Replaces the bean on each response, so the click handlers always read the latest
                // join and start state.
                lockDetailBean = JsonUtils.parseByGson(response, LockDetailBean.class);

                LockDetailBean.InfoBean infoBean = lockDetailBean.getInfo();

                // Button states: not joined and not started is red and joinable; not joined but
                // started is grey; joined shows "已入圈" in grey.
                if (infoBean.getIs_join()==0){
                    tvAdd.setText("马上\n参与");
                    if (infoBean.getIs_start()==0){
                        tvAdd.setBackgroundColor(Color.parseColor("#FF5144"));
                    } else {
                        tvAdd.setBackgroundColor(Color.parseColor("#D7D3D3"));
                    }

                } else {
                    tvAdd.setText("已入圈");
                    tvAdd.setBackgroundColor(Color.parseColor("#D7D3D3"));
                }

                // For example, need = 7 gives "连续打卡7天全额返还".
                tvDayNum.setText(String.format("连续打卡%s天全额返还",infoBean.getNeed()));
                List<LockDetailBean.TaskBean> taskList = lockDetailBean.getTask();
                List<LockDetailBean.ComBean> comList = lockDetailBean.getCom();
                // The full member list goes to the achievement tab; the header shows at most the
                // first three avatars.
                tabDKProductDetail3Fragment.setData(comList);
                List<LockDetailBean.DiscussBean> discussBeans = lockDetailBean.getDiscuss();
                ViewUtils.loadImage(mContext, infoBean.getPic1(), rivPic);
                tvNumDisNum.setText(infoBean.getTitle());

                // Each avatar slot is filled only if that many members exist, so with two members
                // civPic3 keeps whatever it showed before.
                if (comList.size() > 0) {
                    ViewUtils.loadImage(mContext, comList.get(0).getAvatar(), civPic1);
                }
                if (comList.size() > 1) {
                    ViewUtils.loadImage(mContext, comList.get(1).getAvatar(), civPic2);
                }
                if (comList.size() > 2) {
                    ViewUtils.loadImage(mContext, comList.get(2).getAvatar(), civPic3);
                }
                descr.setText(infoBean.getExplain());
                // Shows the period as "start~end", and the join dialog reads this text later.
                date.setText(String.format("%s~%s",infoBean.getStart_time(),infoBean.getEnd_time()));
                money.setText(infoBean.getPrice());

                // The casts depend on the order in which doWork added the fragments.
                TabDKProductDetail1Fragment tabDKProductDetail1Fragment = (TabDKProductDetail1Fragment)fragmentList.get(0);
                tabDKProductDetail1Fragment.setData(taskList);
                TabDKProductDetail2Fragment tabDKProductDetail2Fragment = (TabDKProductDetail2Fragment)fragmentList.get(1);
                tabDKProductDetail2Fragment.setData(discussBeans,lock_id);

            }

            @Override
            public void onFinish() {

            }
        });
    }

    private String isK(int s) {
        if (s > 999) {
            DecimalFormat df = new DecimalFormat("#.0");
            return String.format("%sk", df.format(s / 100));
        }
        return s + "";
    }

    /**
     * The first onStart skips the reload because doWork already posts one; later onStart calls,
     * such as returning from the order, reader or task screens, reload the detail.
     */
    @Override
    protected void onStart() {
        super.onStart();

        if (onIn) {
            onIn = false;
        } else {
            lockDetail();
        }
    }

    /**
     * True only until the first onStart; once it is false, calling onStart by hand (after a
     * sign-in or a rewarded video) triggers lockDetail.
     */
    boolean onIn = true;

    /**
     * The same titles list feeds the adapter's page titles, which setupWithViewPager turns into
     * the tab labels.
     */
    private void initViewPage(List<Fragment> fragments, List<String> titles) {
        viewPager.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragments, titles));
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
        // The offscreen limit equals the page count (3), so no tab fragment is dropped when the
        // user switches tabs.
        viewPager.setOffscreenPageLimit(fragments.size());
    }


    /**
     * Selected tabs use color_2c2b29 and unselected ones color_6b6a68, both at size 15; tabs
     * without a custom view are skipped.
     */
    private TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            if (tab.getCustomView() == null) {
                return;
            }
            TextView textView = tab.getCustomView().findViewById(R.id.tab);
            textView.setTextSize(15);
            textView.setTextColor(getResources().getColor(R.color.color_2c2b29));
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            if (tab.getCustomView() == null) {
                return;
            }
            TextView textView = tab.getCustomView().findViewById(R.id.tab);
            textView.setTextSize(15);
            textView.setTextColor(getResources().getColor(R.color.color_6b6a68));

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    /**
     * Tab i here is the tab setupWithViewPager made for page i, so titles must have as many
     * entries as the adapter has pages.
     */
    private void initTabLayout(List<String> titles) {
        for (int i = 0; i < titles.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.view_tab);
            TextView textView = tab.getCustomView().findViewById(R.id.tab);
            textView.setText(titles.get(i));
            // Tab 0 starts in the selected color because the pager opens on page 0, and the
            // listener only reacts to later changes.
            if (i == 0) {
                textView.setTextColor(getResources().getColor(R.color.color_2c2b29));
                textView.setTextSize(15);
            } else {
                textView.setTextColor(getResources().getColor(R.color.color_6b6a68));
                textView.setTextSize(15);
            }
        }
        // The listener is added after the custom views are set, so its findViewById calls find the
        // tab TextView.
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);
    }

    private void initAppBarLayout() {

    }


    /**
     * 提交打卡项，并按任务类型继续处理
     *
     * @param type    任务类型
     *                1：打开阅读
     *                2：视频观看
     *                3：签到
     *                4：发布动态
     *                5：任务列表
     *                6：简单任务
     * @param lock_id 打卡主id lock_id
     * @param task_id 任务id
     */
    private void lockLock(String type, String lock_id, String task_id) {

        // According to the doc above, type 1 is reading, 2 video, 3 sign-in, 4 post, 5 task list
        // and 6 simple task; the server returns an order id that the later steps use.
        HashMap<String, String> param = new HashMap<>();
        param.put("type", type);
        param.put("lock_id", lock_id);
        param.put("task_id", task_id);
        // The loading dialog stays up until onFinish hides it.
        showLoadingDialog();
        ApiUtils.lockLock(param, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String url, String response) {
                LockLockBean lockLockBean = JsonUtils.parseByGson(response, LockLockBean.class);
                // Switches on the type string the caller passed, not on the type in the response.
                switch (type) {
                    case "1":
                        YmConfig.setTitleBarColors(Color.WHITE, Color.BLACK);
                        //自定义id
                        YmConfig.setOutUserId(SharedPreferencesUtils.getUid(DKProductDetailActivity.this) + "_" + lockLockBean.getOrderid());
                        YmConfig.openReader();
                        break;
                    case "2":
                        String orderid = lockLockBean.getOrderid();
                        // Video tasks carry the order id into the rewarded ad, so the reward
                        // report can name the order.
                        lookVideo(orderid);
                        break;

                    case "3":
                        // Calls onStart directly to reuse its refresh path; because onIn is
                        // already false, this reloads the detail.
                        DKProductDetailActivity.this.onStart();
                        break;
                    case "4":
                        // Closes this screen through AppManager and finish(), and posts "2" under
                        // the "changeTab" tag for the EventBus subscriber to handle.
                        AppManager.getAppManager().finishActivity(DKProductDetailActivity.class);
                        EventBus.getDefault().post("2", "changeTab");
                        finish();
                        break;
                    case "5":
                        // The order id and the server's task type are saved to preferences, and
                        // TaskListActivity is started with no extras.
                        SharedPreferencesUtils.saveTaskOrderId(mContext, lockLockBean.getOrderid());
                        SharedPreferencesUtils.saveTaskType(mContext, lockLockBean.getType());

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
     * Loads a vertical rewarded video sized to the screen, tags it with the user id and the order
     * id, and shows it as soon as it loads.
     */
    private void lookVideo(String orderid) {
        TTAdNative mTTAdNative1 = TTAdSdk.getAdManager().createAdNative(this);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_AD_CODE_ID")
                .setExpressViewAcceptedSize(DisplayUtils.getDisplayWidth(this), DisplayUtils.getDisplayHeight(this))
                .setUserID(SharedPreferencesUtils.getUid(this))//用户id,必传参数
                .setMediaExtra(orderid) //附加参数，可选
                .setOrientation(TTAdConstant.VERTICAL) //必填参数，期望视频的播放方向
                .build();
        // A load error is only logged, so the task is not reported and the screen is not
        // refreshed.
        mTTAdNative1.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override


            public void onError(int i, String s) {
                Log.e("tag", "message:" + s);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                Log.e("tag", "onRewardVideoAdLoad:" + ttRewardVideoAd);


                // Most callbacks only log; only onRewardVerify affects the challenge.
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
                        // The order is reported as done (type "1" with the order id and uid) only
                        // when the reward is verified; a skipped or failed video sends nothing.
                        if (b) {
                            HashMap<String, String> param = new HashMap<>();
                            param.put("type", "1");
                            param.put("orderid", orderid);
                            param.put("uid", SharedPreferencesUtils.getUid(DKProductDetailActivity.this));
                            ApiUtils.lockVideoadv(param, new AbsPostJsonStringCb() {
                                @Override
                                public void onSuccess(String url, String response) {
                                    // After the server accepts the report, onStart is called by
                                    // hand to reload the detail, the same way as after a sign-in.
                                    DKProductDetailActivity.this.onStart();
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
                // The ad is shown right from the load callback, so this activity must still be
                // showing when the ad arrives.
                ttRewardVideoAd.showRewardVideoAd(DKProductDetailActivity.this);


            }

            @Override
            public void onRewardVideoCached() {
                Log.e("tag", "onRewardVideoCached:");
            }
        });
    }

}
