/*
 * Sets up a list screen on the same pattern as TabCouponList1Fragment, but with a raw ListManager
 * and IListAdapter. doWork builds the manager with this fragment, attaches an empty item click
 * listener and asks for page 1 at once. request passes the manager to the inherited debug method
 * rather than to an API call, and fillView writes nothing into the row views.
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

public class TabCouponList2Fragment extends BaseFragment implements IListAdapter{
    @BindView(R.id.smartRefresh)
    com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    /**
     * Raw type: items reach fillView and fillMuteView as Object, so any row code added there must
     * cast them.
     */
    ListManager manager;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_coupon_list2;
    }

    @Override
    protected void doWork(View rootView) {
        initList(rootView);
    }
    private void initList(View rootView) {
        manager = new ListManager(this);
        manager.init(rootView);
        manager.getAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        // Must come after manager is assigned, since request passes manager on.
        request(1);
    }
    @Override
    public void request(int page) {
        // The page argument is not used; every call does the same thing.
        debug(manager);
    }
    @Override
    public void attachActivity(AppCompatActivity activity) {

    }

    @Override
    public void dettachActivity() {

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
    public boolean isMuteAdapter() {
        return false;
    }

    @Override
    public void fillView(BaseViewHolder helper, Object bean) {

    }

    @Override
    public void fillMuteView(BaseViewHolder helper, Object bean) {

    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_tab_coupon_list2_fragment_list;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // The single-argument LinearLayoutManager lays rows out vertically.
        return new LinearLayoutManager(getActivity());
    }

}
