/*
 * Shows a vertical list whose rows use item_tab_money2_fragment_list, driven by a ListManager that
 * takes its layout, layout manager and row hooks from this fragment through IListAdapter. doWork
 * builds the manager, installs an item click listener with an empty body and asks for page 1.
 * request only hands the manager to the base class's debug, so no rows are supplied here, and
 * fillView leaves rows as inflated.
 */
package com.dralero.mission.ui.fragment;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralero.common_base.adapter.BaseQuickAdapter;
import com.dralero.common_base.adapter.BaseViewHolder;
import com.dralero.common_base.base.BaseFragment;
import com.dralero.common_base.base.frame.list.IListAdapter;
import com.dralero.common_base.base.frame.list.ListManager;
import com.dralero.common_base.view.widgets.MultipleStatusView;
import com.dralero.mission.R;

public class TabMoney2Fragment extends BaseFragment implements IListAdapter {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Assigned in initList before the first request(1).
     */
    ListManager manager;

    @Override
    protected void doWork(View view) {
        initList(view);
    }

    private void initList(View view) {
        (manager = new ListManager(this)).init(view);
        manager.getAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        request(1);
    }

    @Override
    public void request(int page) {
        debug(manager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_money2;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public void attachActivity(AppCompatActivity activity) {

    }

    @Override
    public void dettachActivity() {

    }

    @Override
    public void fillView(BaseViewHolder holder, Object o) {

    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_tab_money2_fragment_list;
    }

    @Override
    public boolean isMuteAdapter() {
        // With isMuteAdapter false, the mute layout and type arrays are empty and fillMuteView has
        // nothing to draw.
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
    public void fillMuteView(BaseViewHolder baseViewHolder, Object o) {

    }
}
