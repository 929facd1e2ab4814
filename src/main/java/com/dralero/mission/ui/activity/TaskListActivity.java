/*
 * Shows the task hall, which has a grid of task categories, four sort tabs, a paged task list
 * driven by ListManager, and an optional list of screenshot tasks from AdManager. A category
 * click, a tab change, an expired countdown or a refreshTaskList event each set cid or type and
 * call request(1). request posts page, type and cid and hands the response to the manager, which
 * calls fillView back for each row. The shared fields cid, type, qtId, taskInfo and isSetData
 * decide whether the screenshot list appears below the final page. Per-row countdown timers stay
 * in timerMap until onDestroy cancels them.
 */
package com.dralero.mission.ui.activity;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;
import com.google.android.material.tabs.TabLayout;
import com.mdad.sdk.mduisdk.AdManager;
import com.mdad.sdk.mduisdk.GetScreenShotAdListListener;
import com.mdad.sdk.mduisdk.model.ScreenShotBean;
import com.mdad.sdk.mduisdk.model.ScreenShotResult;
import com.dralero.common_base.adapter.BaseQuickAdapter;
import com.dralero.common_base.adapter.BaseViewHolder;
import com.dralero.common_base.base.BaseActivity;
import com.dralero.common_base.base.frame.list.IListAdapter;
import com.dralero.common_base.base.frame.list.ListManager;
import com.dralero.common_base.utils.IntentUtils;
import com.dralero.common_base.utils.JsonUtils;
import com.dralero.common_base.utils.SharedPreferencesUtils;
import com.dralero.common_base.view.custom.image.RoundImageView;
import com.dralero.mission.ARouterPath;
import com.dralero.mission.R;
import com.dralero.mission.models.HomeDataTaskBean;
import com.dralero.mission.models.bean.TaskCateBean;
import com.dralero.mission.models.bean.TaskTaskBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 任务大厅
 */
public class TaskListActivity extends BaseActivity implements IListAdapter<TaskTaskBean.ListDTO> {

