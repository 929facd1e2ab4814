/*
 * Shows one withdraw channel's withdrawal records as a paged list. doWork makes a ListManager with
 * the fragment as its adapter, binds it to the root view and asks for page 1. Each request posts
 * the type and page to withdrawLog and feeds the parsed page back to the manager. The fragment
 * must be made through newInstance, since request reads the type from its arguments.
 */
package com.dralero.mission.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dralero.common_base.adapter.BaseViewHolder;
import com.dralero.common_base.base.BaseFragment;
import com.dralero.common_base.base.frame.list.IListAdapter;
import com.dralero.common_base.base.frame.list.ListManager;
import com.dralero.common_base.utils.JsonUtils;
import com.dralero.mission.R;
import com.dralero.mission.models.bean.HomeCashBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;

import java.util.HashMap;

/**
 * Paged withdrawal records of one withdraw channel (the type from the arguments), for
 * TxHistoryActivity.
 */
public class TabTxHistoryFragment extends BaseFragment implements IListAdapter<HomeCashBean.ListBean> {

    private static final String TYPE = "type";
    private ListManager<HomeCashBean.ListBean> manager;

    public static TabTxHistoryFragment newInstance(String type) {
        TabTxHistoryFragment fragment = new TabTxHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_tx_history;
    }

    @Override
    protected void doWork(View rootView) {
        // The manager must exist before request runs, since the callbacks write into it.
        manager = new ListManager<>(this);
        manager.init(rootView);
        request(1);
    }

    @Override
    public void request(int page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", getArguments().getString(TYPE));
        // Pages count from 1 and are sent as text, so page 2 becomes "2".
        map.put("page", page + "");
        ApiUtils.withdrawLog(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String msg, String data) {
                HomeCashBean bean = JsonUtils.parseByGson(data, HomeCashBean.class);
                // The manager gets the rows together with the page number the server reports.
                manager.setData(bean.getList(), bean.getPage());
            }

            @Override
            public void onFinish() {
                // Ends the pull or load-more state once the call has finished; on a success this
                // comes after setData.
                manager.releaseRefresh();
            }
        });
    }

    @Override
    public void fillView(BaseViewHolder holder, HomeCashBean.ListBean item) {
        holder.setText(R.id.tv_descr, item.getDescr());
        holder.setText(R.id.tv_addtime, item.getAddtime());
        // Amounts are shown as withdrawn, with a minus sign in front: "12.50" becomes "-12.50".
        holder.setText(R.id.tv_money, String.format("-%s", item.getMoney()));
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_tab_money1_fragment_list;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public boolean isMuteAdapter() {
        // There is a single row type, so the mute types and layouts below stay empty.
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
}
