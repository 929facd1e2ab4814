/*
 * Builds a home screen fragment that fills itself from several independent server calls:
 * recommended tasks, banner data, a home-data flag and user center info. doWork starts these
 * requests once, and the pull-to-refresh listener repeats them; each callback parses the JSON
 * result with Gson and writes into the bound views, and each request's completion ends the refresh
 * spinner. The taskInfo field links the calls: a home-data response of 1 triggers the ad SDK's
 * screenshot-task request, whose adapter reaches recyclerView2 through a Handler message. homeInfo
 * stores the user id before the ad SDK is initialized with it. Menu, banner and category clicks
 * open activities or post "changeTab" events on EventBus.
 */
package com.dralero.mission.ui.fragment;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.roundview.RoundFrameLayout;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.mdad.sdk.mduisdk.AdManager;
import com.mdad.sdk.mduisdk.CommonCallBack;
import com.mdad.sdk.mduisdk.GetScreenShotAdListListener;
import com.mdad.sdk.mduisdk.model.ScreenShotBean;
import com.mdad.sdk.mduisdk.model.ScreenShotResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xianwan.sdklibrary.helper.XWADPage;
import com.xianwan.sdklibrary.helper.XWADPageConfig;
import com.dralero.common_base.adapter.BaseQuickAdapter;
import com.dralero.common_base.adapter.BaseViewHolder;
import com.dralero.common_base.base.BaseFragment;
import com.dralero.common_base.utils.DisplayUtils;
import com.dralero.common_base.utils.IntentUtils;
import com.dralero.common_base.utils.JsonUtils;
import com.dralero.common_base.utils.SharedPreferencesUtils;
import com.dralero.common_base.utils.ToastUtils;
import com.dralero.common_base.utils.ViewUtils;
import com.dralero.common_base.view.custom.image.RoundImageView;
import com.dralero.common_base.view.widgets.CategoryViewPager;
import com.dralero.mission.R;
import com.dralero.mission.models.HomeDataTaskBean;
import com.dralero.mission.models.bean.HomeBannerBean;
import com.dralero.mission.models.bean.HomeCenterBean;
import com.dralero.mission.models.bean.HomeServerBean;
import com.dralero.mission.models.bean.TaskTaskBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;
import com.dralero.mission.ui.activity.GetGoldByVideoActivity;
import com.dralero.mission.ui.activity.InviteActivity;
import com.dralero.mission.ui.activity.NewUserActivity;
import com.dralero.mission.ui.activity.PublishCenterActivity;
import com.dralero.mission.ui.activity.RedActivity;
import com.dralero.mission.ui.activity.SignActivity;
import com.dralero.mission.ui.activity.SimpleTaskActivity;
import com.dralero.mission.ui.activity.TaskDetailUserActivity;
import com.dralero.mission.ui.activity.TaskListActivity;
import com.dralero.mission.ui.activity.VideoAdListActivity;
import com.dralero.mission.widget.PublicNoticeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

