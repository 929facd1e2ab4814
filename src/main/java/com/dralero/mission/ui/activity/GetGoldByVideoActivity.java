/*
 * Shows a server-supplied list of cash-reward tasks and runs a per-task cooldown for the
 * reward-video task. doWork sets the title, starts a 100 ms timer and loads the list. Each load
 * rebuilds the adapter. Binding a row records its action button in mMap under the task id, with
 * the last verified watch time as the button's tag, taken from the persisted timeMap. A tap on a
 * button routes by task type to another screen or a server call; the video type goes through a
 * server order, ad playback and reward confirmation before the time is stamped. Each timer tick
 * reaches handler on the main thread and rewrites every recorded button as an mm:ss countdown or
 * its normal label.
 */
package com.dralero.mission.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.flyco.roundview.RoundTextView;
import com.xianwan.sdklibrary.helper.XWADPage;
import com.xianwan.sdklibrary.helper.XWADPageConfig;
import com.dralero.common_base.base.BaseActivity;
import com.dralero.common_base.base.RBaseAdapter;
import com.dralero.common_base.base.RViewHolder;
import com.dralero.common_base.utils.DisplayUtils;
import com.dralero.common_base.utils.IntentUtils;
import com.dralero.common_base.utils.JsonUtils;
import com.dralero.common_base.utils.SharedPreferencesUtils;
import com.dralero.mission.ARouterPath;
import com.dralero.mission.R;
import com.dralero.mission.models.bean.DoTaskBean;
import com.dralero.mission.models.bean.NewUserRechargeBean;
import com.dralero.mission.models.bean.VideoTaskBean;
import com.dralero.mission.models.bean.VideoTaskLingBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;
import com.dralero.mission.ui.dialog.NewUserGoldDialog;
import com.dralero.mission.ui.dialog.OneKeyGetGoldDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.simple.eventbus.EventBus;

/**
 * 看视频领现金界面
 */
