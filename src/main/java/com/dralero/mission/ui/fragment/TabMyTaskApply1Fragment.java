/*
 * Lists the user's published tasks that are still awaiting platform review, requested with style
 * "1" and type "2". Each row shows a fixed under-review message and the status 发布中 alongside the
 * item's name, time and price. doWork wraps the fragment in a ListManager as its IListAdapter and
 * loads page 1. It also registers with EventBus, so the refreshMyTaskApplyList tag resets paging
 * and reloads page 1; onDestroy unregisters it.
 */
package com.dralero.mission.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.flyco.roundview.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralero.common_base.adapter.BaseQuickAdapter;
import com.dralero.common_base.adapter.BaseViewHolder;
import com.dralero.common_base.base.BaseFragment;
import com.dralero.common_base.base.frame.list.IListAdapter;
import com.dralero.common_base.base.frame.list.ListManager;
import com.dralero.common_base.utils.JsonUtils;
import com.dralero.common_base.view.custom.image.RoundImageView;
import com.dralero.common_base.view.widgets.MultipleStatusView;
import com.dralero.mission.R;
import com.dralero.mission.models.bean.TaskOrderBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class TabMyTaskApply1Fragment extends BaseFragment implements IListAdapter<TaskOrderBean.ListDTO> {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Created in initList and used by request callbacks and the event handler; null before doWork.
     */
    ListManager manager;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_my_task_apply1;
    }

    @Override
    protected void doWork(View mainView) {
        initList(mainView);
        // Registration comes after initList, so manager already exists when a
        // refreshMyTaskApplyList event calls resetPage on it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops later refreshMyTaskApplyList posts from reaching this destroyed
        // instance.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void attachActivity(AppCompatActivity mActivity) {

    }

    @Override
    public void dettachActivity() {

    }

    @Override
    public boolean isMuteAdapter() {
        return false;
    }

    @Override
    public int[] getMuteLayouts() {
        return new int[0];
    }

    @Override
    public int[] getMuteTypes() {
        return new int[0];
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_tab_my_task_apply1_fragment_list;
    }

    @Override
    public void fillView(BaseViewHolder helper, TaskOrderBean.ListDTO item) {
        RoundImageView taskImage = helper.getView(R.id.taskImage);
        // Glide.with(this) ties the image load to this fragment's lifecycle rather than the
        // activity's.
        Glide.with(this).load(item.getPlat_avatar()).into(taskImage);
        RoundTextView taskAction = helper.getView(R.id.taskAction);
        taskAction.setText(item.getCid_name());
        helper.setText(R.id.title, item.getName());
        helper.setText(R.id.desc, "平台正在审核你发布的任务");
        helper.setText(R.id.status, "发布中");
        helper.setText(R.id.time, item.getAddtime());
        helper.setText(R.id.money2, "+" + item.getPrice());
        RoundTextView leftMenu = helper.getView(R.id.leftMenu);
        // Hidden on every bind, so no row in this tab shows the left button.
        leftMenu.setVisibility(View.GONE);
    }

    @Override
    public void fillMuteView(BaseViewHolder helper, TaskOrderBean.ListDTO listDTO) {

    }

    @Override
    public void request(int pager) {
        Map<String, String> map = new HashMap<>();
        map.put("style", "1");
        map.put("page", String.valueOf(pager));
        map.put("type", "2");
        ApiUtils.taskTaskmanage(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String msg, String data) {
                // setData and releaseRefresh run only for non-empty data. For empty data the list
                // stays as it was, and onFinish still releases the refresh.
                if (!TextUtils.isEmpty(data)) {
                    TaskOrderBean bean = JsonUtils.parseByGson(data, TaskOrderBean.class);
                    List<TaskOrderBean.ListDTO> list = bean.getList();
                    manager.setData(list);
                    manager.releaseRefresh();
                }
            }

            @Override
            public void onFinish() {
                manager.releaseRefresh();
            }
        });
    }

    private void initList(View mainView) {
        manager = new ListManager(this);
        manager.init(mainView);
        // Item taps are registered but do nothing.
        manager.getAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        request(1);
    }

    @Subscriber(tag = "refreshMyTaskApplyList")
    public void refreshMyTaskApplyList(String data) {
        manager.resetPage();
        request(1);
    }
}
