/*
 * Shows a paged, optionally keyword-filtered list of lock tasks fetched with type "2" from
 * ApiUtils.lockTask. ListManager owns the list UI and calls back into this fragment through
 * IListAdapter for page requests, row binding and layout ids. Tapping a row with status 1 runs
 * unlockTask, which shows DKProductUnlockDialog; the option the user picks goes to unlock, which
 * opens a task screen, switches tab, opens an ad page or plays a rewarded video. Any other row
 * opens DKProductDetailActivity. A verified video reward is reported to the server and the list
 * reloads from page 1, while the isCheck flag keeps unlock-check requests from overlapping.
 */
package com.dralero.mission.ui.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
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
import com.dralero.mission.ui.activity.SimpleTaskActivity;
import com.dralero.mission.ui.activity.TaskListActivity;
import com.dralero.mission.ui.dialog.DKProductUnlockDialog;

import java.util.ArrayList;
import java.util.HashMap;

import org.simple.eventbus.EventBus;

public class TabDkSearch2Fragment extends BaseFragment implements IListAdapter<LockTaskBean.ListBean> {

    /**
     * Created in initList and used by setsKey, request and the reward callback, so those calls
     * only work after doWork has run; it handles paging and pull-to-refresh and calls
     * request(page) back for each page it needs.
     */
    ListManager manager;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.searchLayout)
    RoundFrameLayout searchLayout;

    @Override
    protected void doWork(View view) {
        // The list is built before the search bar listener is set; the bar itself does no
        // filtering and only starts DKSearchActivity.
        initList(view);
        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DKSearchActivity.start();
            }
        });
    }

    /**
     * Search keyword sent as "keyword"; while it is null or empty, request omits the parameter and
     * the server list comes back unfiltered.
     */
    String sKey;

    private void initList(View view) {
        manager = new ListManager(this);
        manager.init(view);
        manager.getAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's bean is read from the adapter's data by position, so it matches
                // whatever page data ListManager last set.
                LockTaskBean.ListBean listBean = (LockTaskBean.ListBean) adapter.getData().get(position);
                // Rows with status 1 go through the unlock check and dialog first; every other
                // status goes straight to the detail page with the lock id and title.
                if (listBean.getStatus()==1){
                    unlockTask(listBean.getLock_id()+"");
                }else {
                    DKProductDetailActivity.start(listBean.getLock_id() + "",listBean.getTitle());
                }
            }
        });
        // First load always asks for page 1.
        request(1);
    }

    /**
     * Set while an unlock-check request is in flight; it is cleared in that request's onFinish and
     * also at the start of every list request.
     */
    boolean isCheck=false;

    private void unlockTask(String id) {
        // A second tap while the check is pending is dropped instead of sending another request
        // and showing a second dialog.
        if (isCheck){
            return;
        }
        isCheck = true;
        HashMap<String, String> temp = new HashMap<>();
        temp.put("lock_id",id);
        ApiUtils.unlockTask(temp, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String t, String result) {
                // The options from the response fill the dialog, and the id and type the user
                // confirms are passed on to unlock.
                UnlockTaskBean bean = JsonUtils.parseByGson(result, UnlockTaskBean.class);
                ArrayList<UnlockTaskBean.ListBean> list = bean.getList();
                DKProductUnlockDialog.show(getContext(), list, new DKProductUnlockDialog.OnDialogClickListener() {
                    @Override
                    public void sure(String id, String type) {
                        unlock(id,type);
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
     * Sends the chosen id as "taskid", then decides where to go from the dialog's type string, not
     * from anything in the response.
     */
    private void unlock(String id, final String type) {
        HashMap<String, String> temp = new HashMap<>();
        temp.put("taskid",id);
        ApiUtils.unlock(temp, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String t, String result) {
                LockLockBean bean = JsonUtils.parseByGson(result, LockLockBean.class);
                // Types "1" to "10" all store the returned order id and type in shared preferences
                // and then open TaskListActivity at the position with the same string, for example
                // type "4" leads to startByPosition("4"); a type outside "1" to "15" does nothing.
                switch (type) {
                    case "1":
                        SharedPreferencesUtils.saveTaskOrderId(getContext(),bean.getOrderid());
                        SharedPreferencesUtils.saveTaskType(getContext(),bean.getType());
                        TaskListActivity.startByPosition("1");
                        break;
                    case "2":
                        SharedPreferencesUtils.saveTaskOrderId(getContext(),bean.getOrderid());
                        SharedPreferencesUtils.saveTaskType(getContext(),bean.getType());
                        TaskListActivity.startByPosition("2");
                        break;
                    case "3":
                        SharedPreferencesUtils.saveTaskOrderId(getContext(),bean.getOrderid());
                        SharedPreferencesUtils.saveTaskType(getContext(),bean.getType());
                        TaskListActivity.startByPosition("3");
                        break;
                    case "4":
                        SharedPreferencesUtils.saveTaskOrderId(getContext(),bean.getOrderid());
                        SharedPreferencesUtils.saveTaskType(getContext(),bean.getType());
                        TaskListActivity.startByPosition("4");
                        break;
                    case "5":
                        SharedPreferencesUtils.saveTaskOrderId(getContext(),bean.getOrderid());
                        SharedPreferencesUtils.saveTaskType(getContext(),bean.getType());
                        TaskListActivity.startByPosition("5");
                        break;
                    case "6":
                        SharedPreferencesUtils.saveTaskOrderId(getContext(),bean.getOrderid());
                        SharedPreferencesUtils.saveTaskType(getContext(),bean.getType());
                        TaskListActivity.startByPosition("6");
                        break;
                    case "7":
                        SharedPreferencesUtils.saveTaskOrderId(getContext(),bean.getOrderid());
                        SharedPreferencesUtils.saveTaskType(getContext(),bean.getType());
                        TaskListActivity.startByPosition("7");
                        break;
                    case "8":
                        SharedPreferencesUtils.saveTaskOrderId(getContext(),bean.getOrderid());
                        SharedPreferencesUtils.saveTaskType(getContext(),bean.getType());
                        TaskListActivity.startByPosition("8");
                        break;
                    case "9":
                        SharedPreferencesUtils.saveTaskOrderId(getContext(),bean.getOrderid());
                        SharedPreferencesUtils.saveTaskType(getContext(),bean.getType());
                        TaskListActivity.startByPosition("9");
                        break;
                    case "10":
                        SharedPreferencesUtils.saveTaskOrderId(getContext(),bean.getOrderid());
                        SharedPreferencesUtils.saveTaskType(getContext(),bean.getType());
                        TaskListActivity.startByPosition("10");
                        break;
                    case "11":
                        // Type "11" posts "2" under the tag "changeTab" on the default EventBus
                        // and then leaves the current screen through backActivity.
                        EventBus.getDefault().post("2","changeTab");
                        backActivity();
                        break;
                    case "12":
                        // Type "12" opens the XWADPage ad page with page type 0, keyed by the
                        // stored uid and OAID.
                        XWADPage.jumpToAD(
                                new XWADPageConfig.Builder(SharedPreferencesUtils.getUid(getContext()))
                                        .pageType(0)
                                        .msaOAID(SharedPreferencesUtils.getOaid(getActivity()))
                                        .build()
                        );
                        break;
                    case "13":
                        SimpleTaskActivity.start();
                        break;
                    case "14":
                        GameActivity.start();
                        break;
                    case "15":
                        // Type "15" hands the returned order id to lookVideo so the later reward
                        // report names this order.
                        lookVideo(bean.getOrderid());
                        break;
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Loads a portrait rewarded video through TTAdSdk and shows it as soon as it loads; of all the
     * listener callbacks, only onRewardVerify affects app state, the rest just log or do nothing.
     */
    private void lookVideo(final String orderid) {
        //step1:获取广告管理对象
        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        //step2:创建TTAdNative对象,用于调用广告请求接口
        TTAdNative mTTAdNative = ttAdManager.createAdNative(getContext());
        //step3:创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_AD_CODE_ID") //广告位id
                .setExpressViewAcceptedSize(DisplayUtils.getDisplayWidth(getContext()), DisplayUtils.getDisplayHeight(getContext())) //期望模板广告view的size
                .setUserID(SharedPreferencesUtils.getUid(getContext()))//用户id
                .setMediaExtra(orderid)//附加参数
                .setOrientation(TTAdConstant.VERTICAL)//期望视频的播放方向：竖屏
                .build();
        //step4:请求广告
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                // A load failure is only logged, so the user gets no video and no error message.
                Log.e("tag", "message:" + s);
            }

            //视频资源缓存到本地的回调
            @Override
            public void onRewardVideoCached() {
                Log.e("tag", "onRewardVideoCached:");
            }

            //视频广告素材加载完成的回调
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

                    //视频播放完成回调
                    @Override
                    public void onVideoComplete() {
                        Log.e("tag", "onVideoComplete");
                    }

                    @Override
                    public void onVideoError() {
                        Log.e("tag", "onVideoError");
                    }

                    //奖励验证回调，验证通过后上报观看结果并刷新列表
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String s1) {
                        // Only a verified reward is reported: type "2", the order id and the uid
                        // go to lockVideoadv, and on success paging is reset and page 1 is
                        // reloaded so the list shows the server's state after the reward.
                        if (rewardVerify){
                            HashMap<String, String> temp = new HashMap<>();
                            temp.put("type","2");
                            temp.put("orderid",orderid);
                            temp.put("uid",SharedPreferencesUtils.getUid(getContext()));
                            ApiUtils.lockVideoadv(temp, new AbsPostJsonStringCb() {
                                @Override
                                public void onSuccess(String t, String result) {
                                    manager.resetPage();
                                    request(1);
                                }

                                @Override
                                public void onFinish() {

                                }
                            });

                        }
                    }

                    //视频跳过回调
                    @Override
                    public void onSkippedVideo() {

                    }

                });
                // Shown right away from the load callback, with the fragment's activity as host.
                ttRewardVideoAd.showRewardVideoAd(getActivity());
            }

        });
    }

    /**
     * Called from outside with a new keyword; the refresh state is released and page 1 is
     * requested with that keyword, so it needs manager to exist first.
     */
    public void setsKey(String sKey) {
        this.sKey = sKey;
        manager.releaseRefresh();
        request(1);
    }

    @Override
    public void request(int page) {
        // Any list reload also clears the unlock guard, so taps work again even if a check request
        // never finished.
        isCheck = false;
        HashMap<String ,String> map = new HashMap<>();
        map.put("type","2");
        map.put("page",""+page);
        // Empty or null keywords are left out rather than sent as an empty value.
        if (!TextUtils.isEmpty(sKey)){
            map.put("keyword",sKey);
        }
        ApiUtils.lockTask(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String t, String result) {
                LockTaskBean bean = JsonUtils.parseByGson(result, LockTaskBean.class);
                bean.getList();
                // The server's page number goes to ListManager along with the rows, and
                // ListManager decides whether to replace or append them.
                manager.setData(bean.getList(),bean.getPage());
            }

            @Override
            public void onFinish() {
                // Runs whether or not the request succeeded, so the refresh indicator always
                // stops.
                manager.releaseRefresh();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dk_search2;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_tab_main_child22_fragment_list;
    }

    /**
     * Rows use a single layout, so the mute-type hooks return empty arrays.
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
    public void fillView(BaseViewHolder holder, LockTaskBean.ListBean listBean) {
        // Binds picture, title, description, money with a yuan sign in front, and the "need" count
        // turned into a string.
        ViewUtils.loadImage(getContext(),listBean.getPic(), (ImageView) holder.getView(R.id.articlePic));
        holder.setText(R.id.name,listBean.getTitle());
        holder.setText(R.id.content,listBean.getDescr());
        holder.setText(R.id.money,"￥"+listBean.getMoney());
        holder.setText(R.id.num3,""+listBean.getNeed());
    }

    @Override
    public void fillMuteView(BaseViewHolder holder, LockTaskBean.ListBean listBean) {

    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Rows are stacked in a vertical linear list.
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public void attachActivity(AppCompatActivity activity) {

    }

    @Override
    public void dettachActivity() {

    }
}
