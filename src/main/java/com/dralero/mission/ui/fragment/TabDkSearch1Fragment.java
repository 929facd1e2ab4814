/*
 * Lists lock tasks of type 1 page by page, optionally filtered by a keyword, with rows alternating
 * between two layouts. doWork builds the ListManager, wires row taps to DKDetailActivity and the
 * search bar to DKSearchActivity, then loads page 1. request posts the query. Its callback parses
 * the response, tags items "left" or "right", hands them with the server's page number to the
 * manager and always releases the refresh state in onFinish. setsKey swaps the keyword and reloads
 * from page 1. It needs manager, so it must follow doWork.
 */
package com.dralero.mission.ui.fragment;

import android.text.TextUtils;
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

public class TabDkSearch1Fragment extends BaseFragment implements IListAdapter<LockTaskBean.ListBean> {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.searchLayout)
    RoundFrameLayout searchLayout;
    ListManager manager;
    /**
     * Search keyword. When null or empty, no keyword parameter is sent and the list is unfiltered.
     */
    String sKey;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dk_search1;
    }

    @Override
    public int getItemLayoutId() {
        // No single layout: isMuteAdapter returns true and the two row layouts come from
        // getMuteLayouts.
        return 0;
    }

    @Override
    public boolean isMuteAdapter() {
        return true;
    }

    @Override
    protected void doWork(View mainView) {
        initList(mainView);
    }

    private void initList(View view) {
        manager = new ListManager<LockTaskBean.ListBean>(this);
        manager.init(view);
        manager.getAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adaper, View view, int index) {
                LockTaskBean.ListBean item = (LockTaskBean.ListBean) adaper.getData().get(index);
                // The lock id is turned into a string and passed along with the title to the
                // detail screen.
                DKDetailActivity.start(item.getLock_id() + "",item.getTitle());
            }
        });
        // The first load runs only after manager exists, because the request callback writes into
        // it.
        request(1);
        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DKSearchActivity.start();
            }
        });
    }

    /**
     * Clears any pending refresh state, then restarts from page 1 so results for the old keyword
     * are replaced.
     */
    public void setsKey(String sKey) {
        this.sKey = sKey;
        manager.releaseRefresh();
        request(1);
    }

    /**
     * Example: page 2 with sKey "abc" posts type "1", page "2", keyword "abc". An empty sKey drops
     * keyword.
     */
    @Override
    public void request(int pageIndex) {
        HashMap<String, String> params = new HashMap();
        params.put("type", "1");
        params.put("page", pageIndex + "");
        if (!TextUtils.isEmpty(sKey))
            params.put("keyword", sKey);
        ApiUtils.lockTask(params, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String statusCode, String response) {
                // The page number from the response, not the requested one, is what the manager
                // receives.
                LockTaskBean lockTaskBean = JsonUtils.parseByGson(response, LockTaskBean.class);
                List<LockTaskBean.ListBean> list = lockTaskBean.getList();
                // alternate items between the left and right layouts
                for (int i = 0; i < list.size(); i++) {
                    // The index restarts at 0 for each response. A 3-item page yields left, right,
                    // left, and the next page begins at left again.
                    list.get(i).setItemType(i % 2 == 0 ? "left" : "right");
                }
                manager.setData(list, lockTaskBean.getPage());
            }

            @Override
            public void onFinish() {
                // Runs when the request completes, so the refresh indicator is released as well as
                // data being set.
                manager.releaseRefresh();
            }
        });
    }

    @Override
    public void fillView(BaseViewHolder holder, LockTaskBean.ListBean item) {

    }

    @Override
    public int[] getMuteTypes() {
        // Types 0 and 1 pair by position with the two layouts below.
        return new int[]{0, 1};
    }

    @Override
    public int[] getMuteLayouts() {
        return new int[]{R.layout.item_tab_main_child21_fragment_list, R.layout.item_tab_main_child21_fragment_list2};
    }

    /**
     * Both layouts share these view ids, so one binding serves either row type.
     */
    @Override
    public void fillMuteView(BaseViewHolder holder, LockTaskBean.ListBean item) {
        holder.getItemViewType();
        ViewUtils.loadImage(getContext(), item.getPic(), (ImageView) holder.getView(R.id.articlePic));
        holder.setText(R.id.name, item.getTitle());
        holder.setText(R.id.content, item.getDescr());
        // Numeric fields are joined with "" so setText receives text.
        holder.setText(R.id.num1, item.getNum() + "");
        holder.setText(R.id.num2, item.getDis_num() + "");
        holder.setText(R.id.num3, item.getAl_num() + "");
        // For example, money 9.9 shows as ￥9.9.
        holder.setText(R.id.money, "￥" + item.getMoney());
        // join1 and join2 get opposite flags, so an is_join of 1 and any other value produce
        // opposite visibility for the pair.
        holder.setGone(R.id.join1, item.getIs_join() != 1);
        holder.setGone(R.id.join2, item.getIs_join() == 1);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public void attachActivity(AppCompatActivity aty) {

    }

    @Override
    public void dettachActivity() {

    }
}
