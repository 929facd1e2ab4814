/*
 * Shows a read-only list of ComBean entries, each row giving an avatar, a nickname, an all_money
 * amount and a num count. doWork builds the ListManager with this fragment as its adapter. The
 * host then fills the list by calling setData, so setData must come after doWork, when manager is
 * no longer null.
 */
package com.dralero.mission.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dralero.common_base.adapter.BaseQuickAdapter;
import com.dralero.common_base.adapter.BaseViewHolder;
import com.dralero.common_base.base.BaseFragment;
import com.dralero.common_base.base.frame.list.IListAdapter;
import com.dralero.common_base.base.frame.list.ListManager;
import com.dralero.common_base.utils.ViewUtils;
import com.dralero.common_base.view.widgets.MultipleStatusView;
import com.dralero.mission.R;
import com.dralero.mission.models.bean.LockDetailBean;

import java.util.List;

public class TabDKProductDetail3Fragment extends BaseFragment implements IListAdapter<LockDetailBean.ComBean> {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    /**
     * Raw-typed list controller, created in initList and used by setData.
     */
    ListManager manager;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_dk_product_detail3;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_tab_dk_product_detail3_fragment_list;
    }

    @Override
    protected void doWork(View mainView) {
        initList(mainView);
    }

    private void initList(View mainView) {
        manager = new ListManager<LockDetailBean.ComBean>(this);
        manager.init(mainView);
        manager.getAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adaper, View view, int index) {

            }
        });
        request(1);
    }

    /**
     * The whole list is always given as page 1, replacing what the host passed before.
     */
    public void setData(List<LockDetailBean.ComBean> com) {
        manager.setData(com,1);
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
     * false selects the single item layout from getItemLayoutId.
     */
    @Override
    public boolean isMuteAdapter() {
        return false;
    }

    /**
     * Binds one entry. String.format turns num into text whatever its type, for example 7 becomes
     * "7".
     */
    @Override
    public void fillView(BaseViewHolder holder, LockDetailBean.ComBean item) {
        ViewUtils.loadImage(getContext(),item.getAvatar(),(ImageView)holder.getView(R.id.civ_pic));
        holder.setText(R.id.tv_name,item.getNickname());
        holder.setText(R.id.tv_money,item.getAll_money());
        holder.setText(R.id.tv_day,String.format("%s",item.getNum()));
    }

    @Override
    public void fillMuteView(BaseViewHolder holder, LockDetailBean.ComBean listBean) {

    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public void request(int pageIndex) {

    }

    @Override
    public void attachActivity(AppCompatActivity aty) {

    }

    @Override
    public void dettachActivity() {

    }
}
