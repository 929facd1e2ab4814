/*
 * Runs a check-in page with three task lists. When the stored "sign" flag is 0, it posts a
 * check-in and shows a dialog that can play a reward video to double the reward; otherwise it only
 * loads the check-in log into a seven-column calendar. doWork also loads, independently, the task
 * lists, a banner ad, the withdrawal amount and the account flags. Most server callbacks that
 * change task progress call doTask again, which rebuilds all three task adapters. A 100 ms timer
 * drives a five-minute cooldown label on the ad-watching task, based on lastLookTime, and
 * onDestroy stops the timer, clears queued messages and destroys the banner.
 */
package com.dralero.mission.ui.activity;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;
import com.xianwan.sdklibrary.helper.XWADPage;
import com.xianwan.sdklibrary.helper.XWADPageConfig;
import com.dralero.common_base.adapter.BaseQuickAdapter;
import com.dralero.common_base.adapter.BaseViewHolder;
import com.dralero.common_base.base.BaseActivity;
import com.dralero.common_base.utils.DisplayUtils;
import com.dralero.common_base.utils.IntentUtils;
import com.dralero.common_base.utils.JsonUtils;
import com.dralero.common_base.utils.SharedPreferencesUtils;
import com.dralero.common_base.utils.ToastUtils;
import com.dralero.common_base.utils.ViewUtils;
import com.dralero.common_base.view.custom.image.RoundImageView;
import com.dralero.mission.ARouterPath;
import com.dralero.mission.R;
import com.dralero.mission.models.bean.DoTaskBean;
import com.dralero.mission.models.bean.HomeCenterBean;
import com.dralero.mission.models.bean.HomeSignBean;
import com.dralero.mission.models.bean.HomeSignlogBean;
import com.dralero.mission.models.bean.HomeWithdrawBean;
import com.dralero.mission.models.bean.NewUserRechargeBean;
import com.dralero.mission.models.bean.RedBean;
import com.dralero.mission.models.bean.SignVideoOrderBean;
import com.dralero.mission.models.bean.VideoAdBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;
import com.dralero.mission.ui.dialog.NewUserGoldDialog;
import com.dralero.mission.ui.dialog.SignDayDialog;
import com.dralero.mission.ui.dialog.SignDayGoldDialog;
import com.dralero.mission.ui.dialog.SignDayRedPacketDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.simple.eventbus.EventBus;

public class SignActivity extends BaseActivity {


