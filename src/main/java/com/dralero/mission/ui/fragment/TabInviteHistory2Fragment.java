/*
 * Shows a paged, pull-to-refresh list of invite history records requested with type "2". doWork
 * calls initList, which builds a ListManager around this fragment (the fragment is its
 * IListAdapter) and then asks for page 1. request posts the page and type to ApiUtils.homeLog,
 * parses the JSON reply into a HomeLogBean and gives its list and page number to the manager.
 * fillView binds each record's avatar, nickname, time and money into the single item layout. The
 * manager field is only assigned in initList, so request and its callbacks depend on initList
 * having run first.
 */
package com.dralero.mission.ui.fragment;

import android.view.View;
import android.widget.ImageView;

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
import com.dralero.common_base.utils.ViewUtils;
import com.dralero.common_base.view.widgets.MultipleStatusView;
import com.dralero.mission.R;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;
import com.dralero.mission.ui.activity.HomeLogBean;

import java.util.HashMap;
import java.util.List;

/**
 * The fragment is its own list adapter: ListManager is built with this, and the IListAdapter
 * methods below supply the layout manager, item layout and row binding.
 */
public class TabInviteHistory2Fragment extends BaseFragment implements IListAdapter<HomeLogBean.ListBean> {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Null until initList runs; request's callbacks dereference it.
     */
    ListManager manager;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_invite_history2;
    }

    @Override
    protected void doWork(View rootView) {
        initList(rootView);
    }

    private void initList(View rootView) {
        manager = new ListManager(this);
        manager.init(rootView);
        // The listener body is empty, so tapping a row has no effect.
        manager.getAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        // The first page is requested only here, once the manager is ready.
        request(1);
    }

    @Override
    public void request(int page) {
        HashMap<String, String> map = new HashMap<>();
        // The page number goes out as a decimal string, so page 3 is sent as "3".
        map.put("page", page + "");
        // The sibling history fragment calls the same endpoint with "1"; this value is the only
        // request difference between the two tabs.
        map.put("type", "2");
        ApiUtils.homeLog(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String msg, String json) {
                HomeLogBean bean = JsonUtils.parseByGson(json, HomeLogBean.class);
                List<HomeLogBean.ListBean> list = bean.getList();
                // The page number stored comes from the parsed reply, not from the page argument.
                manager.setData(list, bean.getPage());
            }

            @Override
            public void onFinish() {
                // Runs in onFinish so the refresh state is released once the request completes.
                manager.releaseRefresh();
            }
        });
    }

    @Override
    public void fillMuteView(BaseViewHolder holder, HomeLogBean.ListBean listBean) {

    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_tab_invite_history2_fragment_list;
    }

    @Override
    public void fillView(BaseViewHolder holder, HomeLogBean.ListBean listBean) {
        ViewUtils.loadImage(getActivity(), listBean.getAvatar(), (ImageView) holder.getView(R.id.civ_pic));
        holder.setText(R.id.tv_name, listBean.getNickname());
        holder.setText(R.id.tv_time, listBean.getAddtime());
        // The amount is shown with a leading plus sign, so "12" becomes "+12".
        holder.setText(R.id.tv_money, String.format("+%s", listBean.getMoney()));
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
        // Single-type list: rows are bound by fillView, and the empty mute arrays and fillMuteView
        // are not part of this path.
        return false;
    }

    @Override
    public void attachActivity(AppCompatActivity activity) {

    }

    @Override
    public void dettachActivity() {

    }
}
