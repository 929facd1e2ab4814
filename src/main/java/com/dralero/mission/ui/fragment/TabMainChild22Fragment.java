/*
 * Shows a paged list of lockable tasks and sends a tap either to a detail screen or through an
 * unlock flow. ListManager is built with this fragment as its IListAdapter, so paging runs through
 * request and row binding through fillView; request posts type "2" and the page to
 * ApiUtils.lockTask and hands the parsed list and page number to manager.setData. Tapping a row
 * with status 1 calls unlockTask, which fetches unlock options and shows DKProductUnlockDialog.
 * The option the user picks goes to unlock, which dispatches on its type to a task screen, a tab
 * switch over EventBus, the XWADPage ad wall or a reward video. The isCheck flag blocks
 * overlapping unlockTask calls, and the list reloads from page 1 on each later onStart and each
 * time the fragment is marked visible.
 */
package com.dralero.mission.ui.fragment;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.flyco.roundview.RoundFrameLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xianwan.sdklibrary.helper.XWADPage;
import com.xianwan.sdklibrary.helper.XWADPageConfig;
import com.dralero.common_base.adapter.BaseQuickAdapter;
import com.dralero.common_base.adapter.BaseViewHolder;
import com.dralero.common_base.base.BaseFragment;
import com.dralero.common_base.base.frame.list.IListAdapter;
import com.dralero.common_base.base.frame.list.ListManager;
import com.dralero.common_base.utils.DisplayUtils;
import com.dralero.common_base.utils.JsonUtils;
import com.dralero.common_base.utils.SharedPreferencesUtils;
import com.dralero.common_base.utils.ViewUtils;
import com.dralero.common_base.view.widgets.MultipleStatusView;
import com.dralero.mission.R;
import com.dralero.mission.models.bean.LockLockBean;
import com.dralero.mission.models.bean.LockTaskBean;
import com.dralero.mission.models.bean.UnlockTaskBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;
import com.dralero.mission.ui.activity.DKProductDetailActivity;
import com.dralero.mission.ui.activity.DKSearchActivity;
import com.dralero.mission.ui.activity.GameActivity;
import com.dralero.mission.ui.activity.InviteActivity;
import com.dralero.mission.ui.activity.SimpleTaskActivity;
import com.dralero.mission.ui.activity.TaskListActivity;
import com.dralero.mission.ui.dialog.DKProductUnlockDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * The fragment is also the list adapter: ListManager receives this instance, and the IListAdapter
 * methods below supply the row layout, the layout manager, row binding and page loading.
 */
public class TabMainChild22Fragment extends BaseFragment implements IListAdapter<LockTaskBean.ListBean> {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Created in initList, so it is null until doWork runs; setUserVisibleHint checks for null
     * before touching it.
     */
    ListManager manager;
    /**
     * Makes the first onStart skip its reload, because initList has already requested page 1 at
     * that point.
     */
    boolean isOne = true;
    @BindView(R.id.searchLayout)
    RoundFrameLayout searchLayout;