    /**
     * Filled by ARouter injection from the launch extra. When it equals a category cid, that
     * category starts selected and the first request uses it.
     */
    @Autowired
    String initCid;
    @BindView(R.id.customCenterTabView)
    LinearLayout customCenterTabView;
    @BindView(R.id.backLayout)
    LinearLayout backLayout;
    @BindView(R.id.backWithText)
    TextView backWithText;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rightWithIcon)
    TextView rightWithIcon;
    @BindView(R.id.bg)
    LinearLayout bg;
    @BindView(R.id.bottomLineView)
    View bottomLineView;
    @BindView(R.id.statusBar)
    View statusBar;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView_type)
    RecyclerView recyclerView_type;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    /**
     * Owns the paged task list and its adapter. It is created in initList, and request uses it to
     * release the refresh state, reset paging and set data.
     */
    private ListManager<TaskTaskBean.ListDTO> manager;
    /**
     * Category id sent with every task request; "0" is the 全部 entry that getCategory prepends to
     * the list.
     */
    private String cid = "0";
    /**
     * Index of the selected sort tab, from 0 (综合) to 3 (高额), sent as the type parameter.
     */
    private int type = 0;
    /**
     * Elapsed-realtime stamp of the latest page-1 response. fillView measures the time passed
     * since this moment and subtracts it from each countdown.
     */
    private long systemTime;
    /**
     * Running countdowns keyed by task id, so rebinding the same task cancels its old timer and
     * onDestroy can cancel them all.
     */
    private HashMap<String, CountTimer> timerMap = new HashMap<>();

    BaseQuickAdapter<ScreenShotBean, BaseViewHolder> shotScreenAdapter;
    /**
     * A value of 1 enables the screenshot task list and -1 asks the server whether to enable it.
     * doWork replaces the injected value with the stored preference.
     */
    int taskInfo;

    /**
     * Backing list of shotScreenAdapter. It is cleared and refilled in place, so the adapter keeps
     * reading the same list object.
     */
    List<ScreenShotBean> screenShotBeans = new ArrayList<>();
    /**
     * Message 1 redraws the screenshot list. Posting through this handler moves the redraw out of
     * the AdManager callback onto the looper of the thread that built this activity.
     */
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    Log.e("getShotScreenTask", "刷新界面");
                    shotScreenAdapter.notifyDataSetChanged();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Opens the activity with no extras, so initCid stays null and the category list starts on 全部.
     */
    public static void start() {
        ARouter.getInstance().build(ARouterPath.getTaskListActivity())
                .navigation();
    }

    /**
     * Puts taskInfo in the launch extras. doWork later assigns taskInfo from shared preferences,
     * so the stored value is what drives the screenshot list.
     */
    public static void start(int taskInfo) {
        ARouter.getInstance().build(ARouterPath.getTaskListActivity()).withInt("taskInfo", taskInfo)
                .navigation();

    }

    /**
     * Opens the activity with a category to preselect; for example, "5" selects the category whose
     * cid is 5 once the categories load.
     */
    public static void startByPosition(String initCid) {
        ARouter.getInstance().build(ARouterPath.getTaskListActivity()).withString("initCid", initCid)
                .navigation();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_list;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Injection must run before initList, because the getCategory callback reads initCid. The tab
     * listener is attached only after the tabs are added, so building the tabs fires no request;
     * the first load comes from getCategory.
     */
    @Override
    public void doWork() {
        super.doWork();
        ARouter.getInstance().inject(this);
        initTitle();
        initList();
        List<String> stringList = new ArrayList<>();
        stringList.add("综合");
        stringList.add("最新");
        stringList.add("人气");
        stringList.add("高额");
        initTabLayout(stringList);
        // Needed for refreshTaskList; onDestroy removes this registration.
        EventBus.getDefault().register(this);

        taskInfo = SharedPreferencesUtils.get(mContext).getInt("taskInfo", 0);

        // 1 loads screenshot tasks at once, -1 asks the server first, and any other value leaves
        // the screenshot list unloaded.
        if (taskInfo == 1) {
            getShotScreenTask();
        } else if (taskInfo == -1) {
            getHomeDataTask();
        }

    }

    /**
     * Binds the screenshot adapter to recyclerView2 and asks AdManager for tasks. A successful
     * load triggers a redraw only when isSetData is true, meaning the latest task response was the
     * final page of 全部 or 其他. Otherwise the list is filled without a redraw.
     */
    private void getShotScreenTask() {

        shotScreenAdapter = new BaseQuickAdapter<ScreenShotBean, BaseViewHolder>(R.layout.item_main_task2, screenShotBeans) {
            @Override
            protected void convert(BaseViewHolder helper, ScreenShotBean item) {
                RoundImageView riv = helper.getView(R.id.riv);
                RoundTextView label = helper.getView(R.id.label);
                TextView name = helper.getView(R.id.name);
                TextView num = helper.getView(R.id.num);
                TextView money = helper.getView(R.id.money);
                Glide.with(mContext).load(item.getLogo()).into(riv);
                label.setText("截图任务");
                name.setText(item.getName());
                num.setText("剩余" + item.getRemain() + "份");
                money.setText(item.getPrice());
            }
        };
        shotScreenAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                //打开截图页面
                AdManager.getInstance(mContext).openScreenShotActivity(TaskListActivity.this, screenShotBeans.get(position));

            }
        });
        recyclerView2.setAdapter(shotScreenAdapter);
        AdManager.getInstance(mContext).getShotScreenTask(mContext, new GetScreenShotAdListListener() {
            @Override
            public void onLoadAdSuccess(List<ScreenShotBean> adShotScreenBeanList) {
                // Refilling in place keeps the list reference that the adapter was built with.
                screenShotBeans.clear();
                screenShotBeans.addAll(adShotScreenBeanList);
                if (isSetData) {
                    myHandler.sendEmptyMessage(1);
                }
            }

            @Override
            public void onLoadAdFailure() {
                Log.e("getShotScreenTask", "获取任务失败 ");
            }

            @Override
            public void onLoadAdResultSuccess(ScreenShotResult adShotScreenResult) {
            }
        });
    }

    /**
     * Asks the server whether screenshot tasks are enabled. Only info 1 switches taskInfo to 1 and
     * loads them; any other value leaves taskInfo as it was.
     */
    private void getHomeDataTask() {
        ApiUtils.getHomeDataTask(new HashMap<String, String>(), new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String string, String msg) {
                HomeDataTaskBean taskBean = JsonUtils.parseByGson(msg, HomeDataTaskBean.class);
                if (taskBean.getInfo() == 1) {
                    taskInfo = 1;
                    getShotScreenTask();
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }


    private void initTitle() {
        bg.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        backLayout.setVisibility(View.VISIBLE);
        back.setImageResource(R.mipmap.icon_gray_back);
        title.setText("任务大厅");
        rightWithIcon.setText("我的任务");
        rightWithIcon.setVisibility(View.VISIBLE);
        rightWithIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // MyTaskActivity opens only when IntentUtils.detectionForDoubleClick returns true,
                // which screens out repeated taps.
                if (IntentUtils.detectionForDoubleClick()) {
                    MyTaskActivity.start();
                }
            }
        });
    }

    /**
     * recyclerView2 gets its layout manager here because getShotScreenTask only sets an adapter on
     * it. The manager is initialised against the content view and calls back into this activity's
     * IListAdapter methods. Category loading starts last.
     */
    private void initList() {

        recyclerView2.setLayoutManager(new LinearLayoutManager(mContext));

        manager = new ListManager<TaskTaskBean.ListDTO>(this);
        manager.init(getWindow().findViewById(android.R.id.content));
        manager.getAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each row click opens TaskDetailUserActivity with that row's task id, subject to
                // the same repeated-tap check.
                if (IntentUtils.detectionForDoubleClick()) {
                    TaskTaskBean.ListDTO task = (TaskTaskBean.ListDTO) adapter.getItem(position);
                    TaskDetailUserActivity.start(task.getTaskid());
                }
            }
        });

        getCategory();
    }

    /**
     * Loads the categories and prepends a selected 全部 entry with cid 0. It stores the cid of the
     * entry titled 其他 in qtId. If initCid equals some cid, 全部 is deselected and that entry is
     * selected; for example, initCid "5" with cids [0, 3, 5] selects the third entry. The first
     * request follows, using initCid as cid whenever it is non-empty.
     */
    private void getCategory() {
        ApiUtils.taskCate(new HashMap<String, String>(), new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String string, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    TaskCateBean taskCateBean = JsonUtils.parseByGson(msg, TaskCateBean.class);
                    List<TaskCateBean.ListDTO> list = taskCateBean.getList();
                    TaskCateBean.ListDTO in = new TaskCateBean.ListDTO();
                    in.setCid(0);
                    in.setTitle("全部");
                    in.setSelected(true);
                    // Inserted at index 0, so list.get(0) in the loop below always refers to 全部.
                    list.add(0, in);
                    for (int i = 0; i < list.size(); i++) {
                        if ("其他".equals(list.get(i).getTitle())) {
                            qtId = "" + list.get(i).getCid();
                        }
                        if (initCid != null && !"".equals(initCid) && initCid.equals(list.get(i).getCid() + "")) {
                            list.get(0).setSelected(false);
                            list.get(i).setSelected(true);
                        }
                    }
                    // Four categories per row.
                    recyclerView_type.setLayoutManager(new GridLayoutManager(mContext, 4));
                    BaseQuickAdapter<TaskCateBean.ListDTO, BaseViewHolder> listDTOBaseQuickAdapter = new BaseQuickAdapter<TaskCateBean.ListDTO, BaseViewHolder>(R.layout.item_task_list_activity_type, list) {
                        @Override
                        protected void convert(BaseViewHolder helper, TaskCateBean.ListDTO item) {
                            RoundTextView textView = helper.getView(R.id.textView);
                            RoundViewDelegate delegate = textView.getDelegate();
                            textView.setText(item.getTitle());
                            // Only the selected entry gets the tinted background, a 1px
                            // primary-colour stroke and primary text.
                            if (item.isSelected()) {
                                delegate.setBackgroundColor(getResources().getColor(R.color.color_FBDFDF));
                                delegate.setStrokeWidth(1);
                                delegate.setStrokeColor(getResources().getColor(R.color.colorPrimary));
                                textView.setTextColor(getResources().getColor(R.color.colorPrimary));
                            } else {
                                delegate.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                                delegate.setStrokeColor(getResources().getColor(R.color.colorWhite));
                                textView.setTextColor(getResources().getColor(R.color.color_333333));
                            }
                        }
                    };
                    listDTOBaseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            TaskCateBean.ListDTO item = (TaskCateBean.ListDTO) adapter.getItem(position);
                            // Selection moves to the clicked entry only. type is kept, so the
                            // reload combines the current tab with the new category.
                            cid = item.getCid() + "";
                            List<TaskCateBean.ListDTO> data = adapter.getData();
                            for (int i = 0; i < data.size(); i++) {
                                data.get(i).setSelected(false);
                            }
                            data.get(position).setSelected(true);
                            adapter.notifyDataSetChanged();
                            request(1);
                        }
                    });
                    recyclerView_type.setAdapter(listDTOBaseQuickAdapter);

                    if (initCid != null && !"".equals(initCid)) {
                        cid = initCid;
                    } else {
                        cid = "0";
                    }

                    request(1);

                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * The cid of the 其他 category, found in getCategory. It stays "0" when no such entry exists,
     * which makes it equal to 全部.
     */
    String qtId = "0";

    /**
     * True only while the latest response is the final page of 全部 or 其他 with taskInfo 1. It
     * controls both recyclerView2's visibility and the screenshot redraw.
     */
    boolean isSetData = false;
    int checkPosition = 0;

    /**
     * Posts page, type and cid. Each response releases the manager's refresh state in onSuccess
     * and again in onFinish. Page 1 resets paging and restamps systemTime, so countdowns bound
     * after this load start from it.
     */
    @Override
    public void request(int page) {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("type", type + "");
        map.put("cid", cid);
        ApiUtils.taskTask(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String string, String msg) {
                TaskListActivity.this.manager.releaseRefresh();
                if (!TextUtils.isEmpty(msg)) {
                    TaskTaskBean taskTaskBean = JsonUtils.parseByGson(msg, TaskTaskBean.class);
                    List<TaskTaskBean.ListDTO> list = taskTaskBean.getList();
                    if (page == 1) {
                        TaskListActivity.this.manager.resetPage();
                        systemTime = SystemClock.elapsedRealtime();
                    }
                    // The total page count from this response, compared with the requested page to
                    // detect the final page.
                    pages = taskTaskBean.getPage();
                    isSetData = false;
                    // For example, taskInfo 1 with cid "0" on page 3 of 3 sets isSetData. Page 2
                    // of 3, or a cid that is neither "0" nor qtId, leaves it false.
                    if (taskInfo == 1 && ("0".equals(cid) || qtId.equals(cid)) && page == pages) {
                        isSetData = true;
                        if (list.size() == 0) {
                            TaskListActivity.this.manager.showEmpty();
                        }
                        // Screenshot tasks are fetched here only while the list is still empty.
                        if (screenShotBeans.size() == 0) {
                            getShotScreenTask();
                        }
                    }
                    TaskListActivity.this.manager.setData(list, taskTaskBean.getPage());
                    // Visibility is recomputed on every response, so moving away from 全部 or 其他, or
                    // off the final page, hides the screenshot list again.
                    recyclerView2.setVisibility(isSetData ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onFinish() {
                TaskListActivity.this.manager.releaseRefresh();
            }
        });
    }

    /**
     * Total page count from the latest task response.
     */
    int pages;

    /**
     * When orderid is "0" the row shows the remaining quantity. Any other value hides it and shows
     * a countdown in timeBar instead.
     */
    @Override
    public void fillView(BaseViewHolder helper, TaskTaskBean.ListDTO item) {
        RoundImageView riv = helper.getView(R.id.riv);
        Glide.with(this).load(item.getPlat_avatar()).into(riv);
        RoundTextView label = helper.getView(R.id.label);
        label.setText(item.getCid_name());
        TextView name = helper.getView(R.id.name);
        name.setText(item.getName());
        TextView num = helper.getView(R.id.num);
        num.setText("剩余" + item.getNum() + "份");
        TextView money = helper.getView(R.id.money);
        money.setText("+" + item.getPrice());
        TextView time = helper.getView(R.id.time);
        if ("0".equals(item.getOrderid())) {
            helper.getView(R.id.timeBar).setVisibility(View.GONE);
            helper.getView(R.id.num).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.timeBar).setVisibility(View.VISIBLE);
            helper.getView(R.id.num).setVisibility(View.GONE);


            // Cancels both the timer recorded for this task id and any timer held as the time
            // view's tag, so a reused row stops its earlier countdown before a new one starts.
            String key = item.getTaskid() + "";
            CountTimer oldTimer = timerMap.get(key);
            if (oldTimer != null) {
                oldTimer.cancel();
            }
            Object tagTimer = time.getTag();
            if (tagTimer instanceof CountTimer) {
                ((CountTimer) tagTimer).cancel();
            }
            // times is in seconds and is counted from systemTime. For example, times "120" with 30
            // s passed since the page-1 load gives 120000 - 30000 = 90000 ms left.
            long nowTime = SystemClock.elapsedRealtime();
            long usedTime = nowTime - systemTime;
            long time2 = Long.valueOf(item.getTimes()) * 1000 - usedTime;
            CountTimer RecountTimer = new CountTimer(time2, 1000);
            RecountTimer.setTextView(time);
            timerMap.put(key, RecountTimer);
            RecountTimer.start();
            helper.setTag(R.id.time, RecountTimer);
        }

    }

    /**
     * Row layout that fillView binds.
     */
    @Override
    public int getItemLayoutId() {
        return R.layout.item_task_list_activity_list;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // The manager's list gets a new vertical LinearLayoutManager each time this is called.
        return new LinearLayoutManager(mContext);
    }

    @Override
    public void attachActivity(AppCompatActivity activity) {

    }

    @Override
    public void dettachActivity() {

    }

    /**
     * There are no multi-type rows, so the mute methods return empty arrays and fillMuteView does
     * nothing.
     */
    @Override
    public boolean isMuteAdapter() {
        return false;
    }

    @Override
    public int[] getMuteTypes() {
        return new int[0];
    }

    @Override
    public int[] getMuteLayouts() {
        return new int[0];
    }

    @Override
    public void fillMuteView(BaseViewHolder helper, TaskTaskBean.ListDTO item) {

    }

    @OnClick({ R.id.backLayout})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.backLayout) {
            backToActivity();
        }
    }

    /**
     * Rebuilds the tabs from the given titles, each using the view_tab custom view at 15sp.
     * Selecting tab n sets type = n and reloads page 1. A tab with no custom view is ignored.
     */
    private void initTabLayout(List<String> tabList) {
        tabLayout.removeAllTabs();
        for (int i = 0; i < tabList.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(R.layout.view_tab);
            TextView tab2 = (TextView) tab.getCustomView().findViewById(R.id.tab);
            tab2.setText(tabList.get(i));
            if (i == 0) {
                tab2.setTextColor(getResources().getColor(R.color.color_333333));
                tab2.setTextSize(15);
            } else {
                tab2.setTextColor(getResources().getColor(R.color.color_333333));
                tab2.setTextSize(15);
            }

            tabLayout.addTab(tab);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    return;
                }
                int position = tab.getPosition();
                type = position;
                request(1);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            if (tab.getCustomView() == null) {
                return;
            }
            TextView tab2 = (TextView) tab.getCustomView().findViewById(R.id.tab);
            tab2.setTextSize(17);
            tab2.setTextColor(getResources().getColor(R.color.colorTabSelectedIndictor));
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            if (tab.getCustomView() == null) {
                return;
            }
            TextView tab2 = (TextView) tab.getCustomView().findViewById(R.id.tab);
            tab2.setTextSize(15);
            tab2.setTextColor(getResources().getColor(R.color.colorTabNormalIndictor));
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };


    /**
     * 任务剩余时间倒计时，结束后刷新列表
     */
    private class CountTimer extends CountDownTimer {
        /**
         * Must be set before start, because onTick writes into it.
         */
        private TextView textView;

        public CountTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        public void setTextView(TextView textView) {
            this.textView = textView;
        }

        /**
         * Splits the remaining time into days, hours, minutes and seconds. For example, 90061000
         * ms gives second 90061, oneHour 25, min 1 and msecond 1, which displays as 01天01:01:01.
         * Days come from oneHour / 24, so 100 days or more simply widens the first field.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            long second = millisUntilFinished / 1000;
            long oneHour = second / (60 * 60);
            long min = (second - oneHour * 60 * 60) / 60;
            long msecond = second % 60;

            StringBuffer sb = new StringBuffer();
            sb.append(String.format("%02d", oneHour / 24) + "天");
            sb.append(String.format("%02d", oneHour % 24) + ":");
            sb.append(String.format("%02d", min) + ":");
            sb.append(String.format("%02d", msecond));
            textView.setText(sb.toString());
        }

        /**
         * Reloading page 1 restamps systemTime and rebinds the rows, so the expired task takes its
         * next state from the server.
         */
        @Override
        public void onFinish() {
            request(1);
        }
    }


    /**
     * Cancels every timer in timerMap so that none keeps ticking into views or reloading after the
     * activity is gone. It then drops the EventBus registration made in doWork.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        for (CountTimer timer : timerMap.values()) {
            timer.cancel();
        }
        timerMap.clear();


        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs for events posted with the tag refreshTaskList. It resets paging and reloads page 1
     * with the current cid and type.
     */
    @Subscriber(tag = "refreshTaskList")
    public void refreshTaskList(String msg) {
        manager.resetPage();
        request(1);
    }

}