public class MainChild1Fragment extends BaseFragment {
    @BindView(R.id.statusBar)
    View statusBar;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.banner)
    BGABanner banner;
    @BindView(R.id.indicators)
    LinearLayout indicators;
    @BindView(R.id.ad)
    ImageView ad;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;

    @BindView(R.id.topLayout)
    RelativeLayout topLayout;
    @BindView(R.id.subMenu1)
    RoundFrameLayout subMenu1;
    @BindView(R.id.subMenu2)
    RoundFrameLayout subMenu2;
    @BindView(R.id.subMenu3)
    RoundFrameLayout subMenu3;
    @BindView(R.id.subMenu4)
    RoundFrameLayout subMenu4;
    @BindView(R.id.lookVideo)
    ImageView lookVideo;

    @BindView(R.id.contact)
    RoundLinearLayout contact;
    /**
     * Indicator dots, one per banner item, rebuilt by initBanner and toggled by changePoint; a
     * dot's index matches the banner page position it stands for.
     */
    private List<TextView> pointViews = new ArrayList<>();
    private List<String> datas = new ArrayList<>();
    @BindView(R.id.publicNoticeView)
    PublicNoticeView publicNoticeView;
    /**
     * Replaced with a new adapter on every successful initRecommand response, so it always
     * reflects the latest list.
     */
    private BaseQuickAdapter<TaskTaskBean.ListDTO, BaseViewHolder> adapter;
    @BindView(R.id.categoryViewPager)
    CategoryViewPager categoryViewPager;
    @BindView(R.id.home)
    ConstraintLayout home;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.more)
    TextView more;
    /**
     * Starts at -1 until the first home-data response stores the server's info flag. When it is 1,
     * refresh also reloads screenshot tasks. Category "1" passes it to TaskListActivity, so a tap
     * before that response passes -1.
     */
    int taskInfo = -1;
    /**
     * Built inside the SDK callback, but only attached to recyclerView2 by myHandler.
     */
    BaseQuickAdapter<ScreenShotBean, BaseViewHolder> screenShotAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_child1;
    }

    /**
     * Sent as the page parameter of the recommended-task request; load-more is disabled, so only
     * this page is requested.
     */
    private int page = 1;

    @Override
    protected void doWork(View rootView) {
        // With false, getQQ only fetches and caches the contact value; it does not open anything.
        initRecommand();
        getQQ(false);
        // Only pull-down refresh is offered; the recommended list is never paged further.
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadMore(false);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initRecommand();
                getHomeDataTask();
                // getHomeDataTask starts the screenshot request only when taskInfo changes to 1,
                // so once it is already 1 this listener must start the reload itself; the check
                // uses the flag from the previous response.
                if (taskInfo == 1) {
                    getShotScreenTask();
                }
                getBanner();
            }
        });
        getBanner();
        getHomeDataTask();

        // Gives the scroll view focus at start, so it holds focus rather than a child view.
        scrollView.setFocusable(true);
        scrollView.setFocusableInTouchMode(true);
        scrollView.requestFocus();
    }

    /**
     * Posts empty parameters and reads the info flag: 1 shows recyclerView2, anything else hides
     * it. homeInfo is started right after, without waiting for this response.
     */
    private void getHomeDataTask() {
        ApiUtils.getHomeDataTask(new HashMap<>(), new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String url, String result) {
                HomeDataTaskBean homeDataTaskBean = JsonUtils.parseByGson(result, HomeDataTaskBean.class);
                recyclerView2.setVisibility(homeDataTaskBean.getInfo() == 1 ? View.VISIBLE : View.GONE);
                // Starts screenshot tasks only on a change to 1: first load -1 to 1 fetches them,
                // a later refresh 1 to 1 does not, because the refresh listener already did.
                if (homeDataTaskBean.getInfo() == 1 && taskInfo != 1) {
                    getShotScreenTask();
                }
                // The flag is stored after the comparison above, and also persisted under
                // "taskInfo".
                taskInfo = homeDataTaskBean.getInfo();
                SharedPreferencesUtils.save(getContext(), "taskInfo", taskInfo);
            }

            @Override
            public void onFinish() {
                // Each request ends the refresh on its own, so the spinner stops when whichever
                // request completes first.
                smartRefresh.finishRefresh();
            }
        });
        homeInfo();
    }


    /**
     * One response feeds four sections: banner pages, category icons, the ad image and the
     * scrolling notices. An empty result leaves all four as they were.
     */
    private void getBanner() {
        ApiUtils.getBanner(new HashMap<>(), new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String url, String result) {
                smartRefresh.finishRefresh();
                if (!TextUtils.isEmpty(result)) {
                    HomeBannerBean bannerBean = JsonUtils.parseByGson(result, HomeBannerBean.class);
                    List<HomeBannerBean.BannerBean> banner = bannerBean.getBanner();
                    initBanner(banner);
                    List<HomeBannerBean.IconBean> icon = bannerBean.getIcon();
                    initCategory(icon);
                    String sign = bannerBean.getSign();
                    initAd(sign);
                    List<HomeBannerBean.MsgBean> msg = bannerBean.getMessage();
                    initMessage(msg);
                }
            }

            @Override
            public void onFinish() {
                smartRefresh.finishRefresh();
            }
        });

    }

    /**
     * Saves the user id from the center response, then initializes the ad SDK with the id just
     * stored. A null parse skips the save but still initializes with whatever id was stored
     * before. The init runs only while the SDK reports itself uninitialized, so later refreshes do
     * not repeat it.
     */
    private void homeInfo() {
        ApiUtils.homeCenter(new HashMap<>(), new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String url, String result) {
                HomeCenterBean infoBean = JsonUtils.parseByGson(result, HomeCenterBean.class);
                if (infoBean != null) {
                    SharedPreferencesUtils.saveUid(getActivity(), infoBean.getInfo().getId() + "");
                    Log.e("tag", "id(4)" + infoBean.getInfo().getId());
                }
                if (!AdManager.getInstance(getActivity()).isInitialized()) {
                    try {
                        // The full-screen theme is set before init; any exception from either call
                        // is caught and printed, leaving the SDK uninitialized until the next
                        // homeInfo.
                        AdManager.getInstance(getActivity()).setIsFullScreenTheme(true);
                        AdManager.getInstance(getActivity()).init(getActivity(), "YOUR_APP_ID", SharedPreferencesUtils.getUid(getActivity()), "YOUR_APP_KEY", new CommonCallBack() {
                            @Override
                            public void onSuccess(String uid) {
                                Log.e("tag", "yyz onSuccess ");
                            }

                            @Override
                            public void onFailure(String msg) {
                                Log.e("tag", "yyz onFailure ");
                            }
                        });

                    } catch (Exception pE) {
                        pE.printStackTrace();
                    }
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Replaces the whole notice list; postInvalidate schedules a redraw and works from any thread.
     */
    private void initMessage(List<HomeBannerBean.MsgBean> msg) {
        publicNoticeView.bindNotices(msg);
        publicNoticeView.postInvalidate();
    }

    /**
     * Requests recommended tasks with type "4" and the current page, then builds a fresh adapter
     * and layout manager on each success instead of updating the old adapter's data.
     */
    private void initRecommand() {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("type", "4");
        ApiUtils.taskTask(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String url, String result) {
                smartRefresh.finishRefresh();
                if (!TextUtils.isEmpty(result)) {
                    TaskTaskBean taskTaskBean = JsonUtils.parseByGson(result, TaskTaskBean.class);
                    List<TaskTaskBean.ListDTO> list = taskTaskBean.getList();
                    adapter = new BaseQuickAdapter<TaskTaskBean.ListDTO, BaseViewHolder>(R.layout.item_main_task, list) {
                        @Override
                        protected void convert(BaseViewHolder helper, TaskTaskBean.ListDTO item) {
                            RoundImageView taskImage = helper.getView(R.id.taskImage);
                            RoundTextView taskAction = helper.getView(R.id.taskAction);
                            TextView taskTitle = helper.getView(R.id.taskTitle);
                            TextView taskNum = helper.getView(R.id.taskNum);
                            TextView taskMoney = helper.getView(R.id.taskMoney);
                            // Each row shows the platform avatar, category name, task name,
                            // remaining count and price prefixed with "+".
                            Glide.with(getActivity()).load(item.getPlat_avatar()).into(taskImage);
                            taskAction.setText(item.getCid_name());
                            taskTitle.setText(item.getName());
                            taskNum.setText("剩余" + item.getNum()+"份");
                            taskMoney.setText("+"+item.getPrice());
                        }

                    };

                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // Reads the task id from the adapter's own data at the tapped
                            // position, then opens the detail screen with it.
                            List<TaskTaskBean.ListDTO> data = adapter.getData();
                            String taskid = data.get(position).getTaskid();
                            TaskDetailUserActivity.start(taskid);
                        }
                    });
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyclerView.setAdapter(adapter);
                }
            }

            @Override
            public void onFinish() {
                smartRefresh.finishRefresh();
            }
        });
    }

    /**
     * Sets the layout manager before asking the ad SDK for screenshot tasks. The success callback
     * builds the adapter but posts message 1, so myHandler attaches it on the thread that created
     * the handler. A failure only logs and leaves the list unchanged.
     */
    private void getShotScreenTask() {
        //创建LayoutManager
        recyclerView2.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView2.setHasFixedSize(true);
        AdManager.getInstance(getContext()).getShotScreenTask(getContext(), new GetScreenShotAdListListener() {
            @Override
            public void onLoadAdSuccess(final List<ScreenShotBean> list) {
                // Show at most 15 screenshot tasks
                List<ScreenShotBean> list1 = new ArrayList<>();
                // Caps the list at 15 tasks: 20 returned gives the first 15, 8 returned gives all
                // 8.
                if (list.size() > 15) {
                    list1.addAll(list.subList(0, 15));
                } else {
                    list1.addAll(list);
                }

                screenShotAdapter = new BaseQuickAdapter<ScreenShotBean, BaseViewHolder>(R.layout.item_main_task, list1) {
                    @Override
                    protected void convert(BaseViewHolder helper, ScreenShotBean item) {
                        RoundImageView taskImage = helper.getView(R.id.taskImage);
                        RoundTextView taskAction = helper.getView(R.id.taskAction);
                        TextView taskTitle = helper.getView(R.id.taskTitle);
                        TextView taskNum = helper.getView(R.id.taskNum);
                        TextView taskMoney = helper.getView(R.id.taskMoney);
                        Glide.with(getActivity()).load(item.getLogo()).into(taskImage);
                        taskAction.setText("截图任务");
                        taskTitle.setText(item.getName());
                        taskNum.setText("剩余" + item.getRemain()+"份");
                        // Unlike the recommended list, the price is shown as given, with no "+"
                        // prefix.
                        taskMoney.setText(item.getPrice());
                    }
                };
                Log.e("getShotScreenTask", "数据版: " + list.size());
                screenShotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Looks up the original list rather than list1; because list1 is a prefix
                        // of it, the same position gives the same task.
                        AdManager.getInstance(getContext()).openScreenShotActivity(getActivity(), list.get(position));
                    }
                });
                myHandler.sendEmptyMessage(1);
            }


            @Override
            public void onLoadAdFailure() {
                Log.e("getShotScreenTask", "获取任务失败 ");
            }

            @Override
            public void onLoadAdResultSuccess(ScreenShotResult pScreenShotResult) {
            }
        });
    }


    /**
     * Sets the list height to 76 dp per row, converted to pixels first and then multiplied. For
     * example, if 76 dp converts to 152 px, number 3 gives 456 px. Number 1 gets the same height
     * through either branch.
     */
    private void resetRecyclerHeight(RecyclerView recyclerView, int number) {
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        if (number == 1) {
            layoutParams.height = DisplayUtils.dip2px(getContext(), 76);
        } else {
            layoutParams.height = DisplayUtils.dip2px(getContext(), 76) * number;
        }
        recyclerView.setLayoutParams(layoutParams);
    }

    /**
     * Binds banner images, click routing and page tracking, then rebuilds the dots. Glide draws
     * each picture with 30 px rounded corners and shows icon_logo on error. Type 1 opens the
     * invite screen, types 2 and 3 post "1" or "2" under "changeTab", and any other type does
     * nothing.
     */
    private void initBanner(List<HomeBannerBean.BannerBean> bannerList) {
        banner.setAdapter(new BGABanner.Adapter<ImageView, HomeBannerBean.BannerBean>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, HomeBannerBean.BannerBean model, int position) {
                itemView.setScaleType(ImageView.ScaleType.FIT_XY);
                Glide.with(MainChild1Fragment.this.getActivity())
                        .load(model.getPic()).apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                        .error(R.mipmap.icon_logo).dontAnimate().into(itemView);
            }
        });

        banner.setDelegate(new BGABanner.Delegate<ImageView, HomeBannerBean.BannerBean>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, HomeBannerBean.BannerBean model, int position) {
                int type = model.getType();
                switch (type) {
                    case 1:
                        InviteActivity.start();
                        break;
                    case 2:
                        EventBus.getDefault().post("1", "changeTab");
                        break;
                    case 3:
                        EventBus.getDefault().post("2", "changeTab");
                        break;
                }
            }
        });

        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int postion) {

                // Keeps the selected dot in step with the page the banner settles on.
                changePoint(postion);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The second list holds the page tips; it is passed empty, so pages show no tip text.
        banner.setData(bannerList, new ArrayList());

        // Dots are cleared before rebuilding, so a refresh never doubles them. An empty list
        // leaves no dots.
        indicators.removeAllViews();
        pointViews.clear();
        for (int i = 0; i < bannerList.size(); i++) {
            View view = View.inflate(getActivity(), R.layout.item_banner_indicator, null);
            TextView textView = view.findViewById(R.id.point);
            // Only the first dot starts selected, matching the banner's initial page; each dot
            // gets a 2 dp right margin.
            textView.setSelected(i == 0);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.rightMargin = DisplayUtils.dp2px(getActivity(), 2);
            view.setLayoutParams(layoutParams);
            pointViews.add(textView);
            indicators.addView(view);
        }
    }

    /**
     * Selects only the dot at position and deselects the rest; a position outside the list
     * deselects all of them.
     */
    private void changePoint(int position) {
        for (int i = 0; i < pointViews.size(); i++) {
            pointViews.get(i).setSelected(i == position);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("tag", "页面可见");

    }


    @Override
    public void onPause() {
        super.onPause();

    }

    // Attaches the screenshot-task adapter once it has been built
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only message code 1 attaches the adapter; any other code goes straight to the
            // default handling.
            if (msg.what == 1) {
                Log.e("getShotScreenTask", "刷新界面");
                recyclerView2.setAdapter(screenShotAdapter);
            }
            super.handleMessage(msg);
        }
    };

    /**
     * The parameter carries the sign image URL from the banner response. If loading fails,
     * icon_product_menu1_test is shown; tapping this image opens SignActivity.
     */
    private void initAd(String bannerBean) {
        RequestOptions requestOptions = new RequestOptions()
                .error(R.drawable.icon_product_menu1_test);
        Glide.with(getContext()).load(bannerBean).apply(requestOptions).into(ad);
    }

    /**
     * Turns each icon into a menu item, with its numeric id converted to a string that the click
     * switch then matches. Ids "1" to "8" each start a screen or SDK page; "4" only shows a toast,
     * and any other id is ignored.
     */
    private void initCategory(List<HomeBannerBean.IconBean> icon) {
        List<CategoryViewPager.Item> items = new ArrayList<>();
        for (int i = 0; i < icon.size(); i++) {
            HomeBannerBean.IconBean iconBean = icon.get(i);
            items.add(new CategoryViewPager.Item(iconBean.getId() + "", iconBean.getPic(), iconBean.getTitle()));
        }
        categoryViewPager.setData(items);
        categoryViewPager.setListener(new CategoryViewPager.OnMenuClickListener() {
            @Override
            public void OnMenuClick(String id, String title, int position) {
                switch (id) {
                    case "1":
                        TaskListActivity.start(taskInfo);
                        break;
                    case "2":
                        jumpToGame();
                        break;
                    case "3":
                        SimpleTaskActivity.start();
                        break;
                    case "4":
                        ToastUtils.shortToast(getActivity(), "正在开发中");
                        break;
                    case "5":
                        PublishCenterActivity.start();
                        break;
                    case "6":
                        VideoAdListActivity.start();
                        break;
                    case "7":
                        AdManager.getInstance(getActivity()).openYyzTask(getActivity());
                        break;
                    case "8":
                        AdManager.getInstance(getActivity()).setH5Title("红包赚");
                        // The H5 title must be set before openH5Task opens the page with mode 4.
                        AdManager.getInstance(getActivity()).openH5Task(getActivity(), 4);
                        break;
                }
            }
        });

    }

    /**
     * Fetches the contact value from homeServer and caches it. When autoopen is true, as on a
     * contact tap, it joins with the value from this response rather than the cached one.
     */
    private void getQQ(boolean autoopen) {
        SharedPreferencesUtils.getQQ(getActivity());
        ApiUtils.homeServer(new HashMap<>(), new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String url, String result) {
                // The value is saved before the optional join, so the cache is updated even when
                // nothing opens.
                HomeServerBean bean = JsonUtils.parseByGson(result, HomeServerBean.class);
                SharedPreferencesUtils.saveQQ(getActivity(), bean.getQq());
                if (autoopen) {
                    ViewUtils.joinQQGroup(getActivity(), bean.getQq());
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Routes the bound views: subMenu1 posts "5" under "changeTab", and the others open their
     * activities. "more" opens the task list without the taskInfo argument that category "1"
     * passes.
     */
    @OnClick({R.id.ad, R.id.subMenu1, R.id.subMenu2,
            R.id.subMenu3, R.id.subMenu4, R.id.contact, R.id.more, R.id.lookVideo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.subMenu1:
                EventBus.getDefault().post("5", "changeTab");
                break;
            case R.id.subMenu2:
                InviteActivity.start();
                break;
            case R.id.subMenu3:
                // The tap is dropped, with nothing opened, when detectionForDoubleClick returns
                // false; the same guard protects lookVideo.
                if (!IntentUtils.detectionForDoubleClick()) {
                    return;
                }
                NewUserActivity.start();
                break;
            case R.id.subMenu4:
                RedActivity.start();
                break;

            case R.id.ad:
                SignActivity.start();
                break;
            case R.id.contact:
                getQQ(true);
                break;
            case R.id.more:
                TaskListActivity.start();
                break;
            case R.id.lookVideo:
                if (!IntentUtils.detectionForDoubleClick()) {
                    return;
                }
                GetGoldByVideoActivity.start();
                break;
        }
    }

    @Override
    public void onStart() {
        // Auto-play runs only between onStart and onStop, so the banner does not rotate while the
        // fragment is stopped.
        super.onStart();
        if (banner != null) {
            banner.startAutoPlay();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (banner != null) {
            banner.stopAutoPlay();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Builds the page config from the stored user id and OAID with page type 0, then opens the ad
     * page.
     */
    private void jumpToGame() {
        int type = 0;
        XWADPageConfig config = new XWADPageConfig.Builder(SharedPreferencesUtils.getUid(getActivity()))
                .pageType(type)
                .msaOAID(SharedPreferencesUtils.getOaid(getActivity()))
                .build();
        XWADPage.jumpToAD(config);
    }

    /**
     * Lets other code append one live notice built from four strings. Unlike initMessage, it adds
     * to the current notices rather than replacing them.
     */
    public void attachData(String addtime, String money, String nickname, String style) {
        HomeBannerBean.MsgBean msgBean = new HomeBannerBean.MsgBean();
        msgBean.setAddtime(addtime);
        msgBean.setMoney(money);
        msgBean.setNickname(nickname);
        msgBean.setStyle(style);
        publicNoticeView.addItemNotices(msgBean);
    }

}
