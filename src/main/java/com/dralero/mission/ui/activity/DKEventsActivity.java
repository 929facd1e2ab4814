/*
 * Screen that shows a lock's strip of days and its task list, and runs the task a user taps.
 * doWork injects the lock_id extra, and lockNotice then fetches the notice data and builds a grid
 * adapter for the days and a list adapter for the tasks. Tapping an unfinished task calls
 * lockLock. lockLock reports the tap to the server and then, by task type, opens a reader, plays a
 * reward video, reloads, moves to another screen or finishes. Later onStart calls, type 3 and a
 * verified reward video all reload the notice.
 */
package com.dralero.mission.ui.activity;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;
import com.iBookStar.views.YmConfig;
import com.dralero.common_base.adapter.BaseQuickAdapter;
import com.dralero.common_base.adapter.BaseViewHolder;
import com.dralero.common_base.base.BaseActivity;
import com.dralero.common_base.utils.AppManager;
import com.dralero.common_base.utils.DisplayUtils;
import com.dralero.common_base.utils.JsonUtils;
import com.dralero.common_base.utils.SharedPreferencesUtils;
import com.dralero.mission.ARouterPath;
import com.dralero.mission.R;
import com.dralero.mission.models.bean.LockLockBean;
import com.dralero.mission.models.bean.LockNoticeBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;

import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;

public class DKEventsActivity extends BaseActivity {
    @BindView(R.id.bg)
    LinearLayout bg;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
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
    @BindView(R.id.bottomLineView)
    View bottomLineView;
    @BindView(R.id.parent)
    LinearLayout parent;

    /**
     * Opens this screen through ARouter with lock_id as a string extra; the injector reads that
     * extra back into the lock_id field.
     */
    public static void start(String lock_id) {
        ARouter.getInstance().build(ARouterPath.getDKEventsActivity())
                .withString("lock_id", lock_id)
                .navigation();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_dk_events;
    }

    /**
     * Null until ARouter.inject runs in doWork; it is sent as the lock_id parameter of the notice
     * and check-in requests.
     */
    @Autowired
    String lock_id;
    /**
     * Stays false until the first onStart. It lets onStart skip that first call, so the load begun
     * in doWork is not repeated.
     */
    boolean oneIn = false;

    @Override
    public void doWork() {
        super.doWork();
        // Must come before lockNotice, which puts lock_id into its request.
        ARouter.getInstance().inject(this);
        initTitle();
        // The task list gets a plain vertical manager now. The day strip gets its grid only once
        // the data arrives, because its column count depends on the number of days.
        recyclerView2.setLayoutManager(new LinearLayoutManager(mContext));
        lockNotice();
    }

    private void initTitle() {
        // 0xff7468be is the accent colour reused below for today's date and for finished tasks.
        bg.setBackgroundColor(0xff7468be);
        backLayout.setVisibility(View.VISIBLE);
        back.setImageResource(R.mipmap.icon_white_back);
        title.setText("最要的事情");
        title.setTextColor(0xffffffff);
    }