    /**
     * Sets up the list first, so manager exists before any reload path uses it; tapping the search
     * box opens DKSearchActivity.
     */
    @Override
    protected void doWork(View view) {
        initList(view);

        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DKSearchActivity.start();
            }
        });
    }

    /**
     * Wires the ListManager to this fragment, attaches the row tap handler and then loads the
     * first page.
     */
    private void initList(View view) {
        manager = new ListManager(this);
        manager.init(view);
        manager.getAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LockTaskBean.ListBean bean = (LockTaskBean.ListBean) adapter.getData().get(position);
                if (bean.getIs_join() == 1) { // 已经抢单了，可以跳转到接单详情
                    DKProductDetailActivity.start(bean.getLock_id() + "", bean.getTitle());
                    return;
                }
                if (bean.getLast() == 0) {
                    showToast("该任务已抢完");
                    return;
                }
                if (bean.getStatus() == 1) {
                    unlockTask(bean.getLock_id() + "");
                } else {
                    DKProductDetailActivity.start(bean.getLock_id() + "", bean.getTitle());
                }

            }
        });
        request(1);
    }

    /**
     * The first call only clears isOne. Every later start, such as coming back from a screen this
     * fragment opened, resets paging and reloads page 1, so changes to join state and remaining
     * stock show up.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (isOne) {
            isOne = false;
        } else {
            manager.resetPage();
            request(1);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Each time the fragment is reported visible, once manager exists, paging resets and page
        // 1 is fetched again.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && manager != null) {
            manager.resetPage();
            request(1);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_main_child22;
    }

    @Override
    public void attachActivity(AppCompatActivity mActivity) {

    }

    @Override
    public void dettachActivity() {

    }

    /**
     * 解锁任务
     */
    boolean isCheck = false;

    /**
     * Posts lock_id to get the unlock options for one task. The dialog's result is passed on to
     * unlock, not handled here.
     */
    private void unlockTask(String lock_id) {
        if (isCheck) {
            return;
        }
        isCheck = true;
        HashMap<String, String> map = new HashMap<>();
        map.put("lock_id", lock_id);
        ApiUtils.unlockTask(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String data, String mess) {
                // The options are parsed from mess, not data. The dialog's sure callback passes
                // the chosen taskid and type straight on to unlock.
                ArrayList<UnlockTaskBean.ListBean> list = JsonUtils.parseByGson(mess, UnlockTaskBean.class).getList();
                DKProductUnlockDialog.show(getContext(), list, new DKProductUnlockDialog.OnDialogClickListener() {
                    @Override
                    public void sure(String taskid, String type) {
                        unlock(taskid, type);
                    }
                });
            }

            @Override
            public void onFinish() {
                isCheck = false;
            }
        });
    }

    /**
     * 确定解任务
     */
    private void unlock(String taskid, String type) {
        // Only taskid is posted. The branch below is chosen by the type the dialog returned, not
        // by any type in the response.
        HashMap<String, String> map = new HashMap<>();
        map.put("taskid", taskid);
        ApiUtils.unlock(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String data, String mess) {
                final LockLockBean bean = JsonUtils.parseByGson(mess, LockLockBean.class);
                // Types "1" to "10" all store the returned order id and type in SharedPreferences
                // and then open TaskListActivity at the same number; for example, type "4" opens
                // position "4". Types "11", "20" and "22" post "2", "5" and "0" under the
                // "changeTab" tag. Any type with no case, such as "16", does nothing.
                switch (type) {
                    case "1":

                        SharedPreferencesUtils.saveTaskOrderId(getContext(), bean.getOrderid());
                        SharedPreferencesUtils.saveTaskType(getContext(), bean.getType());
                        TaskListActivity.startByPosition("1");
                        break;
                    case "2":
                        SharedPreferencesUtils.saveTaskOrderId(getContext(), bean.getOrderid());
                        SharedPreferencesUtils.saveTaskType(getContext(), bean.getType());
                        TaskListActivity.startByPosition("2");
                        break;
                    case "3":
                        SharedPreferencesUtils.saveTaskOrderId(getContext(), bean.getOrderid());
                        SharedPreferencesUtils.saveTaskType(getContext(), bean.getType());
                        TaskListActivity.startByPosition("3");
                        break;
                    case "4":
                        SharedPreferencesUtils.saveTaskOrderId(getContext(), bean.getOrderid());
                        SharedPreferencesUtils.saveTaskType(getContext(), bean.getType());
                        TaskListActivity.startByPosition("4");
                        break;
                    case "5":
                        SharedPreferencesUtils.saveTaskOrderId(getContext(), bean.getOrderid());
                        SharedPreferencesUtils.saveTaskType(getContext(), bean.getType());
                        TaskListActivity.startByPosition("5");
                        break;
                    case "6":
                        SharedPreferencesUtils.saveTaskOrderId(getContext(), bean.getOrderid());
                        SharedPreferencesUtils.saveTaskType(getContext(), bean.getType());
                        TaskListActivity.startByPosition("6");
                        break;
                    case "7":
                        SharedPreferencesUtils.saveTaskOrderId(getContext(), bean.getOrderid());
                        SharedPreferencesUtils.saveTaskType(getContext(), bean.getType());
                        TaskListActivity.startByPosition("7");
                        break;
                    case "8":
                        SharedPreferencesUtils.saveTaskOrderId(getContext(), bean.getOrderid());
                        SharedPreferencesUtils.saveTaskType(getContext(), bean.getType());
                        TaskListActivity.startByPosition("8");
                        break;
                    case "9":
                        SharedPreferencesUtils.saveTaskOrderId(getContext(), bean.getOrderid());
                        SharedPreferencesUtils.saveTaskType(getContext(), bean.getType());
                        TaskListActivity.startByPosition("9");
                        break;
                    case "10":
                        SharedPreferencesUtils.saveTaskOrderId(getContext(), bean.getOrderid());
                        SharedPreferencesUtils.saveTaskType(getContext(), bean.getType());
                        TaskListActivity.startByPosition("10");
                        break;
                    case "11":
                        EventBus.getDefault().post("2", "changeTab");
                        break;
                    case "12":
                        // The ad wall is opened for the current user id, with the OAID read from
                        // SharedPreferences.
                        XWADPageConfig adConfig = new XWADPageConfig.Builder(SharedPreferencesUtils.getUid(getContext()))
                                .pageType(0)      //页面打开类型 0:任务列表 1:单个任务页面
                                .msaOAID(SharedPreferencesUtils.getOaid(getActivity()))  //设置OAID
                                .build();
                        XWADPage.jumpToAD(adConfig);
                        break;
                    case "13":
                        SimpleTaskActivity.start();
                        break;
                    case "14": // 做游戏
                        GameActivity.start();
                        break;
                    case "15": //看视频
                        // The order id goes with the ad, and the reward callback sends it back to
                        // the server.
                        lookVideo(bean.getOrderid());
                        break;
                    case "20":
                        EventBus.getDefault().post("5", "changeTab");
                        break;
                    case "21": //邀请好友
                        InviteActivity.start();
                        break;
                    case "22":
                        EventBus.getDefault().post("0", "changeTab");
                        break;
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Loads a vertical reward video sized to the full display, tagged with the user id and
     * carrying orderId as media extra. The video is shown as soon as it loads, and the server is
     * told only after a verified reward.
     */
    private void lookVideo(final String orderId) {
        TTAdNative mTTAdNative;
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(getContext());
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("945928692")
                .setExpressViewAcceptedSize(DisplayUtils.getDisplayWidth(getContext()), DisplayUtils.getDisplayHeight(getContext()))
                .setUserID(SharedPreferencesUtils.getUid(getContext()))//穿入您的用户ID
                .setMediaExtra(orderId)
                .setOrientation(TTAdConstant.VERTICAL)
                .build();
        // Showing happens inside onRewardVideoAdLoad, so if loading fails nothing is shown and
        // onError only writes a log line.
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {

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
                        // Only a verified reward posts type "2", the order id and the uid to
                        // lockVideoadv. On success, paging resets and page 1 reloads so the
                        // unlocked task shows its new state. When rewardVerify is false, nothing
                        // is sent.
                        if (rewardVerify) {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("type", "2");
                            map.put("orderid", orderId);
                            map.put("uid", SharedPreferencesUtils.getUid(getContext()));
                            ApiUtils.lockVideoadv(map, new AbsPostJsonStringCb() {
                                @Override
                                public void onSuccess(String data, String mess) {
                                    manager.resetPage();
                                    request(1);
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
                });//该方法直接展示广告
                // The interaction listener is attached before this call, so callbacks fired during
                // playback reach it.
                ttRewardVideoAd.showRewardVideoAd(getActivity());
            }
        });
    }


    /**
     * The list uses a single row layout: the mute hooks return empty arrays and fillMuteView does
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

    /**
     * Fetches one page of type "2" tasks, sending the page number as a string, and parses the
     * result from mess. setData gets the page number taken from the response. onFinish releases
     * the refresh indicator.
     */
    @Override
    public void request(int page) {
        // Because isCheck is cleared here, any reload also lets unlockTask run again, even if an
        // earlier unlock request has not finished.
        isCheck = false;
        HashMap map = new HashMap<>();
        map.put("type", "2");
        map.put("page", page + "");
        ApiUtils.lockTask(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String data, String mess) {
                LockTaskBean bean = JsonUtils.parseByGson(mess, LockTaskBean.class);
                List<LockTaskBean.ListBean> list = bean.getList();
                manager.setData(bean.getList(), bean.getPage());
            }

            @Override
            public void onFinish() {
                manager.releaseRefresh();
            }
        });

    }

    /**
     * Binds one row. Money gets a "￥" prefix and need is shown as a bare number. The
     * remaining-count text is set on every bind, so a recycled row that showed sold-out gets its
     * count back. It is then replaced with the sold-out text when last is 0; for example, last 5
     * keeps "剩余5份".
     */
    @Override
    public void fillView(BaseViewHolder helper, LockTaskBean.ListBean item) {
        ViewUtils.loadImage(getContext(), item.getPic(), (ImageView) helper.getView(R.id.articlePic));
        helper.setText(R.id.name, item.getTitle());
        helper.setText(R.id.content, item.getDescr());
        helper.setText(R.id.money, "￥" + item.getMoney());
        helper.setText(R.id.num3, item.getNeed() + "");
        helper.setText(R.id.tv_last, String.format("剩余%s份", item.getLast()));
        if (item.getLast() == 0) {
            helper.setText(R.id.tv_last, String.format("%s", "已抢完"));
        }
    }

    @Override
    public int[] getMuteLayouts() {
        return new int[0];
    }

    @Override
    public void fillMuteView(BaseViewHolder helper, LockTaskBean.ListBean item) {

    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_tab_main_child22_fragment_list;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }
}
