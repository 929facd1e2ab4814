/*
 * Keeps the paging state, page and noMoreData, which the refresh and load-more listeners and
 * setData all share. init must run first because it creates the adapter the other methods use. For
 * each request the page calls setData with the rows, then releaseRefresh to stop the spinners.
 * Refresh resets the state before it asks, so its answer replaces the rows.
 */
package com.dralero.common_base.base.frame.list;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dralero.common_base.R;
import com.dralero.common_base.adapter.BaseQuickAdapter;
import com.dralero.common_base.adapter.BaseViewHolder;
import com.dralero.common_base.adapter.MultiItemEntity;
import com.dralero.common_base.view.widgets.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives a paged list page: finds R.id.recyclerView, and where the page has them
 * R.id.smartRefresh and R.id.multipleStatusView, under the given root. Pull to refresh asks the
 * page for page 1, load-more for the next page; the first page replaces the rows, later pages
 * append, and an empty later page (or reaching the server's page count) ends load-more.
 */
public class ListManager<T> {
    private final IListAdapter<T> listAdapter;
    private BaseQuickAdapter<T, BaseViewHolder> adapter;
    private SmartRefreshLayout smartRefresh;
    private MultipleStatusView multipleStatusView;
    private OnViewRecycledListener viewRecycledListener;
    /**
     * Number of the page last asked for. Load-more moves it up before asking, and an empty page
     * moves it back.
     */
    private int page = 1;
    /**
     * Set by an empty later page or by reaching the page count; only resetPage clears it.
     */
    private boolean noMoreData;

    public ListManager(IListAdapter<T> listAdapter) {
        this.listAdapter = listAdapter;
    }

    public void init(View root) {
        RecyclerView recyclerView = root.findViewById(R.id.recyclerView);
        smartRefresh = root.findViewById(R.id.smartRefresh);
        multipleStatusView = root.findViewById(R.id.multipleStatusView);
        adapter = new BaseQuickAdapter<T, BaseViewHolder>(listAdapter.getItemLayoutId()) {
            {
                if (listAdapter.isMuteAdapter()) {
                    int[] types = listAdapter.getMuteTypes();
                    int[] layouts = listAdapter.getMuteLayouts();
                    // Pairs types[i] with layouts[i], so layouts needs at least as many entries as
                    // types. For example, types {1, 2} with layouts {a, b} map 1 to a and 2 to b.
                    for (int i = 0; i < types.length; i++) {
                        addItemType(types[i], layouts[i]);
                    }
                }
            }

            @Override
            protected void convert(BaseViewHolder helper, T item) {
                if (listAdapter.isMuteAdapter()) {
                    listAdapter.fillMuteView(helper, item);
                } else {
                    listAdapter.fillView(helper, item);
                }
            }

            @Override
            protected int getDefItemViewType(int position) {
                if (!listAdapter.isMuteAdapter()) {
                    return 0;
                }
                T item = getItem(position);
                // An item that is not a MultiItemEntity falls back to the first mute type, for
                // example 1 for types {1, 2}.
                return item instanceof MultiItemEntity ? ((MultiItemEntity) item).getItemType() : listAdapter.getMuteTypes()[0];
            }

            @Override
            public void onViewRecycled(@NonNull BaseViewHolder holder) {
                super.onViewRecycled(holder);
                if (viewRecycledListener != null) {
                    viewRecycledListener.onViewRecycled(holder);
                }
            }
        };
        recyclerView.setLayoutManager(listAdapter.getLayoutManager());
        recyclerView.setAdapter(adapter);
        if (smartRefresh != null) {
            smartRefresh.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // Reset before the request, so setData sees page 1 and replaces the rows
                    // rather than appending.
                    resetPage();
                    listAdapter.request(1);
                }
            });
            smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // Once the end is known, load-more finishes at once without asking the page
                    // again.
                    if (noMoreData) {
                        smartRefresh.finishLoadMoreWithNoMoreData();
                    } else {
                        // Pre-increment: the first load-more asks for page 2.
                        listAdapter.request(++page);
                    }
                }
            });
        }
    }

    public BaseQuickAdapter<T, BaseViewHolder> getAdapter() {
        return adapter;
    }

    public SmartRefreshLayout getSmartRefresh() {
        return smartRefresh;
    }

    public void setData(List<T> list) {
        setData(list, 0);
    }

    /** @param pages the server's page count; 0 when unknown. */
    public void setData(List<T> list, int pages) {
        List<T> rows = list == null ? new ArrayList<T>() : list;
        if (page <= 1) {
            // A copy, so rows added later by addData change the adapter's list and not the
            // caller's.
            adapter.setNewData(new ArrayList<>(rows));
            if (rows.isEmpty()) {
                showEmpty();
            } else if (multipleStatusView != null) {
                multipleStatusView.showContent();
            }
        } else if (rows.isEmpty()) {
            // An empty later page does not count: asking for page 3 and getting nothing sets page
            // back to 2 and stops load-more.
            page--;
            noMoreData = true;
        } else {
            adapter.addData(rows);
        }
        // With a known count, the last page ends load-more: for example, pages 3 at page 3 sets
        // noMoreData. A count of 0 skips this check.
        if (pages > 0 && page >= pages) {
            noMoreData = true;
        }
        if (noMoreData && smartRefresh != null) {
            smartRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    /** Ends the refresh and load-more of the page; may be called more than once. */
    public void releaseRefresh() {
        if (smartRefresh != null) {
            // Both spinners are finished unconditionally, so the same call works after a pull or a
            // load-more.
            smartRefresh.finishRefresh();
            if (noMoreData) {
                smartRefresh.finishLoadMoreWithNoMoreData();
            } else {
                smartRefresh.finishLoadMore();
            }
        }
    }

    public void resetPage() {
        page = 1;
        noMoreData = false;
        if (smartRefresh != null) {
            // Lets the load-more footer work again after finishLoadMoreWithNoMoreData.
            smartRefresh.setNoMoreData(false);
        }
    }

    public void showEmpty() {
        if (multipleStatusView != null) {
            multipleStatusView.showEmpty();
        }
    }

    public void setViewRecycledListener(OnViewRecycledListener viewRecycledListener) {
        this.viewRecycledListener = viewRecycledListener;
    }

    public interface OnViewRecycledListener {
        void onViewRecycled(BaseViewHolder holder);
    }
}