    /**
     * ButterKnife binds these fields from view ids in the layout returned by getLayoutId; the
     * callbacks below assume they are bound before any server response arrives.
     */
    @BindView(R.id.ll_statusBar)
    LinearLayout llStatusBar;
    @BindView(R.id.backLayout)
    ImageView backLayout;
    @BindView(R.id.to_sign_detail)
    TextView toSignDetail;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.tom_gold)
    TextView tomGold;
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.rrl_hbrw)
    RoundRelativeLayout rrlHbrw;
    @BindView(R.id.rrl_rmtj)
    RoundRelativeLayout rrlRmtj;
    @BindView(R.id.view_bg)
    View viewBg;
    @BindView(R.id.view_bg2)
    View viewBg2;
    @BindView(R.id.tv_ylq)
    TextView tvYlq;
    @BindView(R.id.rll_message)
    RoundLinearLayout rllMessage;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.adLayout)
    LinearLayout adLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.recyclerView3)
    RecyclerView recyclerView3;
    @BindView(R.id.recyclerView4)
    RecyclerView recyclerView4;
    @BindView(R.id.txLayout)
    RoundLinearLayout txLayout;
    @BindView(R.id.txNum)
    TextView txNum;
    @BindView(R.id.txNumTips)
    TextView txNumTips;
    @BindView(R.id.withDrawTask)
    TextView withDrawTask;
    @BindView(R.id.parent)
    RelativeLayout parent;
    @BindView(R.id.statusBar)
    View statusBar;
    /**
     * Check-in id from the homeSign response; it stays empty until that response arrives, and the
     * dialog's video button refuses with a toast while it is empty.
     */
    private String signId = "";
    /**
     * Calendar adapter for recyclerView; both homeSignlog and the check-in dialog's onData replace
     * its data with the server's log list.
     */
    BaseQuickAdapter<HomeSignlogBean.LogBean, BaseViewHolder> adapter;
    /**
     * Position of the last log entry whose flag is 1; the calendar adapter labels that cell "今天"
     * instead of its date. It is reset to 0 before each scan, so with no flagged entries the first
     * cell gets the label.
     */
    int index;
    /**
     * Banner ad kept from load so the render callback can bind the dislike handler and onDestroy
     * can destroy it; it stays null if no ad loads.
     */
    TTNativeExpressAd mTTAd;

    private String gold = "";

    /**
     * Opens this screen through the ARouter path with no extras; the case "19" task button in
     * initTx calls it too.
     */
    public static void start() {
        ARouter.getInstance().build(ARouterPath.getSignActivity()).navigation();
    }


    @Override
    public void doWork() {
        super.doWork();
        // sign_bag 1 means the reward can be withdrawn, 2 means it already was, anything else
        // shows the prompt to do red-packet tasks. This first pass uses the cached value, and
        // homeCenter repeats the same choice once the server's value is stored.
        if (SharedPreferencesUtils.get(mContext).getInt("sign_bag", 0) == 1) {
            tvNext.setText("提现");
        } else if (SharedPreferencesUtils.get(mContext).getInt("sign_bag", 0) == 2) {
            tvNext.setText("已提现");
        } else {
            tvNext.setText("做红包任务加速提现");
        }
        // Calendar cell binder: the first cell gets icon_sign17 and a different tv_money
        // visibility flag from every later cell, and the amount text is written only for entries
        // whose flag is 1.
        adapter = new BaseQuickAdapter<HomeSignlogBean.LogBean, BaseViewHolder>(R.layout.item_sign1) {
            @Override
            protected void convert(BaseViewHolder helper, HomeSignlogBean.LogBean item) {
                ImageView view = helper.getView(R.id.iv_bg);
                if (helper.getAdapterPosition() == 0) {
                    view.setImageResource(R.mipmap.icon_sign17);
                    helper.setGone(R.id.tv_money, true);
                } else {
                    view.setImageResource(R.mipmap.icon_sign18);
                    helper.setGone(R.id.tv_money, false);
                }
                helper.setText(R.id.tv, item.getTime());
                // The date is written first and then overwritten for the index cell, so both
                // writes must stay in this order for "今天" to win.
                if (index == helper.getAdapterPosition()) {
                    helper.setText(R.id.tv, "今天");
                }
                if (item.getFlag() == 1) {
                    helper.setText(R.id.tv_money, item.getMoney());
                }
            }
        };
        // Seven columns lay the log out one week per row.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 7));
        recyclerView.setAdapter(adapter);
        // A stored "sign" of 0 means this device has not recorded a check-in, so the check-in
        // request is posted; homeCenter later rewrites this flag from the server.
        if (SharedPreferencesUtils.get(mContext).getInt("sign", 0) == 0) {
            HashMap map = new HashMap();
            ApiUtils.homeSign(map, new AbsPostJsonStringCb() {
                @Override
                public void onSuccess(String code, String msg) {
                    HomeSignBean homeSignBean = JsonUtils.parseByGson(msg, HomeSignBean.class);
                    // Stores 1 before the dialog opens, so leaving and reopening the screen only
                    // loads the log instead of posting a second check-in.
                    SharedPreferencesUtils.save(SignActivity.this, "sign", 1);
                    signId = homeSignBean.getSignid();
                    // Reloads task lists after the check-in; doTask is also called unconditionally
                    // later in doWork, so a check-in run sends two task requests.
                    doTask();
                    // sure does nothing; lookVideo asks the server for a doubling order and plays
                    // a reward video; onData fills the header and calendar from the bean the
                    // dialog hands back.
                    SignDayDialog.show(mContext, new SignDayDialog.OnDialogClickListener() {

                        @Override
                        public void sure() {

                        }

                        @Override
                        public void lookVideo() {
                            if ("".equals(signId)) {
                                ToastUtils.shortToast(SignActivity.this, "请签到!");
                                return;
                            }
                            HashMap hashMap = new HashMap();
                            hashMap.put("signid", signId);
                            // The response carries the order id that seeVideo passes to the ad as
                            // media extra and later reports back with lockVideoadv.
                            ApiUtils.videoDouble(hashMap, new AbsPostJsonStringCb() {
                                @Override
                                public void onSuccess(String code, String msg) {
                                    // An empty response body means no order, so no video is loaded
                                    // and nothing is shown to the user.
                                    if (!TextUtils.isEmpty(msg)) {
                                        SignVideoOrderBean signVideoOrderBean = JsonUtils.parseByGson(msg, SignVideoOrderBean.class);
                                        seeVideo(signVideoOrderBean.getOrderid(), homeSignBean);
                                    }
                                }

                                @Override
                                public void onFinish() {

                                }
                            });
                        }

                        @Override
                        public void onData(HomeSignlogBean bean) {
                            money.setText(bean.getSign_money());
                            total.setText(bean.getSign_task_money());
                            tomGold.setText(bean.getTom_gold() + "");
                            toSignDetail.setText(String.format("已经连续签到%s天", bean.getNum()));
                            List<HomeSignlogBean.LogBean> list = bean.getLog();
                            // Same scan as homeSignlog, for example flags 1,1,1,0,0,0,0 leave
                            // index at 2, so the third cell reads "今天".
                            index = 0;
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).getFlag() == 1) {
                                    index = i;
                                }
                            }
                            adapter.setNewData(list);
                            // Fetches the log again from the server, replacing what the dialog
                            // just supplied.
                            homeSignlog();
                        }
                    }).setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                        }
                    });
                }

                @Override
                public void onFinish() {

                }
            });
        } else {
            // Already checked in by the stored flag, so only the log is loaded.
            homeSignlog();
        }
        // These requests are independent and each callback writes only its own views, so their
        // order of completion does not matter.
        doTask();
        initBannerAd();
        homeWithdraw();
        homeCenter();

        // Ticks start at once but do nothing until initRed has bound a type-15 task and set tips1.
        showDownTime();
    }

    /**
     * Writes the server's withdrawal amount into the label as "<amount>元提现专享任务".
     */
    private void homeWithdraw() {
        HashMap map = new HashMap();
        ApiUtils.homeWithdraw(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String code, String msg) {
                HomeWithdrawBean homeWithdrawBean = JsonUtils.parseByGson(msg, HomeWithdrawBean.class);
                String withdraws = homeWithdrawBean.getWithdraws();
                withDrawTask.setText(withdraws + "元提现专享任务");
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Requests one banner express ad sized to the screen width in dp with a 2:1 ratio. For a
     * screen whose width converts to 360 dp, the slot asks for 360 by 180 dp.
     */
    private void initBannerAd() {
        int width = DisplayUtils.getDisplayWidth(this);
        width = DisplayUtils.px2dip(this, width);
        int height = width / 2;
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_BANNER_CODE_ID")//广告位id 
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(width, height)//期望模板广告view的size,单位dp 
                .build();
        //请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e("tag", "banner:" + code + " message:" + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Only one ad is requested, so only the first result is used; an empty list leaves
                // the layout untouched.
                if (ads.size() > 0) {
                    mTTAd = ads.get(0);
                    // The listener setup, rendering and view insertion are run on the main thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mTTAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                                @Override
                                public void onAdClicked(View view, int type) {
                                    Log.e("tag", "onAdClicked");
                                }

                                @Override
                                public void onAdShow(View view, int type) {
                                    Log.e("tag", "onAdShow");
                                }

                                @Override
                                public void onRenderFail(View view, String msg, int code) {
                                    Log.e("tag", "onRenderFail");
                                }

                                @Override
                                public void onRenderSuccess(View view, float width, float height) {
                                    Log.e("tag", "onRenderSuccess");
                                }
                            });
                            // This listener's onRenderSuccess is what inserts the rendered view
                            // into adLayout and attaches the dislike handler.
                            mTTAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                                @Override
                                public void onAdDismiss() {
                                    Log.e("tag", "onAdDismiss");
                                }

                                @Override
                                public void onAdClicked(View view, int type) {
                                    Log.e("tag", "onAdClicked");
                                }

                                @Override
                                public void onAdShow(View view, int type) {
                                    Log.e("tag", "onAdShow");
                                }

                                @Override
                                public void onRenderFail(View view, String msg, int code) {
                                    Log.e("tag", "onRenderFail" + msg);
                                }

                                @Override
                                public void onRenderSuccess(View view, float width, float height) {
                                    // If the layout field is null when rendering finishes, the ad
                                    // view is dropped instead of inserted.
                                    if (adLayout == null) {
                                        return;
                                    }
                                    // Clears any earlier ad view so a second render does not stack
                                    // banners.
                                    adLayout.removeAllViews();
                                    adLayout.addView(view);
                                    bindDislike(mTTAd);
                                }
                            });
                            // Starts rendering; success or failure is reported through the
                            // listener set just above.
                            mTTAd.render();
                        }
                    });
                }
            }
        });
    }

    /**
     * When the user picks a dislike reason the banner is removed from the layout; the ad object
     * itself is kept until onDestroy destroys it.
     */
    private void bindDislike(TTNativeExpressAd ad) {
        ad.setDislikeCallback(this, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value) {
                adLayout.removeAllViews();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onRefuse() {

            }

            @Override
            public void onShow() {

            }
        });
    }


    @Override
    protected void onDestroy() {
        // The timer is cancelled first so no new ticks are posted, then
        // removeCallbacksAndMessages(null) drops any tick messages already queued, so the handler
        // stops touching tips1 after the screen is gone.
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        handler.removeCallbacksAndMessages(null);
        if (mTTAd != null) {
            mTTAd.destroy();
        }
    }

    /**
     * Plays a vertical reward video for the check-in doubling order. The order id goes to the ad
     * as media extra, and on a verified reward it is sent with the uid to lockVideoadv. A
     * non-empty reply shows the red-packet dialog for the check-in bean and then a gold dialog
     * with the amount from the reply.
     */
    private void seeVideo(final String orderId, final HomeSignBean homeSignBean) {
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_REWARD_VIDEO_CODE_ID")
                .setExpressViewAcceptedSize(DisplayUtils.getDisplayWidth(this), DisplayUtils.getDisplayHeight(this))
                .setUserID(SharedPreferencesUtils.getUid(this))//用户id
                .setMediaExtra(orderId) //附加参数
                .setOrientation(TTAdConstant.VERTICAL) //期望视频的播放方向：竖屏
                .build();
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                Log.e("tag", "message:" + message);
            }

            @Override
            public void onRewardVideoCached() {
                Log.e("tag", "onRewardVideoCached:");
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.e("tag", "onRewardVideoAdLoad:" + ad);
                ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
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
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        // Only verified rewards are reported; a skipped, failed or closed video
                        // only logs.
                        if (rewardVerify) {
                            HashMap map = new HashMap();
                            map.put("orderid", orderId);
                            map.put("uid", SharedPreferencesUtils.getUid(SignActivity.this));
                            ApiUtils.lockVideoadv(map, new AbsPostJsonStringCb() {
                                @Override
                                public void onSuccess(String code, String msg) {
                                    Log.e("tag", "视频看完" + msg);
                                    if (!TextUtils.isEmpty(msg)) {
                                        VideoAdBean videoAdBean = JsonUtils.parseByGson(msg, VideoAdBean.class);
                                        // The two dialogs are opened one after the other with no
                                        // wait between them, and neither confirm button triggers
                                        // any reload.
                                        SignDayRedPacketDialog.show(SignActivity.this, homeSignBean, new SignDayRedPacketDialog.OnDialogClickListener() {
                                            @Override
                                            public void sure() {

                                            }

                                            @Override
                                            public void onData(HomeSignBean itemBean) {
                                            }
                                        });
                                        SignDayGoldDialog.show(SignActivity.this, videoAdBean.getGold(), new SignDayGoldDialog.OnDialogClickListener() {
                                            @Override
                                            public void sure() {

                                            }
                                        });
                                    }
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
                // Shown as soon as the ad object loads, without waiting for onRewardVideoCached.
                ad.showRewardVideoAd(SignActivity.this);
            }
        });
    }


    /**
     * One request returns all three task lists plus the remaining withdrawal count. Each init call
     * builds a fresh adapter, so every reload replaces all three lists, and reassigns tips1 when a
     * pending type-15 task is bound.
     */
    private void doTask() {
        HashMap map = new HashMap();
        ApiUtils.zhuanBagtask(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String code, String msg) {
                RedBean redBean = JsonUtils.parseByGson(msg, RedBean.class);
                List<RedBean.HotDTO> hot = redBean.getHot();
                List<RedBean.BagDTO> bag = redBean.getBag();
                List<RedBean.TxtaskDTO> txtask = redBean.getTxtask();
                initRed(bag);
                initHot(hot);
                initTx(txtask);
                // The same count fills both the button text and the explanation line, for example
                // "3" reads as three withdrawal chances left.
                String num = redBean.getNum();
                txNum.setText("当前可提现" + num + "次");
                txNumTips.setText("每完成1条任务可获得1次提现机会，当前剩余" + num + "次");
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Withdrawal-task list: the first row gets an orange "做任务" button and every later row a pale
     * button showing the task name. Clicking dispatches on the server's type string, and types 12,
     * 13 and 14 are also reported to the server afterwards.
     */
    private void initTx(List<RedBean.TxtaskDTO> list) {
        BaseQuickAdapter adapter = new BaseQuickAdapter<RedBean.TxtaskDTO, BaseViewHolder>(R.layout.item_sign4, list) {
            @Override
            protected void convert(BaseViewHolder helper, RedBean.TxtaskDTO item) {
                ImageView iv_icon = helper.getView(R.id.iv_icon);
                ViewUtils.loadImage(mContext, item.getPic(), iv_icon);
                helper.setText(R.id.name, item.getName() + "(" + item.getAl_num() + "/" + item.getNum() + ")");
                helper.setText(R.id.subname, item.getDescr());
                RoundTextView view = helper.getView(R.id.tv_type);
                final RoundViewDelegate delegate = view.getDelegate();
                if (helper.getAdapterPosition() != 0) {
                    delegate.setBackgroundColor(getResources().getColor(R.color.color_FACBAF));
                    view.setTextColor(getResources().getColor(R.color.color_C12325));
                    view.setText(item.getName());
                } else {
                    delegate.setBackgroundColor(getResources().getColor(R.color.color_F38848));
                    view.setTextColor(getResources().getColor(R.color.colorWhite));
                    view.setText("做任务");
                }
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Types "1" to "10" open the task list at the same position string; any
                        // type not listed, including "20", does nothing in this list.
                        switch (item.getType()) {
                            case "1":
                                TaskListActivity.startByPosition("1");
                                break;
                            case "2":
                                TaskListActivity.startByPosition("2");
                                break;
                            case "3":
                                TaskListActivity.startByPosition("3");
                                break;
                            case "4":
                                TaskListActivity.startByPosition("4");
                                break;
                            case "5":
                                TaskListActivity.startByPosition("5");
                                break;
                            case "6":
                                TaskListActivity.startByPosition("6");
                                break;
                            case "7":
                                TaskListActivity.startByPosition("7");
                                break;
                            case "8":
                                TaskListActivity.startByPosition("8");
                                break;
                            case "9":
                                TaskListActivity.startByPosition("9");
                                break;
                            case "10":
                                TaskListActivity.startByPosition("10");
                                break;
                            // Records the welfare task, asks the main screen to show tab "2"
                            // through EventBus, then closes this screen.
                            case "11":
                                //首页-福利
                                zhuanWelfare(item.getId());
                                EventBus.getDefault().post("2", "changeTab");
                                finish();
                                break;
                            case "12":
                                //首页-试玩平台
                                XWADPage.jumpToAD(new XWADPageConfig.Builder(SharedPreferencesUtils.getUid(SignActivity.this)).pageType(0).msaOAID(SharedPreferencesUtils.getOaid(SignActivity.this)).build());
                                break;
                            case "13":
                                //简单任务
                                SimpleTaskActivity.start();
                                break;
                            case "14":
                                //首页-游戏
                                GameActivity.start();
                                break;
                            case "15":
                                //观看广告
                                lookVideo(item.getId(), 1);
                                break;
                            case "16":
                                //新人活动
                                if (IntentUtils.detectionForDoubleClick()) {
                                    NewUserDescActivity.start();
                                }
                                break;
                            case "17":
                                //领取兑换金币
                                if (IntentUtils.detectionForDoubleClick()) {

                                    // Claims exchanged gold; confirming the dialog reloads the
                                    // task lists so the new state shows.
                                    ApiUtils.zhuanChange(new HashMap<String, String>(), new AbsPostJsonStringCb() {
                                        @Override
                                        public void onSuccess(String code, String msg) {
                                            String value = JsonUtils.parseByGson(msg, NewUserRechargeBean.class).getMoney();
                                            NewUserGoldDialog.show(SignActivity.this, value, new NewUserGoldDialog.OnDialogClickListener() {
                                                @Override
                                                public void sure() {
                                                    doTask();
                                                }
                                            });
                                        }

                                        @Override
                                        public void onFinish() {

                                        }
                                    });
                                }
                                break;
                            case "18":
                                //微信绑定
                                BindWechatActivity.start();
                                break;
                            case "19":
                                //签到
                                SignActivity.start();
                                break;
                            case "21":
                                //邀请好友
                                InviteActivity.start();
                                break;
                            case "22":
                                // Here the tab switch is posted without closing this screen,
                                // unlike the same type in initRed.
                                EventBus.getDefault().post("0", "changeTab");
                                break;
                        }
                        // Runs after the switch, so types 12 to 14 both navigate and report the
                        // task, and the report's success reloads the lists.
                        if ("12".equals(item.getType()) || "13".equals(item.getType()) || "14".equals(item.getType())) {
                            zhuanDotask(item.getId());
                        }
                    }
                });
            }
        };
        recyclerView4.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView4.setNestedScrollingEnabled(false);
        recyclerView4.setAdapter(adapter);
    }

    /**
     * Reports the task with zhuanDotask to get an order id, then loads and shows a reward video
     * tagged with it. On a verified reward the order is sent to lockVideoadv, and a non-empty
     * reply reloads the task lists. type 2, used by the red-packet list, also restarts the
     * cooldown; type 1 does not.
     */
    private void lookVideo(String id, int type) {
        HashMap map = new HashMap();
        map.put("taskid", id);
        ApiUtils.zhuanDotask(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String code, String msg) {
                // An empty reply means no order, so no video is loaded.
                if (!TextUtils.isEmpty(msg)) {
                    DoTaskBean doTaskBean = JsonUtils.parseByGson(msg, DoTaskBean.class);
                    String orderId = doTaskBean.getOrderid();
                    TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(SignActivity.this);
                    AdSlot adSlot = new AdSlot.Builder()
                            .setCodeId("YOUR_REWARD_VIDEO_CODE_ID")
                            .setExpressViewAcceptedSize(DisplayUtils.getDisplayWidth(SignActivity.this), DisplayUtils.getDisplayHeight(SignActivity.this))
                            .setUserID(SharedPreferencesUtils.getUid(SignActivity.this))//用户id
                            .setMediaExtra(orderId) //附加参数
                            .setOrientation(TTAdConstant.VERTICAL) //期望视频的播放方向：竖屏
                            .build();
                    mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {

                        @Override
                        public void onError(int code, String message) {
                            Log.e("tag", "message:" + message);
                        }

                        @Override
                        public void onRewardVideoCached() {
                            Log.e("tag", "onRewardVideoCached:");
                        }

                        @Override
                        public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                            Log.e("tag", "onRewardVideoAdLoad:" + ad);
                            ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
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
                                public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                                    if (rewardVerify) {
                                        HashMap map = new HashMap();
                                        map.put("orderid", orderId);
                                        map.put("uid", SharedPreferencesUtils.getUid(SignActivity.this));
                                        if (type == 2) {
                                            // The time is saved before the reward report, so the
                                            // cooldown starts even if that report fails; storing
                                            // it lets onResume restore it after the screen is
                                            // recreated.
                                            lastLookTime = System.currentTimeMillis();
                                            SharedPreferencesUtils.saveLastLookTime(mContext, lastLookTime);
                                        }
                                        ApiUtils.lockVideoadv(map, new AbsPostJsonStringCb() {
                                            @Override
                                            public void onSuccess(String code, String msg) {

                                                if (!TextUtils.isEmpty(msg)) {
                                                    doTask();
                                                }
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
                            ad.showRewardVideoAd(SignActivity.this);
                        }
                    });
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }


    /**
     * Records a welfare task by id and reloads the task lists when the server accepts it.
     */
    private void zhuanWelfare(String taskId) {
        HashMap map = new HashMap();
        map.put("taskid", taskId);
        ApiUtils.zhuanWelfare(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String code, String msg) {
                doTask();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Reports a task by id; on success the lists are reloaded before the reply body is looked at,
     * so an empty body still refreshes them.
     */
    private void zhuanDotask(String taskId) {
        HashMap map = new HashMap();
        map.put("taskid", taskId);
        ApiUtils.zhuanDotask(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String code, String msg) {
                doTask();
                if (!TextUtils.isEmpty(msg)) {

                    DoTaskBean doTaskBean = JsonUtils.parseByGson(msg, DoTaskBean.class);
                    String orderid = doTaskBean.getOrderid();
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Time in milliseconds of the last verified type-2 video. It is 0 when none is stored, which
     * puts the cooldown far in the past so the task is available at once.
     */
    long lastLookTime;

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on each resume so a time saved while this screen was in the background is used
        // by the countdown.
        lastLookTime = SharedPreferencesUtils.getLastLookTime(mContext);

    }

    /**
     * Created by showDownTime and cancelled in onDestroy.
     */
    Timer timer = null;
    /**
     * A single TimerTask instance can be scheduled only once, so showDownTime must run only once
     * per activity instance. It runs on the timer's thread and therefore only posts a message; the
     * view update happens in the handler.
     */
    TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            handler.sendEmptyMessage(1);
        }
    };

    private void showDownTime() {
        timer = new Timer();
        // No initial delay, then one tick every 100 ms for the screen's lifetime.
        timer.schedule(timerTask, 0, 100);//开启定时器
    }

    /**
     * Cooldown length in milliseconds: 1000 × 60 × 5 = 300000, five minutes.
     */
    double djs = 1000 * 60 * 5;
    /**
     * Button of the pending type-15 task in the red-packet list, set while that row binds; null
     * until then, and the handler skips ticks while it is null.
     */
    TextView tips1;

    /**
     * Created during activity construction without a Looper argument, so it runs on the main
     * thread and may update tips1 directly.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (tips1 == null) {
                return;
            }
            SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");//毫秒值转换成分钟秒钟
            switch (msg.what) {
                case 1:
                    long currentTimeMillis = System.currentTimeMillis();
                    // Remaining time is lastLookTime plus 300000 minus now. If the last video was
                    // 90 s ago, 210000 ms remain and the label reads "03:30"; once the value goes
                    // negative the label returns to "去完成".
                    if ((lastLookTime + djs - currentTimeMillis) >= 0) {
                        String time = sdf.format(new Date((long) (lastLookTime + djs - currentTimeMillis)));//对时间进行转换
                        tips1.setText("" + time);
                    } else {
                        tips1.setText("去完成");
                    }
                    break;
            }
        }
    };


    /**
     * Hot-entry grid of three columns; tapping an image opens the task list or invite screen, or
     * asks the main screen to switch to tab "1" or "2" and closes this one.
     */
    private void initHot(List<RedBean.HotDTO> list) {
        BaseQuickAdapter adapter = new BaseQuickAdapter<RedBean.HotDTO, BaseViewHolder>(R.layout.item_sign3, list) {
            @Override
            protected void convert(BaseViewHolder helper, RedBean.HotDTO item) {
                RoundImageView riv = helper.getView(R.id.riv);
                Glide.with(SignActivity.this).load(item.getPic()).into(riv);
                helper.setText(R.id.name, item.getTitle());
                riv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (item.getType()) {
                            case "1":
                                //赚钱页面
                                TaskListActivity.start();
                                break;
                            case "2":
                                //游戏
                                EventBus.getDefault().post("1", "changeTab");
                                finish();
                                break;
                            case "3":
                                //首页-福利
                                EventBus.getDefault().post("2", "changeTab");
                                finish();
                                break;
                            case "4":
                                //邀请好友
                                InviteActivity.start();
                                break;
                        }
                    }
                });
            }
        };
        recyclerView3.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView3.setNestedScrollingEnabled(false);
        recyclerView3.setAdapter(adapter);
    }

    /**
     * Red-packet task list. A task with is_com "1" shows a pale "已完成" button and ignores clicks;
     * any other value shows an orange "去完成" button and dispatches on its type string.
     */
    private void initRed(List<RedBean.BagDTO> list) {
        BaseQuickAdapter adapter = new BaseQuickAdapter<RedBean.BagDTO, BaseViewHolder>(R.layout.item_sign2, list) {
            @Override
            protected void convert(BaseViewHolder helper, RedBean.BagDTO item) {
                ImageView iv_icon = helper.getView(R.id.iv_icon);
                ViewUtils.loadImage(mContext, item.getPic(), iv_icon);
                helper.setText(R.id.name, item.getName() + "(" + item.getAl_num() + "/" + item.getNum() + ")");
                helper.setText(R.id.subname, item.getDescr());
                RoundTextView view = helper.getView(R.id.tv_type);
                final RoundViewDelegate delegate = view.getDelegate();
                if ("1".equals(item.getIs_com())) {
                    delegate.setBackgroundColor(getResources().getColor(R.color.color_FACBAF));
                    view.setTextColor(getResources().getColor(R.color.color_C12325));
                    view.setText("已完成");
                } else {
                    delegate.setBackgroundColor(getResources().getColor(R.color.color_F38848));
                    view.setTextColor(getResources().getColor(R.color.colorWhite));
                    view.setText("去完成");
                }
                // A pending type-15 task hands its button to the countdown, which overwrites the
                // "去完成" text every 100 ms with the remaining time.
                if ("15".equals(item.getType())) {
                    if (!"1".equals(item.getIs_com())) {
                        // the countdown handler updates this view
                        tips1 = view;
                    }
                }
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ("1".equals(item.getIs_com())) {
                            return;
                        }
                        switch (item.getType()) {
                            case "1":
                                TaskListActivity.startByPosition("1");
                                break;
                            case "2":
                                TaskListActivity.startByPosition("2");
                                break;
                            case "3":
                                TaskListActivity.startByPosition("3");
                                break;
                            case "4":
                                TaskListActivity.startByPosition("4");
                                break;
                            case "5":
                                TaskListActivity.startByPosition("5");
                                break;
                            case "6":
                                TaskListActivity.startByPosition("6");
                                break;
                            case "7":
                                TaskListActivity.startByPosition("7");
                                break;
                            case "8":
                                TaskListActivity.startByPosition("8");
                                break;
                            case "9":
                                TaskListActivity.startByPosition("9");
                                break;
                            case "10":
                                TaskListActivity.startByPosition("10");
                                break;
                            case "11":
                                //首页-福利
                                zhuanWelfare(item.getId());
                                EventBus.getDefault().post("2", "changeTab");
                                finish();
                                break;
                            case "12":
                                //首页-试玩平台
                                XWADPage.jumpToAD(new XWADPageConfig.Builder(SharedPreferencesUtils.getUid(SignActivity.this)).pageType(0).msaOAID(SharedPreferencesUtils.getOaid(SignActivity.this)).build());
                                break;
                            case "13":
                                //简单任务
                                SimpleTaskActivity.start();
                                break;
                            case "14":
                                //首页-游戏
                                GameActivity.start();
                                break;
                            case "15":
                                //观看广告，倒计时结束后才可再看
                                if ((lastLookTime + djs - System.currentTimeMillis()) < 0) {
                                    lookVideo(item.getId(), 2);
                                }
                                break;
                            case "16":
                                //新人活动
                                if (IntentUtils.detectionForDoubleClick()) {
                                    NewUserDescActivity.start();
                                }
                                break;
                            case "17":
                                //领取兑换金币
                                if (IntentUtils.detectionForDoubleClick()) {

                                    ApiUtils.zhuanChange(new HashMap<String, String>(), new AbsPostJsonStringCb() {
                                        @Override
                                        public void onSuccess(String code, String msg) {
                                            String value = JsonUtils.parseByGson(msg, NewUserRechargeBean.class).getMoney();
                                            NewUserGoldDialog.show(SignActivity.this, value, new NewUserGoldDialog.OnDialogClickListener() {
                                                @Override
                                                public void sure() {
                                                    doTask();
                                                }
                                            });
                                        }

                                        @Override
                                        public void onFinish() {

                                        }
                                    });
                                }
                                break;
                            case "18":
                                //微信绑定
                                BindWechatActivity.start();
                                break;
                            // Asks the main screen to show tab "5" and closes this one; type "19"
                            // is not handled in this list.
                            case "20":
                                EventBus.getDefault().post("5", "changeTab");
                                finish();
                                break;
                            case "21":
                                //邀请好友
                                InviteActivity.start();
                                break;
                            case "22":
                                EventBus.getDefault().post("0", "changeTab");
                                finish();
                                break;
                        }
                        // Types 12, 13 and 14 are reported after navigating, as in initTx.
                        if ("12".equals(item.getType()) || "13".equals(item.getType()) || "14".equals(item.getType())) {
                            zhuanDotask(item.getId());
                        }
                    }
                });
            }
        };
        recyclerView2.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView2.setNestedScrollingEnabled(false);
        recyclerView2.setAdapter(adapter);
    }

    /**
     * Fills the header amounts, the consecutive-day text and the calendar from the check-in log,
     * with the same index scan as the dialog's onData.
     */
    private void homeSignlog() {
        HashMap map = new HashMap();
        ApiUtils.homeSignlog(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String code, String msg) {
                HomeSignlogBean homeSignlogBean = JsonUtils.parseByGson(msg, HomeSignlogBean.class);
                money.setText(homeSignlogBean.getSign_money());
                total.setText(homeSignlogBean.getSign_task_money());
                tomGold.setText(homeSignlogBean.getTom_gold() + "");
                toSignDetail.setText(String.format("已经连续签到%s天", homeSignlogBean.getNum()));
                List<HomeSignlogBean.LogBean> list = homeSignlogBean.getLog();
                index = 0;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getFlag() == 1) {
                        index = i;
                    }
                }
                adapter.setNewData(list);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign;
    }

    /**
     * Both the rules icon and the consecutive-day text open the check-in detail screen.
     */
    @OnClick({R.id.backLayout, R.id.txLayout, R.id.iv_sign_gz, R.id.tv_next, R.id.to_sign_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backLayout:
                backToActivity();
                break;
            case R.id.txLayout:
                TxActivity.start();
                break;
            case R.id.iv_sign_gz:
            case R.id.to_sign_detail:
                SignDetailActivity.start();
                break;
            case R.id.tv_next:
                // The withdraw button acts only while the stored sign_bag is 1; in the other
                // states a tap does nothing.
                if (SharedPreferencesUtils.get(mContext).getInt("sign_bag", 0) == 1) {
                    getSignBag();
                }
                break;
        }
    }

    /**
     * Shows a loading dialog that onFinish hides. On success the label is set to withdrawn, then
     * the log and account flags are reloaded, and homeCenter sets the label again from the
     * server's sign_bag.
     */
    private void getSignBag() {
        showLoadingDialog();
        ApiUtils.getSignBag(new HashMap<>(), new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String code, String msg) {
                tvNext.setText("已提现");
                homeSignlog();
                homeCenter();
            }

            @Override
            public void onFinish() {
                hideLoadingDialog();
            }
        });
    }

    /**
     * Stores the server's sign and sign_bag flags, then reads sign_bag back from preferences to
     * choose the withdraw label, so the label always matches what was just stored.
     */
    private void homeCenter() {
        ApiUtils.homeCenter(new HashMap<String, String>(), new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String code, String msg) {
                HomeCenterBean homeCenterBean = JsonUtils.parseByGson(msg, HomeCenterBean.class);
                SharedPreferencesUtils.save(mContext, "sign", homeCenterBean.getInfo().getSign());
                SharedPreferencesUtils.save(mContext, "sign_bag", homeCenterBean.getInfo().getSign_bag());
                if (SharedPreferencesUtils.get(mContext).getInt("sign_bag", 0) == 1) {
                    tvNext.setText("提现");
                } else if (SharedPreferencesUtils.get(mContext).getInt("sign_bag", 0) == 2) {
                    tvNext.setText("已提现");
                } else {
                    tvNext.setText("做红包任务加速提现");
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
