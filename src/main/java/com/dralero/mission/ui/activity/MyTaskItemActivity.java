/*
 * Shows the submissions for one task under three tabs, and lets the owner approve or reject
 * pending ones while a per-row countdown runs. The current tab is held in type, which drives both
 * the taskTocheck request and how fillView renders each row. ListManager calls back into this
 * activity through IListAdapter for layouts and row filling. Countdown timers live in timerMap,
 * keyed by order id, and are measured against systemTime, taken when page 1 loads. Approve, reject
 * and a timer reaching zero each reload page 1, and onDestroy cancels every timer still in the
 * map.
 */
package com.dralero.mission.ui.activity;

import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.flyco.roundview.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralero.common_base.adapter.BaseQuickAdapter;
import com.dralero.common_base.adapter.BaseViewHolder;
import com.dralero.common_base.base.BaseActivity;
import com.dralero.common_base.base.frame.list.IListAdapter;
import com.dralero.common_base.base.frame.list.ListManager;
import com.dralero.common_base.utils.IntentUtils;
import com.dralero.common_base.utils.JsonUtils;
import com.dralero.common_base.view.custom.image.CircleImageView;
import com.dralero.common_base.view.widgets.MultipleStatusView;
import com.dralero.mission.ARouterPath;
import com.dralero.mission.R;
import com.dralero.mission.models.bean.MyTaskItemBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;
import com.dralero.mission.ui.dialog.MyTaskRefuseResonDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyTaskItemActivity extends BaseActivity implements IListAdapter<MyTaskItemBean.ListBean> {

    /**
     * Launches this screen through ARouter with the task id as the "taskId" extra, which the
     * ARouter autowired injector copies into the taskId field.
     */
    public static void start(String taskId) {
        ARouter.getInstance().build(ARouterPath.getMyTaskItemActivity())
                .withString("taskId" , taskId)
                .navigation();
    }

    String taskId;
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
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.status1)
    TextView status1;
    @BindView(R.id.status2)
    TextView status2;
    @BindView(R.id.status3)
    TextView status3;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.parent)
    LinearLayout parent;
    /**
     * Current tab filter: "1", "2" or "3", set only by onClick. It is sent as the request's type
     * and read by fillView for labels, visibility and countdowns. It starts at "1", so status1 is
     * selected in doWork to match.
     */
    private String type = "1";
    private ListManager<MyTaskItemBean.ListBean> manager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_task_item;
    }

    /**
     * Runs the title setup before initList, which already fires the first request; the tab
     * selection state is applied afterwards.
     */
    @Override
    public void doWork() {
        super.doWork();
        initTitle();
        initList();

        status1.setSelected(true);
        status2.setSelected(false);
        status3.setSelected(false);
    }

    private void initTitle() {
        bg.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        backLayout.setVisibility(View.VISIBLE);
        back.setImageResource(R.mipmap.icon_gray_back);
        title.setText("进行任务");
    }


    /**
     * Passes this activity to ListManager as its IListAdapter, attaches the list to the window
     * content root, and triggers the initial page-1 load.
     */
    private void initList() {
        manager = new ListManager<>(this);
        manager.init(getWindow().findViewById(android.R.id.content));

        manager.getAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyTaskItemBean.ListBean bean = (MyTaskItemBean.ListBean) adapter.getItem(position);
                // A tapped row opens the submission detail for its order id.
                TaskDetailUserActivity.start(bean.getOrderid(),true);
            }
        });
        // Pull-to-refresh is off; data reloads only through request(1) calls from tab clicks,
        // review actions and finished timers.
        manager.getSmartRefresh().setEnableRefresh(false);
        // When a row is recycled, a countdown stored in the tag of its visible delayTime view is
        // cancelled so it stops writing into a reused view.
        manager.setViewRecycledListener(new ListManager.OnViewRecycledListener() {
            @Override
            public void onViewRecycled(BaseViewHolder holder) {
                TextView textView = holder.getView(R.id.delayTime);
                if(textView !=null && textView.getVisibility()==View.VISIBLE){
                    Object tag = textView.getTag();
                    if(tag!=null){
                        ((CountTimer)tag).cancel();
                    }
                }
            }
        });

        request(1);
    }


    @Override
    public void request(int page) {
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("taskid", taskId);
        ApiUtils.taskTocheck(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String msg, String data) {
                manager.releaseRefresh();
                if (TextUtils.isEmpty(data)) {
                    return;
                }
                if (TextUtils.isEmpty(data)) {
                    return;
                }
                MyTaskItemBean bean = JsonUtils.parseByGson(data, MyTaskItemBean.class);
                List<MyTaskItemBean.ListBean> list = bean.getList();
                // On a page-1 load, systemTime becomes the baseline for every row's countdown. The
                // remaining time computed in fillView is measured from this moment.
                if(page==1){
                    systemTime = SystemClock.elapsedRealtime();
                }

                manager.resetPage();
                manager.setData(list);
            }

            @Override
            public void onFinish() {
                manager.releaseRefresh();
            }
        });
    }

    @Override
    public boolean isMuteAdapter() {
        return false;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_my_task_item_activity_list;
    }

    @Override
    public int[] getMuteTypes() {
        return new int[0];
    }

    @Override
    public int[] getMuteLayouts() {
        return new int[0];
    }

    /**
     * Fills one row, with its behaviour switched on the activity-wide type rather than on anything
     * in the bean. Click listeners are reassigned on every bind, so a reused view always acts on
     * its current bean.
     */
    @Override
    public void fillView(BaseViewHolder holder, MyTaskItemBean.ListBean bean) {
        CircleImageView logo = holder.getView(R.id.logo);
        Glide.with(this).load(bean.getAvatar()).into(logo);
        TextView name = holder.getView(R.id.name);
        name.setText(bean.getNickname());
        TextView reson = holder.getView(R.id.reson);
        reson.setText("原因:" + bean.getRefuse());
        // The rejection reason line appears only on the "2" tab.
        if ("2".equals(type)){
            reson.setVisibility(View.VISIBLE);
        }else {
            reson.setVisibility(View.GONE);
        }
        TextView status = holder.getView(R.id.status);
        switch (type){
            case "1":
                status.setText("待审核");
                break;
            case "2":
                status.setText("未通过");
                break;
            case "3":
                status.setText("已通过");
                break;
        }
        LinearLayout shenheLayout = holder.getView(R.id.shenheLayout);
        if ("1".equals(type)){
            shenheLayout.setVisibility(View.VISIBLE);
        }else {
            shenheLayout.setVisibility(View.GONE);
        }
        TextView money = holder.getView(R.id.money);
        money.setText("+" + bean.getMoney());
        RoundTextView agree = holder.getView(R.id.agree);
        // Approve sends type "1" with an empty refuse reason for this order. Only when
        // IntentUtils.detectionForDoubleClick() returns true is the request made, and a success
        // reloads page 1 so the approved row leaves the pending tab.
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IntentUtils.detectionForDoubleClick()){
                    Map<String, String> map = new HashMap<>();
                    map.put("refuse", "");
                    map.put("orderid", bean.getOrderid());
                    map.put("type", "1");
                    ApiUtils.taskCheck(map, new AbsPostJsonStringCb() {
                        @Override
                        public void onSuccess(String code, String msg) {
                            request(1);
                        }

                        @Override
                        public void onFinish() {

                        }
                    });
                }

            }
        });
        RoundTextView refuse = holder.getView(R.id.refuse);
        refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IntentUtils.detectionForDoubleClick()){
                    // Reject first collects a reason from the dialog, then sends it as refuse with
                    // type "2". It reloads page 1 on success, the same way approve does.
                    MyTaskRefuseResonDialog.show(MyTaskItemActivity.this, new MyTaskRefuseResonDialog.OnDialogClickListener() {
                        @Override
                        public void sure(String msg) {
                            Map<String, String> map = new HashMap<>();
                            map.put("refuse", msg);
                            map.put("orderid", bean.getOrderid());
                            map.put("type", "2");
                            ApiUtils.taskCheck(map, new AbsPostJsonStringCb() {
                                @Override
                                public void onSuccess(String code, String msg) {
                                    request(1);
                                }

                                @Override
                                public void onFinish() {

                                }
                            });
                        }
                    });
                }

            }
        });
        TextView time = holder.getView(R.id.time);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // submit_time is read as seconds since the epoch and scaled to milliseconds; for example,
        // "1" becomes 1000 ms. It is formatted in the device's default time zone, and a
        // non-numeric value makes Long.valueOf throw NumberFormatException.
        time.setText(formatter.format(new Date(Long.valueOf(bean.getSubmit_time()) * 1000L)));
        TextView delayTime = holder.getView(R.id.delayTime);
        // Any timer left in this view's tag from an earlier bind is cancelled and cleared before a
        // new one may start, so one TextView never has two timers writing to it.
        Object oldTimer = delayTime.getTag();
        if (oldTimer != null) {
            ((CountTimer) oldTimer).cancel();
            delayTime.setTag(null);
        }
        if ("1".equals(type)){
            String orderid = bean.getOrderid();
            // The bean's time, in seconds, is taken as the time left as of the last page-1 load,
            // minus the real time that has passed since. For example, time "3600" rendered 10 s
            // after load gives l = 3,600,000 - 10,000 = 3,590,000 ms.
            long now = SystemClock.elapsedRealtime() - systemTime;
            long l = Long.valueOf(bean.getTime()) * 1000 - now;
            // Only one timer per order id is kept. Rebinding the same order cancels its previous
            // timer before replacing it, so timers don't pile up as rows scroll.
            CountTimer previous = timerMap.remove(orderid+"");
            if (previous != null) {
                previous.cancel();
            }
            if (l > 0) {
                // setTextView must run before start(), because onTick writes straight into that
                // view.
                CountTimer timer = new CountTimer(l, 1000);
                timer.setTextView(delayTime);
                timerMap.put(orderid+"" , timer);
                timer.start();
                holder.setTag(R.id.delayTime , timer);
            } else {
                delayTime.setText("00天00:00:00");
            }
        }
        // Only the pending tab shows the approve and reject buttons; any unrecognised type hides
        // both.
        switch (type){
            case "1":
                status.setText("待审核");
                refuse.setVisibility(View.VISIBLE);
                agree.setVisibility(View.VISIBLE);
                break;
            case "2":
                status.setText("未通过");
                refuse.setVisibility(View.GONE);
                agree.setVisibility(View.GONE);
                break;
            case "3":
                status.setText("已通过");
                refuse.setVisibility(View.GONE);
                agree.setVisibility(View.GONE);
                break;
            default:
                refuse.setVisibility(View.GONE);
                agree.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Elapsed-realtime clock reading from the last successful page-1 load; it stays 0 until that
     * first load completes.
     */
    private long systemTime;



    @Override
    public void attachActivity(AppCompatActivity activity) {

    }

    @Override
    public void fillMuteView(BaseViewHolder holder, MyTaskItemBean.ListBean bean) {
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public void dettachActivity() {

    }

    /**
     * Cancels every timer in timerMap before the activity goes away, so none tick or fire
     * request(1) afterwards.
     */
    @Override
    protected void onDestroy() {
        for (CountTimer t : timerMap.values()) {
            t.cancel();
        }
        timerMap.clear();
        super.onDestroy();
    }

    @OnClick({R.id.backLayout, R.id.status1, R.id.status2, R.id.status3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backLayout:
                backToActivity();
                break;
            case R.id.status1:
                status1.setSelected(true);
                status2.setSelected(false);
                status3.setSelected(false);
                type = "1";
                request(1);
                break;
            case R.id.status2:
                status2.setSelected(true);
                status1.setSelected(false);
                status3.setSelected(false);
                type = "2";
                request(1);
                break;
            case R.id.status3:
                status3.setSelected(true);
                status1.setSelected(false);
                status2.setSelected(false);
                type = "3";
                request(1);
                break;
        }
    }

    /**
     * Running countdowns keyed by order id, used to cancel duplicates on rebind and to stop all of
     * them in onDestroy.
     */
    private HashMap<String , CountTimer> timerMap = new HashMap<>();


    /**
     * A CountDownTimer that writes the remaining time into one TextView as days followed by
     * HH:MM:SS, and reloads the list once it finishes.
     */
    private class CountTimer extends CountDownTimer {

        private TextView textView;

        public void setTextView(TextView textView) {
            this.textView = textView;
        }

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */


        public CountTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Splits the remaining milliseconds into days, hours, minutes and seconds. For
            // example, 90,061,000 ms gives seconds 90061, hour 25, minutes (90061 − 90000) / 60 =
            // 1 and second 1, which shows as 01天01:01:01 (hour/24 = 1, hour%24 = 1).
            long seconds = millisUntilFinished / 1000;
            long hour = seconds / 60 / 60;
            long minutes = (seconds - hour * 60 * 60) / 60;
            long second = seconds % 60;
            StringBuffer sb = new StringBuffer();
            sb.append(String.format("%02d" , hour/24) + "天");
            sb.append((String.format("%02d" , hour%24) + ":"));
            sb.append((String.format("%02d" , minutes) + ":"));
            sb.append((String.format("%02d" , second)));
            textView.setText(sb.toString());
        }

        @Override
        public void onFinish() {
            request(1);
        }
    }

}
