/*
 * Shows a paged list of money records whose direction comes from an int type argument set by
 * newInstance. doWork reads the argument, then initList builds a ListManager with this fragment as
 * its IListAdapter and loads page 1. request posts type and page to ApiUtils.homeCash and hands
 * the parsed list and page number to the manager. fillView signs each amount "+" when type is 1
 * and "-" for any other type.
 */
package com.dralero.mission.ui.fragment;

import android.os.Bundle;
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
import com.dralero.common_base.utils.JsonUtils;
import com.dralero.common_base.view.widgets.MultipleStatusView;
import com.dralero.mission.R;
import com.dralero.mission.models.bean.HomeCashBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;

import java.util.HashMap;
import java.util.List;

public class TabMoney1Fragment extends BaseFragment implements IListAdapter<HomeCashBean.ListBean> {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    ListManager manager;

    /**
     * Bundle key under which newInstance stores the type that doWork reads back.
     */
    public static String TabMoney_TYPE = "TabMoney";
    /**
     * Starts at 1, but doWork overwrites it from the arguments before the first request is sent.
     */
    int type = 1;

    /**
     * Creating the fragment here attaches the type argument; without it, getArguments() returns
     * null in doWork.
     */
    public static TabMoney1Fragment newInstance(int type) {
        TabMoney1Fragment fragment = new TabMoney1Fragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TabMoney_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void doWork(View view) {
        // The type has to be read before initList, because initList's request(1) already sends it.
        type = getArguments().getInt(TabMoney_TYPE);
        initList(view);
    }

    private void initList(View view) {
        manager = new ListManager(this);
        manager.init(view);
        // Row taps are accepted but do nothing.
        manager.getAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        request(1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_money1;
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
    public int[] getMuteTypes() {
        return new int[0];
    }

    @Override
    public void request(int page) {
        HashMap map = new HashMap<>();
        // The same type drives both the server query and the amount sign in fillView, so the two
        // always match.
        map.put("type", type + "");
        map.put("page", page + "");
        ApiUtils.homeCash(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String data, String mess) {
                HomeCashBean bean = JsonUtils.parseByGson(mess, HomeCashBean.class);
                List<HomeCashBean.ListBean> list = bean.getList();
                manager.setData(list, bean.getPage());
            }

            @Override
            public void onFinish() {
                // The refresh indicator is released in onFinish rather than in onSuccess.
                manager.releaseRefresh();
            }
        });

    }

    @Override
    public void fillView(BaseViewHolder helper, HomeCashBean.ListBean item) {
        helper.setText(R.id.tv_descr, item.getDescr());
        helper.setText(R.id.tv_addtime, item.getAddtime());
        // Example: with type 1 and money "5.00" the row shows "+5.00"; with type 2 it shows
        // "-5.00".
        if (type == 1) {
            helper.setText(R.id.tv_money, String.format("+%s", item.getMoney()));
        } else {
            helper.setText(R.id.tv_money, String.format("-%s", item.getMoney()));
        }

    }

    @Override
    public int[] getMuteLayouts() {
        return new int[0];
    }

    @Override
    public void fillMuteView(BaseViewHolder helper, HomeCashBean.ListBean item) {

    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_tab_money1_fragment_list;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }
}