    /**
     * Posts lock_id to the notice endpoint. On success it rebuilds both adapters from the parsed
     * time and task lists, replacing any adapters set by an earlier call.
     */
    private void lockNotice() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("lock_id", lock_id);
        ApiUtils.lockNotice(hashMap, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String code, String js) {
                LockNoticeBean parseByGson = JsonUtils.parseByGson(js, LockNoticeBean.class);
                List<LockNoticeBean.TimeBean> timeBeanList = parseByGson.getTime();
                List<LockNoticeBean.TaskBean> taskBeanList = parseByGson.getTask();
                int timeSize = timeBeanList.size();
                // The number of columns equals the number of days, up to seven. For example, 5
                // days give a row 5 wide, while 10 days give 7 columns with 3 days on a second
                // row. An empty list leaves the current layout manager as it is.
                if (timeSize > 0) {
                    if (timeSize < 8) {
                        recyclerView.setLayoutManager(new GridLayoutManager(mContext, timeSize));
                    } else {
                        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 7));
                    }
                }
               BaseQuickAdapter<LockNoticeBean.TimeBean, BaseViewHolder>mTimeAdapter=new BaseQuickAdapter<LockNoticeBean.TimeBean, BaseViewHolder>(R.layout.item_dk_events, timeBeanList) {
                   @Override
                   protected void convert(BaseViewHolder holder, LockNoticeBean.TimeBean mTime) {
                       holder.setText(R.id.day, mTime.getDay());
                       holder.setText(R.id.week, mTime.getWeek());
                       RoundTextView day = holder.getView(R.id.day);
                       RoundViewDelegate delegate = day.getDelegate();
                       // The entry whose week text is "今日" gets the accent fill and white text;
                       // every other entry gets a light grey fill with accent-coloured text.
                       if ("今日".equals(mTime.getWeek())) {
                           delegate.setBackgroundColor(0xff7468be);
                           day.setTextColor(0xffffffff);
                       } else {
                           delegate.setBackgroundColor(0xffe1dddd);
                           day.setTextColor(0xff7468be);
                       }
                   }
               };
                recyclerView.setAdapter(mTimeAdapter);
               BaseQuickAdapter<LockNoticeBean.TaskBean, BaseViewHolder> mTaskAdapter = new BaseQuickAdapter<LockNoticeBean.TaskBean, BaseViewHolder>(R.layout.item_dk_events2, taskBeanList) {
                    @Override
                    protected void convert(BaseViewHolder holder, LockNoticeBean.TaskBean taskBean) {
                        holder.setText(R.id.title, taskBean.getTitle());
                        holder.setText(R.id.time, String.format("%s ~ %s", taskBean.getStart_time(), taskBean.getEnd_time()));
                        // A lock value of 1 gets accent colours and a selected dk1 button reading
                        // "已打卡". Any other value gets grey tones, an unselected button and "未打卡".
                        // Both branches set the same properties, so a recycled holder never keeps
                        // the other state.
                        if (taskBean.getLock() == 1) {
                            holder.setTextColor(R.id.title, 0xff7468be);
                            holder.setTextColor(R.id.time, 0xff7468be);
                            holder.setTextColor(R.id.timetips, 0xff7468be);
                            holder.getView(R.id.dk1).setSelected(true);
                            holder.setText(R.id.dk1, "已打卡");
                        } else {
                            holder.setTextColor(R.id.title, 0xff333333);
                            holder.setTextColor(R.id.time, 0xffb0afae);
                            holder.setTextColor(R.id.timetips, 0xff5d5c5a);
                            holder.getView(R.id.dk1).setSelected(false);
                            holder.setText(R.id.dk1, "未打卡");

                        }
                        // A new listener is set on each bind, replacing the one left by the item
                        // this holder showed before. Only tasks whose lock is not 1 call lockLock.
                        // The integer type and task id are turned into strings, so type 2 becomes
                        // "2" and matches that case in lockLock.
                        holder.getView(R.id.dk1).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (taskBean.getLock() != 1) {
                                    lockLock(taskBean.getType() + "", lock_id, taskBean.getTaskid() + "");
                                }

                            }
                        });

                    }
                };
                recyclerView2.setAdapter(mTaskAdapter);
            }

            @Override
            public void onFinish() {

            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The first call only sets oneIn. Each later one, such as on return from the reader, the
        // video or a started screen, reloads the notice so new check-ins show.
        if (oneIn) {
            lockNotice();
        } else {
            oneIn = true;
        }
    }

    /**
     * Shows the loading dialog and posts type, lock_id and task_id. On success it branches on the
     * type passed in by the caller, not on any field of the reply. The dialog is hidden in
     * onFinish rather than in onSuccess.
     */
    private void lockLock(String type, String lock_id, String task_id) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("type", type);
        hashMap.put("lock_id", lock_id);
        hashMap.put("task_id", task_id);
        showLoadingDialog();
        ApiUtils.lockLock(hashMap, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String code, String js) {
                LockLockBean lockLockBean = JsonUtils.parseByGson(js, LockLockBean.class);
                switch (type) {
                    // Type 1 opens the reader with an outside user id that joins the stored uid
                    // and the returned order id; for example, uid 42 and order A7 give "42_A7".
                    case "1":
                        YmConfig.setTitleBarColors(0xffffffff, 0xff000000);
                        YmConfig.setOutUserId(SharedPreferencesUtils.getUid(DKEventsActivity.this) + "_" +lockLockBean.getOrderid());
                        YmConfig.openReader();
                        break;
                    case "2": //看视频
                        // The returned order id travels into lookVideo so a verified reward can be
                        // reported against it.
                        lookVideo(lockLockBean.getOrderid());
                        break;
                    case "3":
                        // Type 3 needs no further screen and only reloads the list.
                        lockNotice();
                        break;
                    case "4":
                        // Type 4 closes the detail screen, posts "2" under the changeTab tag to
                        // any EventBus subscriber, and then closes this screen too.
                        AppManager.getAppManager().finishActivity(DKDetailActivity.class);
                        EventBus.getDefault().post("2","changeTab");
                        finish();
                        break;
                    case "5":
                        // Type 5 saves the returned order id and type to preferences before
                        // starting the task list screen.
                        SharedPreferencesUtils.saveTaskOrderId(mContext,lockLockBean.getOrderid());
                        SharedPreferencesUtils.saveTaskType(mContext,lockLockBean.getType());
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
     * Loads a vertical reward video sized to the display and tagged with the stored uid, and shows
     * it as soon as it loads. It reports the order to the server only once the reward is verified.
     */
    private void lookVideo(String orderid) {
        TTAdSdk.getAdManager().createAdNative(this).loadRewardVideoAd(new AdSlot.Builder()
                .setCodeId("YOUR_REWARD_VIDEO_CODE_ID")
                .setExpressViewAcceptedSize(DisplayUtils.getDisplayWidth(this), DisplayUtils.getDisplayHeight(this))
                .setUserID(SharedPreferencesUtils.getUid(this))//用户id
                .setMediaExtra("media_extra")
                .setOrientation(TTAdConstant.VERTICAL)
                .build(), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.e("tag", "message:" + s);
            }

            @Override
            public void onRewardVideoCached() {
                Log.e("tag", "onRewardVideoCached:");
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                Log.e("tag", "onRewardVideoAdLoad:" + ttRewardVideoAd);
                // Shown straight from the load callback; the cached callback above only logs.
                ttRewardVideoAd.showRewardVideoAd(DKEventsActivity.this);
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
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        // On a verified reward, posts type 1, the order id and the uid to the
                        // video endpoint, and reloads the notice once that request succeeds. An
                        // unverified reward sends nothing.
                        if (rewardVerify) {
                            HashMap<String, String> params = new HashMap<>();
                            params.put("type", "1");
                            params.put("orderid", orderid);
                            params.put("uid", SharedPreferencesUtils.getUid(DKEventsActivity.this));
                            ApiUtils.lockVideoadv(params, new AbsPostJsonStringCb() {
                                @Override
                                public void onSuccess(String code, String js) {
                                    lockNotice();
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

            }
        });
    }


    @OnClick(R.id.backLayout)
    public void onViewClicked() {
        backToActivity();
    }

}
