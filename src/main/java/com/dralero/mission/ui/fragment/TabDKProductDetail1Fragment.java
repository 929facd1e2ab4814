/*
 * The fragment supplies the row layout, the layout manager and the row binding for a
 * `ListManager`, which owns the list. Rows come only from `setData` calls by the host, not from
 * loading. A tap on a row whose `lock` is not 1 goes to the host's `OnTabDKProductDetail`; rows
 * with `lock` 1 ignore taps.
 */
package com.dralero.mission.ui.fragment;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dralero.common_base.adapter.BaseQuickAdapter;
import com.dralero.common_base.adapter.BaseViewHolder;
import com.dralero.common_base.base.BaseFragment;
import com.dralero.common_base.base.frame.list.IListAdapter;
import com.dralero.common_base.base.frame.list.ListManager;
import com.dralero.mission.R;
import com.dralero.mission.models.bean.LockDetailBean;

import java.util.List;

/**
 * "要事" tab of a check-in zone: the zone's tasks, given through setData; a tap on a task not yet
 * checked in is handed to the host through OnTabDKProductDetail.
 */
public class TabDKProductDetail1Fragment extends BaseFragment implements IListAdapter<LockDetailBean.TaskBean> {
    /**
     * Created in `doWork`, so `setData` only works after the view has been built.
     */
    ListManager<LockDetailBean.TaskBean> manager;
    /**
     * Must be set by the host before a row with `lock` other than 1 can be tapped.
     */
    private OnTabDKProductDetail onTabDKProductDetail;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_dk_product_detail1;
    }

    @Override
    protected void doWork(View mainView) {
        // Passing `this` lets the manager use this fragment's layout, item and mute settings.
        manager = new ListManager<>(this);
        manager.init(mainView);
        manager.getAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LockDetailBean.TaskBean taskBean = (LockDetailBean.TaskBean) adapter.getItem(position);
                // `lock` 1 means already checked in. Those rows are shown as done and ignore taps.
                if (taskBean.getLock() != 1) {
                    onTabDKProductDetail.onClick(taskBean);
                }
            }
        });
    }

    public void setOnTabDKProductDetail(OnTabDKProductDetail onTabDKProductDetail) {
        this.onTabDKProductDetail = onTabDKProductDetail;
    }

    public void setData(List<LockDetailBean.TaskBean> list) {
        // Hands the list to the manager together with the value 1.
        manager.setData(list, 1);
    }

    @Override
    public void fillView(BaseViewHolder holder, LockDetailBean.TaskBean item) {
        holder.setText(R.id.title, item.getTitle());
        // Shows the task's window, for example "08:00 ~ 09:00".
        holder.setText(R.id.time, String.format("%s ~ %s", item.getStart_time(), item.getEnd_time()));
        // Selected state and text both follow `lock == 1`, so the badge reads "已打卡" only for
        // checked-in tasks.
        holder.getView(R.id.dk1).setSelected(item.getLock() == 1);
        holder.setText(R.id.dk1, item.getLock() == 1 ? "已打卡" : "未打卡");
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_dk_events2;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    /**
     * Empty because rows arrive only through `setData`.
     */
    @Override
    public void request(int page) {
    }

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
    public void attachActivity(AppCompatActivity activity) {
    }

    @Override
    public void dettachActivity() {
    }

    public interface OnTabDKProductDetail {
        void onClick(LockDetailBean.TaskBean taskBean);
    }
}
