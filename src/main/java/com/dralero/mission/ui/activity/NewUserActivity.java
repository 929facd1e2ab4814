/*
 * Shows a list of new-user tasks, fetched from zhuanIndex on every resume, and turns each row's
 * button into an action chosen by the task type. Some types open other screens, some post a
 * "changeTab" event and finish, and some call server endpoints; one plays a reward video and then
 * reports the verified reward. The server actions refresh the list through getList() when they
 * succeed, so row statuses change without leaving the screen. getList() feeds initList(), which
 * rebuilds the shared datas list and installs a new adapter over it.
 */
package com.dralero.mission.ui.activity;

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
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.flyco.roundview.RoundLinearLayout;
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
import com.dralero.mission.models.bean.NewUserTaskBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;
import com.dralero.mission.ui.dialog.NewUserGoldDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;

public class NewUserActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.backLayout)
    LinearLayout backLayout;
    @BindView(R.id.empty)
    LinearLayout empty;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.lingqu)
    TextView lingqu;
    @BindView(R.id.bottomLayout)
    RoundLinearLayout bottomLayout;
    @BindView(R.id.parent)
    LinearLayout parent;
    /**
     * Backing list for the adapter; initList() clears and refills it, then wraps it in a new
     * adapter on each call.
     */
    private List<Data> datas = new ArrayList<>();

    public static void start() {
        // Opens this screen through its ARouter path with no extras.
        ARouter.getInstance().build(ARouterPath.getNewUserActivity()).navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_user;
    }

    @Override
    public void doWork() {
        super.doWork();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than once at creation means that coming back from any screen
        // launched by a row refetches the task statuses.
        getList();
    }

    private void getList() {
        HashMap<String,String> params = new HashMap<>();
        ApiUtils.zhuanIndex(params, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String code, String jsonString) {
                // An empty response body leaves the current list as it is.
                if(!TextUtils.isEmpty(jsonString)){
                    NewUserTaskBean bean = JsonUtils.parseByGson(jsonString,NewUserTaskBean.class);
                    List<NewUserTaskBean.ListDTO>list = bean.getList();
                    initList(list);
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }


    @OnClick({R.id.backLayout, R.id.lingqu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backLayout:
                backToActivity();
                break;
        }
    }

    /**
     * Converts each ListDTO into a Data row; the price becomes a display string, e.g. money "0.3"
     * gives "+0.3元", and is_com becomes the status, where 1 means done.
     */
    private void initList(List<NewUserTaskBean.ListDTO> list) {
        datas.clear();
        for (int i = 0; i < list.size(); i++) {
            NewUserTaskBean.ListDTO data = list.get(i);
            datas.add(new Data(data.getType(),data.getId(),list.get(i).getName(),"+" + list.get(i).getMoney() + "元",data.getIs_com()));
        }
        // A fresh layout manager and adapter are set on every refresh rather than notifying the
        // old adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        RBaseAdapter<Data> adapter = new RBaseAdapter<Data>(this, R.layout.item_new_user, datas) {
            @Override
            protected void fillItem(RViewHolder holder, Data item, int position) {
                TextView taskTitle = (TextView) holder.getView(R.id.taskTitle);
                LinearLayout toplayout = (LinearLayout)holder.getView(R.id.toplayout);
                // Row height is forced to 84dp, converted to pixels for this screen, on every
                // bind, overriding the item layout's own height.
                toplayout.setLayoutParams(new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT,DisplayUtils.dp2px(NewUserActivity.this,84)));
                TextView taskPrice = (TextView) holder.getView(R.id.taskPrice);
                TextView go = (TextView) holder.getView(R.id.go);

                taskTitle.setText(item.getName());
                taskPrice.setText(item.getPrice());
                // Status 1 shows the done label and clears the selected state; any other value
                // shows the go label and sets the button selected.
                if (item.getStatus() == 1) {
                    go.setText("已完成");
                    go.setSelected(false);
                } else {
                    go.setText("去完成");
                    go.setSelected(true);
                }
                // A new listener is set on every bind, replacing the one left by the row this
                // holder showed before, and it captures this row's item.
                go.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Rows already completed ignore clicks entirely.
                        if(!(item.getStatus() == 1)){
                            // Dispatches on the task type string; types "1" to "10" each open
                            // TaskListActivity with that same string as the position, and a type
                            // matching no case does nothing here.
                            switch (item.getTaskType()) {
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
                                    // Type 11 fires the zhuanWelfare request, then posts tab "2"
                                    // and finishes at once without waiting for the response.
                                    zhuanWelfare(item.getTaskId());
                                    EventBus.getDefault().post("2","changeTab");
                                    finish();
                                    break;
                                case "12":
                                    // Type 12 builds the XWADPage config from the stored uid and
                                    // OAID, with page type 0.
                                    XWADPageConfig config = new XWADPageConfig.Builder(SharedPreferencesUtils.getUid(NewUserActivity.this))
                                            .pageType(0)
                                            .msaOAID(SharedPreferencesUtils.getOaid(NewUserActivity.this))
                                            .build();
                                    XWADPage.jumpToAD(config);
                                    break;
                                case "13"://做任务
                                    SimpleTaskActivity.start();
                                    break;
                                case "14"://玩游戏做任务
                                    GameActivity.start();
                                    break;
                                case "15":
                                    // Type 15 starts the two-step reward video flow in
                                    // lookVideo().
                                    lookVideo(item.getTaskId());
                                    break;
                                case "16":
                                    // Types 16 and 17 act only when
                                    // IntentUtils.detectionForDoubleClick() returns true.
                                    if(IntentUtils.detectionForDoubleClick()){
                                        NewUserDescActivity.start();
                                    }
                                    break;
                                case "17":
                                    if(IntentUtils.detectionForDoubleClick()){
                                        HashMap<String,String> params = new HashMap<>();
                                        // Type 17 calls zhuanChange and, on a non-empty body,
                                        // shows the returned money in NewUserGoldDialog;
                                        // confirming the dialog reloads the list.
                                        ApiUtils.zhuanChange(params, new AbsPostJsonStringCb() {
                                            @Override
                                            public void onSuccess(String code, String jsonString) {
                                                if(TextUtils.isEmpty(jsonString)){
                                                    return;
                                                }
                                                NewUserRechargeBean bean = JsonUtils.parseByGson(jsonString,NewUserRechargeBean.class);
                                                String money = bean.getMoney();
                                                NewUserGoldDialog.show(NewUserActivity.this, money, new NewUserGoldDialog.OnDialogClickListener() {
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
                                case "18":
                                    BindWechatActivity.start();
                                    break;
                                case "19":
                                    SignActivity.start();
                                    break;
                                case "20":
                                    // Types 20 and 22 work like the tab switch in type 11, posting
                                    // tab "5" or "0" before finishing, but with no request.
                                    EventBus.getDefault().post("5","changeTab");
                                    finish();
                                    break;
                                case "21":
                                    InviteActivity.start();
                                    break;
                                case "22":
                                    EventBus.getDefault().post("0","changeTab");
                                    finish();
                                    break;
                            }


                            // Types 12, 13 and 14 are also reported to zhuanDotask after their
                            // screen is opened, and that reloads the list on success.
                            if ("12".equals(item.getTaskType()) || "13".equals(item.getTaskType()) ||"14".equals(item.getTaskType())) {
                                zhuanDotask(item.getTaskId());
                            }

                        }

                    }
                });
            }

            @Override
            protected int getViewType(Data data, int position) {
                // Every row uses the same item layout, so a single view type is enough.
                return 0;
            }
        };
        recyclerView.setAdapter(adapter);
    }

    /**
     * Sends the task id to zhuanWelfare and reloads the list on any success callback, whatever the
     * code or body.
     */
    private void zhuanWelfare(String taskid) {
        HashMap<String,String> params = new HashMap<>();
        params.put("taskid",taskid);
        ApiUtils.zhuanWelfare(params, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String code, String jsonString) {
                getList();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Two-step reward video flow: zhuanDotask returns an order id, and a reward video is then
     * loaded with that id as its media extra. Once the reward is verified, lockVideoadv is sent
     * the order id and uid, and a non-empty reply reloads the list.
     */
    private void lookVideo(String taskid) {
        HashMap<String,String> params = new HashMap<>();
        params.put("taskid",taskid);
        ApiUtils.zhuanDotask(params, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String code, String jsonString) {
                if(!TextUtils.isEmpty(jsonString)){
                    DoTaskBean bean = JsonUtils.parseByGson(jsonString,DoTaskBean.class);
                    // Declared final so the nested ad callbacks can capture it.
                    final String orderid = bean.getOrderid();
                    TTAdManager ttAdManager = TTAdSdk.getAdManager();
                    //创建TTAdNative对象,用于调用广告请求接口
                    final TTAdNative mTTAdNative = ttAdManager.createAdNative(NewUserActivity.this);
                    mTTAdNative.loadRewardVideoAd(new AdSlot.Builder()
                            .setCodeId("945928692") //广告位id
                            .setExpressViewAcceptedSize(DisplayUtils.getDisplayWidth(NewUserActivity.this),DisplayUtils.getDisplayHeight(NewUserActivity.this))
                            .setUserID(SharedPreferencesUtils.getUid(NewUserActivity.this))//用户id
                            .setMediaExtra(orderid) //附加参数
                            .setOrientation(TTAdConstant.VERTICAL) //期望视频的播放方向
                            .build(), new TTAdNative.RewardVideoAdListener() {

                        @Override
                        public void onError(int i, String s) {
                            // A failed ad load is only logged, so the task stays open and can be
                            // tapped again.
                            Log.e("tag","message:" + s);
                        }

                        @Override
                        public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {

                            Log.e("tag","onRewardVideoAdLoad:" + ttRewardVideoAd);

                            ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                                @Override
                                public void onAdShow() {

                                }

                                @Override
                                public void onAdVideoBarClick() {
                                    Log.e("tag","onAdVideoBarClick");
                                }

                                @Override
                                public void onAdClose() {
                                    Log.e("tag","onAdClose");
                                }

                                @Override
                                public void onVideoComplete() {
                                    Log.e("tag","onVideoComplete");
                                }

                                @Override
                                public void onVideoError() {
                                    Log.e("tag","onVideoError");
                                }

                                @Override
                                public void onRewardVerify(boolean verified, int amount, String name, int errorCode, String errorMsg) {
                                    // Only a verified reward reaches the server; an unverified
                                    // result, a skip or a close sends nothing.
                                    if(verified){
                                        //广告观看完成，向服务端提交订单以发放奖励
                                        HashMap<String,String> params = new HashMap<>();
                                        params.put("orderid",orderid);
                                        params.put("uid", SharedPreferencesUtils.getUid(NewUserActivity.this));
                                        ApiUtils.lockVideoadv(params, new AbsPostJsonStringCb() {
                                            @Override
                                            public void onSuccess(String code, String jsonString) {
                                                if(!TextUtils.isEmpty(jsonString)){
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
                            // The ad is shown as soon as it loads, without waiting for
                            // onRewardVideoCached.
                            ttRewardVideoAd.showRewardVideoAd(NewUserActivity.this);
                        }

                        @Override
                        public void onRewardVideoCached() {
                            Log.e("tag","onRewardVideoCached:" );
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
     * Same endpoint as lookVideo(), but the response body is ignored; success only triggers a list
     * reload.
     */
    private void zhuanDotask(String taskid) {
        HashMap<String,String> params = new HashMap<>();
        params.put("taskid",taskid);
        ApiUtils.zhuanDotask(params, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String code, String jsonString) {
                getList();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * One list row: taskType picks the click action, taskId is sent to the server, price is
     * already a display string, and status 1 marks a completed task.
     */
    public static class Data {
        private String taskType;
        private String taskId;
        private String name;
        private String price;
        private int status;

        public Data(String taskType,String taskId,String name, String price, int status) {
            this.taskType = taskType;
            this.taskId = taskId;
            this.name = name;
            this.price = price;
            this.status = status;
        }

        public String getTaskType() {
            return taskType;
        }

        public void setTaskType(String taskType) {
            this.taskType = taskType;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
