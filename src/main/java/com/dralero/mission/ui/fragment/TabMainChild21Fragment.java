/*
 * Shows a paged list of lock-screen tasks with two row layouts, a search entry, and reloads when
 * the fragment restarts or its tab becomes visible. initList builds a ListManager around this
 * fragment, wires row taps to DKDetailActivity and the search box to DKSearchActivity, and
 * requests page 1. request posts type "1" and the page to ApiUtils.lockTask, tags each item "left"
 * or "right" by its index and hands the list to the manager. Because isMuteAdapter returns true,
 * rows are bound by fillMuteView using the type and layout arrays below, while fillView stays
 * empty.
 */
package com.dralero.mission.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.flyco.roundview.RoundFrameLayout;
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
import com.dralero.mission.models.bean.LockTaskBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;
import com.dralero.mission.ui.activity.DKDetailActivity;
import com.dralero.mission.ui.activity.DKSearchActivity;

import java.util.HashMap;
import java.util.List;

/**
 * 锁屏任务
 */
public class TabMainChild21Fragment extends BaseFragment implements IListAdapter<LockTaskBean.ListBean> {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.searchLayout)
    RoundFrameLayout searchLayout;

    ListManager manager;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_main_child21;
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
                // The tapped item is read from the adapter's data by position; its numeric lock id
                // is turned into a string, so 42 is passed as "42".
                LockTaskBean.ListBean listBean = (LockTaskBean.ListBean) adapter.getData().get(position);
                DKDetailActivity.start(listBean.getLock_id()+"",listBean.getTitle());
            }
        });
        request(1);
        // searchLayout is bound by the view binding, so this must run after binding.
        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DKSearchActivity.start();
            }
        });
    }
    /**
     * Starts true so that the first onStart skips the reload, as page 1 is already requested in
     * initList; later starts reload.
     */
    boolean isOne=true;


    @Override
    public void onStart() {
        super.onStart();
        if (isOne){
            isOne=false;
        }else {
            // Paging is reset before asking for page 1, so the reload is treated as a fresh first
            // page.
            manager.resetPage();
            request(1);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
            // setUserVisibleHint can be called before the view exists, when manager is still null;
            // then nothing is requested.
            if (manager!=null){
                manager.resetPage();
                request(1);
            }
        }
    }

    @Override
    public void request(int page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "1");
        map.put("page", page + "");
        ApiUtils.lockTask(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String msg, String json) {
                LockTaskBean bean = JsonUtils.parseByGson(json, LockTaskBean.class);
                List<LockTaskBean.ListBean> list = bean.getList();
                for (int i=0;i<list.size();i++){
                    // The tag follows the index within this page only: items 0, 1, 2 get "left",
                    // "right", "left", and each new page starts again at "left".
                    list.get(i).setItemType(i%2==0?"left":"right");
                }
                manager.setData(list, bean.getPage());
            }

            @Override
            public void onFinish() {
                manager.releaseRefresh();
            }
        });
    }

    @Override
    public void fillView(BaseViewHolder holder, LockTaskBean.ListBean listBean) {

    }

    @Override
    public void fillMuteView(BaseViewHolder holder, LockTaskBean.ListBean listBean) {
        holder.getItemViewType();
        ViewUtils.loadImage(getContext(), listBean.getPic(), (ImageView) holder.getView(R.id.articlePic));
        holder.setText(R.id.name, listBean.getTitle());
        holder.setText(R.id.content, listBean.getDescr());
        holder.setText(R.id.num1, listBean.getNum() + "");
        holder.setText(R.id.num2, listBean.getDis_num()  + "");
        holder.setText(R.id.num3, listBean.getAl_num()  + "");
        // The amount is prefixed with the full-width yuan sign, so 8.5 shows as "￥8.5".
        holder.setText(R.id.money, "￥"+listBean.getMoney());
        // The two flags are opposite, so exactly one of join1 and join2 shows: with is_join 1,
        // join1 stays visible and join2 is gone; with any other value the reverse.
        holder.setGone(R.id.join1,listBean.getIs_join()!=1);//未参加
        holder.setGone(R.id.join2,listBean.getIs_join()==1);//已参加
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public int getItemLayoutId() {
        // Returns 0 because this list takes its row layouts from getMuteLayouts.
        return 0;
    }

    @Override
    public int[] getMuteTypes() {
        // Types are paired by position with getMuteLayouts, so type 0 uses the first layout and
        // type 1 the second; both arrays must keep the same length and order.
        return new int[]{0, 1};
    }

    @Override
    public int[] getMuteLayouts() {
        return new int[]{R.layout.item_tab_main_child21_fragment_list, R.layout.item_tab_main_child21_fragment_list2};
    }

    @Override
    public boolean isMuteAdapter() {
        return true;
    }

    @Override
    public void attachActivity(AppCompatActivity activity) {

    }

    @Override
    public void dettachActivity() {

    }
}