public class GetGoldByVideoActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.backWithText)
    TextView backWithText;
    @BindView(R.id.backLayout)
    LinearLayout backLayout;
    @BindView(R.id.customCenterTabView)
    LinearLayout customCenterTabView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rightWithIcon)
    TextView rightWithIcon;
    @BindView(R.id.statusBar)
    View statusBar;
    @BindView(R.id.bottomLineView)
    View bottomLineView;
    @BindView(R.id.parent)
    LinearLayout parent;
    @BindView(R.id.prew)
    RoundTextView prew;
    @BindView(R.id.submit)
    RoundTextView submit;
    @BindView(R.id.bg)
    LinearLayout bg;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Rows from the most recent list load, replaced on every getList success; the handler reads
     * them to match each mMap entry with its task's completion state and label.
     */
    List<VideoTaskBean.ListDTO> taskBeans;
    /**
     * Maps a task id to that row's action button. The button tag holds the last verified watch
     * time in milliseconds, or 0L when there is none. Entries are added while binding rows and
     * after a reward is confirmed, and the ticker walks every entry to update the button texts.
     */
    Map<String, TextView> mMap =new HashMap<>();

    Timer timer = null;
    /**
     * The timer runs on its own thread, which must not touch views, so each tick only posts what =
     * 1 to handler; the view updates then happen on the thread that created handler.
     */
    TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            handler.sendEmptyMessage(1);
        }
    };
    /**
     * Cooldown between two videos for the same task: 5 × 60 × 1000 = 300000 ms. It is held as a
     * double, so every sum with it is a double and is cast back to long before use as a Date.
     */
    double countdownMillis = 5 * 60 * 1000;
    /**
     * Persisted watch times: task id to milliseconds as a decimal string, stored as JSON under the
     * preference key timeMap so the cooldown survives a restart. getList reloads it from
     * preferences at the start of every call.
     */
    Map<String, String> timeMap;

    /**
     * Opens this screen through its registered ARouter path, so callers need no Context or Intent.
     */
    public static void start() {
        ARouter.getInstance()
                .build(ARouterPath.getGetGoldByVideoActivity())
                .navigation();
    }

    /**
     * The ticker starts before the list arrives, but until rows are bound mMap is empty and each
     * tick does nothing.
     */
    @Override
    public void doWork() {
        super.doWork();
        initTitle();
        showDownTime();
        getList();
    }

    private void initTitle() {
        bg.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        backLayout.setVisibility(View.VISIBLE);
        back.setImageResource(R.mipmap.icon_gray_back);
        title.setText("看视频领现金");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_get_gold_by_video;
    }

    /**
     * The back area returns through backToActivity; submit claims the one-key reward.
     */
    @OnClick({R.id.backLayout, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backLayout:
                backToActivity();
                break;
            case R.id.submit:
                // The claim request is sent only when IntentUtils.detectionForDoubleClick returns
                // true; it carries an empty parameter map.
                if (IntentUtils.detectionForDoubleClick()) {
                    HashMap<String, String> map = new HashMap<>();
                    ApiUtils.videoTaskLing(map, new AbsPostJsonStringCb() {
                        @Override
                        public void onSuccess(String code, String data) {
                            // The list is reloaded before the dialog is built, so counts refresh
                            // behind the dialog; the dialog's confirm callback does nothing more.
                            getList();
                            VideoTaskLingBean taskLingBean = JsonUtils.parseByGson(data, VideoTaskLingBean.class);
                            OneKeyGetGoldDialog.show(GetGoldByVideoActivity.this, taskLingBean.getGold(), new OneKeyGetGoldDialog.OnDialogClickListener() {
                                @Override
                                public void sure() {
                                }
                            });
                        }

                        @Override
                        public void onFinish() {

                        }
                    });
                }
                break;
        }
    }

    private void getList() {
        String map = SharedPreferencesUtils.get(mContext).getString("timeMap", "");
        if (!TextUtils.isEmpty(map)) {
            // Gson fills a raw Map. The values were saved as strings, so the timeMap.get calls
            // during binding return strings for Long.parseLong.
            timeMap = JsonUtils.parseByGson(map, Map.class);
        } else {
            timeMap = new HashMap<>();
        }
        ApiUtils.videoTask(new HashMap<>(), new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String code, String data) {
                VideoTaskBean videoTaskBean = JsonUtils.parseByGson(data, VideoTaskBean.class);
                taskBeans = videoTaskBean.getList();
                prew.setText("今日已领取福利" + videoTaskBean.getTotal() + "次");
                // A new adapter is built and attached on every load, so every row is bound from
                // scratch and mMap is refilled with the new buttons.
                RBaseAdapter adapter = new RBaseAdapter<VideoTaskBean.ListDTO>(GetGoldByVideoActivity.this,
                        R.layout.item_get_gold_by_video, taskBeans) {
                    @Override
                    protected void fillItem(RViewHolder holder, VideoTaskBean.ListDTO item, int position) {
                        ImageView icon = holder.getView(R.id.icon);
                        Glide.with(GetGoldByVideoActivity.this).load(item.getPic()).into(icon);
                        TextView taskTitle = holder.getView(R.id.taskTitle);
                        taskTitle.setText(item.getName());
                        TextView num = holder.getView(R.id.num);
                        // Progress as done over allowed, e.g. al_num 2 and num 5 show (2/5).
                        num.setText("(" + item.getAl_num() + "/" + item.getNum() + ")");
                        TextView taskPrice = holder.getView(R.id.taskPrice);
                        taskPrice.setText("+" + item.getMin_money() + "~" + item.getMoney());
                        TextView desc = holder.getView(R.id.desc);
                        TextView go = holder.getView(R.id.go);
                        // Seeds the button tag from the saved time so that the click check and the
                        // ticker both see it. A task with no saved time gets 0L, and now + 0 -
                        // 300000 is far above zero, so that task reads as past its cooldown.
                        String s = timeMap.get(item.getId());
                        if (!TextUtils.isEmpty(s)) {
                            long l = Long.parseLong(s);
                            go.setTag(l);
                        } else {
                            go.setTag(0l);
                        }
                        // Keyed by task id, so rebinding the same task replaces its button rather
                        // than adding a second one. A recycled button drops its previous task.
                        mMap.values().remove(go);
                        mMap.put(item.getId(), go);
                        // is_com 0 means the task is still open and shows the server's button
                        // text.
                        if (item.getIs_com() == 0) {
                            go.setText(item.getBton());
                        } else {
                            go.setText("已完成");
                        }
                        // The description opens WebActivity2 with the task id, whatever the task's
                        // state.
                        desc.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                WebActivity2.start(item.getId());
                            }
                        });
                        go.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Taps on completed tasks do nothing.
                                if (item.getIs_com() == 0) {
                                    // Types 1 to 10 open the task list at the position named by
                                    // the same string; the other cases open their own screen or
                                    // call the server.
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
                                        //去签到
                                        case "19":
                                            SignActivity.start();
                                            break;
                                        //去绑定微信
                                        case "18":
                                            BindWechatActivity.start();
                                            break;
                                        //恭喜升级为新人
                                        case "17":
                                            // The new-user conversion is sent only when the
                                            // double-click check passes; the list is reloaded once
                                            // the amount dialog is confirmed.
                                            if (IntentUtils.detectionForDoubleClick()) {
                                                ApiUtils.zhuanChange(new HashMap<>(), new AbsPostJsonStringCb() {
                                                    @Override
                                                    public void onSuccess(String code, String data) {
                                                        NewUserRechargeBean bean = JsonUtils.parseByGson(data, NewUserRechargeBean.class);
                                                        NewUserGoldDialog.show(GetGoldByVideoActivity.this, bean.getMoney(), new NewUserGoldDialog.OnDialogClickListener() {
                                                            @Override
                                                            public void sure() {
                                                                getList();
                                                            }
                                                        });
                                                    }

                                                    @Override
                                                    public void onFinish() {

                                                    }
                                                });
                                            }
                                            break;
                                        //永久会员
                                        case "16":
                                            // Opening the member description is also gated by the
                                            // double-click check.
                                            if (IntentUtils.detectionForDoubleClick()) {
                                                NewUserDescActivity.start();
                                            }
                                            break;
                                        case "14":
                                            //游戏推荐（任务详情）
                                            GameActivity.start();
                                            break;
                                        case "13":
                                            //热门抽奖（任务详情）
                                            SimpleTaskActivity.start();
                                            break;
                                        case "12":
                                            // Opens the external ad page for the stored user id
                                            // and device OAID, with page type 0.
                                            XWADPage.jumpToAD(new XWADPageConfig.Builder(SharedPreferencesUtils.getUid(GetGoldByVideoActivity.this))
                                                    .pageType(0)
                                                    //识别设备OAID是增强广告推荐效果的手段之一
                                                    .msaOAID(SharedPreferencesUtils.getOaid(GetGoldByVideoActivity.this))
                                                    .build());
                                            break;
                                        case "11":
                                            // Reports the welfare task to the server, posts "2" on
                                            // the changeTab tag to any EventBus subscriber, and
                                            // then closes this screen.
                                            zhuanWelfare(item.getId());
                                            EventBus.getDefault().post("2", "changeTab");
                                            finish();
                                            break;
                                        //观看视频
                                        case "15":
                                            // A video starts only when this task's cooldown has
                                            // passed. For example, with a tag stamped 120000 ms
                                            // ago, tag + 300000 - now = 180000, which is not below
                                            // 0, so the tap does nothing. With no recorded button,
                                            // a null tag or a tag of 0, the video starts at once.
                                            long l = System.currentTimeMillis();
                                            TextView textView = mMap.get(item.getId());
                                            if (textView == null) {
                                                lookVideo(item.getId(), go);
                                            } else {
                                                if (textView.getTag() == null) {
                                                    lookVideo(item.getId(), go);
                                                    // Returns from onClick and skips the type check
                                                    // below, which never matches type 15.
                                                    return;
                                                }
                                                long l1 = (long) textView.getTag();
                                                if (l1 + countdownMillis - l < 0) {
                                                    lookVideo(item.getId(), go);
                                                }
                                            }
                                            break;
                                    }
                                    // For types 12, 13 and 14 the task is also reported to the
                                    // server after navigating, and its success reloads the list.
                                    if ("12".equals(item.getType()) || "13".equals(item.getType()) || "14".equals(item.getType())) {
                                        zhuanDotask(item.getId());
                                    }
                                }
                            }
                        });
                    }

                    @Override
                    protected int getViewType(VideoTaskBean.ListDTO listDTO, int position) {
                        // Every row uses the single item layout.
                        return 0;
                    }
                };
                // A fresh layout manager is set together with each new adapter.
                recyclerView.setLayoutManager(new LinearLayoutManager(GetGoldByVideoActivity.this));
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    //转任务接口
    private void zhuanDotask(String id) {
        // Sends the task id as taskid and reloads the list on success; the response body is not
        // read.
        HashMap<String, String> map = new HashMap<>();
        map.put("taskid", id);
        ApiUtils.zhuanDotask(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String code, String data) {
                getList();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    //福利任务接口
    private void zhuanWelfare(String id) {
        // Same request shape as zhuanDotask, but against the welfare endpoint; a success reloads
        // the list.
        HashMap<String, String> map = new HashMap<>();
        map.put("taskid", id);
        ApiUtils.zhuanWelfare(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String code, String data) {
                getList();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Holds the display fields for one task row as getter and setter pairs, with no logic of its
     * own.
     */
    public class Item {
        private String image;
        private boolean isBz;
        private String name;
        private int count;
        private int totalCount;
        private String gold;
        private String url;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public boolean isBz() {
            return isBz;
        }

        public void setBz(boolean bz) {
            isBz = bz;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public String getGold() {
            return gold;
        }

        public void setGold(String gold) {
            this.gold = gold;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Runs one reward-video cycle. The server opens an order for the task. The ad SDK loads a
     * rewarded video with that order id attached as media extra and shows it. When the SDK
     * verifies the reward, the order is confirmed through lockVideoadv. The watch time is stamped
     * only after that confirmation, so a closed, skipped or failed video leaves the cooldown
     * unchanged.
     */
    private void lookVideo(String taskId, TextView textView) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("taskid", taskId);
        ApiUtils.zhuanDotask(hashMap, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String code, String data) {
                // An empty body gives no order id, so no ad is requested.
                if (!TextUtils.isEmpty(data)) {
                    DoTaskBean bean = JsonUtils.parseByGson(data, DoTaskBean.class);
                    // Captured by the reward callback below, so the confirmation names the same
                    // order the ad carried.
                    String orderId = bean.getOrderid();
                    //创建TTAdNative对象
                    TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(GetGoldByVideoActivity.this);
                    //创建广告请求参数AdSlot
                    AdSlot adSlot = new AdSlot.Builder()
                            .setCodeId("YOUR_AD_CODE_ID")
                            .setExpressViewAcceptedSize(DisplayUtils.getDisplayWidth(GetGoldByVideoActivity.this),
                                    DisplayUtils.getDisplayHeight(GetGoldByVideoActivity.this))
                            .setUserID(SharedPreferencesUtils.getUid(GetGoldByVideoActivity.this))//用户id
                            .setMediaExtra(orderId) //附加参数
                            .setOrientation(TTAdConstant.VERTICAL) //期望视频的播放方向
                            .build();
                    //请求广告，调用激励视频异步请求接口
                    mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
                        @Override
                        public void onError(int code, String message) {
                            // A load failure is only logged; the button keeps its label and can be
                            // tapped again.
                            Log.e("tag", "message:" + message);
                        }

                        //视频广告加载后，视频资源缓存到本地的回调，在此回调后，播放本地视频，流畅不阻塞。
                        @Override
                        public void onRewardVideoCached() {
                            Log.e("tag", "onRewardVideoCached:");
                        }

                        //视频广告素材加载到，如title,视频url等，不包括视频文件
                        @Override
                        public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                            Log.e("tag", "onRewardVideoAdLoad:" + ad);
                            // The interaction listener is attached before the ad is shown, so
                            // every playback event reaches it.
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

                                //视频播放完成回调
                                @Override
                                public void onVideoComplete() {
                                    Log.e("tag", "onVideoComplete");
                                }

                                @Override
                                public void onVideoError() {
                                    Log.e("tag", "onVideoError");
                                }

                                //视频播放完成后，奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励数量，rewardName：奖励名称
                                @Override
                                public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                                    // When rewardVerify is false, nothing is sent and no time is
                                    // stamped.
                                    if (rewardVerify) {
                                        HashMap<String, String> map = new HashMap<>();
                                        map.put("orderid", orderId);
                                        map.put("uid", SharedPreferencesUtils.getUid(GetGoldByVideoActivity.this));
                                        // Confirms the order with its id and the stored user id.
                                        ApiUtils.lockVideoadv(map, new AbsPostJsonStringCb() {
                                            @Override
                                            public void onSuccess(String code, String data) {
                                                // Stamps the current time on the button, in mMap and
                                                // in timeMap, saves timeMap as JSON, and only then
                                                // reloads the list. getList replaces timeMap with
                                                // the copy read from preferences, so saving first
                                                // keeps the new time when the rows are bound again.
                                                if (!TextUtils.isEmpty(data)) {
                                                    long l = System.currentTimeMillis();
                                                    textView.setTag(l);
                                                    mMap.put(taskId, textView);
                                                    timeMap.put(taskId, l + "");
                                                    SharedPreferencesUtils.save(mContext, "timeMap", JsonUtils.toJsonByGson(timeMap));
                                                    getList();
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
                            //在获取到广告后展示
                            ad.showRewardVideoAd(GetGoldByVideoActivity.this);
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
     * Created with the activity on the main thread, so it handles the timer's messages there; only
     * what = 1 has an effect.
     */
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            // Formats a remaining duration as minutes and seconds through a Date built from that
            // many milliseconds.
            SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");
            if (msg.what == 1) {
                long l = System.currentTimeMillis();
                Set<String> strings = mMap.keySet();
                Iterator<String> iterator = strings.iterator();
                while (iterator.hasNext()) {
                    String next = iterator.next();
                    TextView textView = mMap.get(next);
                    // Every recorded button gets a Long tag (a saved time, 0L or the time just
                    // stamped) before it enters mMap, so this unboxing cast holds.
                    long tag = (long) textView.getTag();
                    // Scans the current rows for the one whose id matches this entry. An entry
                    // whose task is missing from the latest list is left as it is.
                    for (int i = 0; i < taskBeans.size(); i++) {
                        VideoTaskBean.ListDTO listDTO = taskBeans.get(i);
                        if (!listDTO.getId().equals(next)) {
                            continue;
                        }
                        if (listDTO.getIs_com() == 0) {
                            // Example: a button stamped at t, with now at t + 150000, has 150000
                            // ms left and shows 02:30. Once the sum drops below 0, the button
                            // returns to the server's label.
                            if (tag + countdownMillis - l >= 0) {
                                textView.setText(formatter.format(new Date((long) (tag + countdownMillis - l))));
                                continue;
                            } else {
                                textView.setText(listDTO.getBton());
                            }
                        } else {
                            // Completed tasks always show 已完成, whatever their tag.
                            textView.setText("已完成");
                        }
                    }
                }
            }
        }
    };

    /**
     * Fires at once and then every 100 ms. A TimerTask instance can be scheduled only once, so
     * this must run once per activity instance.
     */
    private void showDownTime() {
        timer = new Timer();
        timer.schedule(timerTask, 0, 100);
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled before the queue is cleared, so no tick can be posted after the
        // pending ones are removed.
        if (timer != null) {
            timer.cancel();
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
