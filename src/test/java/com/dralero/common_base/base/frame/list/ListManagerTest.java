/*
 * Checks, under Robolectric, how ListManager pages a list. A page activity stands in for a list
 * screen and records every page number the manager asks for. Each test answers requests by hand
 * with answer, then drives the refresh layout's autoRefresh and autoLoadMore and checks the
 * adapter's rows, the recorded pages and the empty view.
 */
package com.dralero.common_base.base.frame.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dralero.common_base.R;
import com.dralero.common_base.adapter.BaseViewHolder;
import com.dralero.common_base.view.widgets.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Paging rules of ListManager, on a page laid out as the app's list pages are. */
@RunWith(RobolectricTestRunner.class)
public class ListManagerTest {
    private ListPage page;

    /** A list page: MultipleStatusView > SmartRefreshLayout > RecyclerView; records the pages asked for. */
    public static class ListPage extends AppCompatActivity implements IListAdapter<String> {
        /**
         * Page numbers in the order request was called. The initial load is not recorded, since
         * onCreate does not call request.
         */
        final List<Integer> requested = new ArrayList<>();
        ListManager<String> manager;
        SmartRefreshLayout smartRefresh;
        MultipleStatusView statusView;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            statusView = new MultipleStatusView(this, null);
            statusView.setId(R.id.multipleStatusView);
            smartRefresh = new SmartRefreshLayout(this);
            smartRefresh.setId(R.id.smartRefresh);
            RecyclerView recyclerView = new RecyclerView(this);
            recyclerView.setId(R.id.recyclerView);
            smartRefresh.addView(recyclerView);
            statusView.addView(smartRefresh);
            setContentView(statusView);
            manager = new ListManager<>(this);
            // Given the content frame above statusView, as a fragment hands over its root, so the
            // three ids set above lie under the root it receives.
            manager.init(getWindow().findViewById(android.R.id.content));
        }

        @Override
        public void request(int page) {
            // Only records the page; rows come from answer.
            requested.add(page);
        }

        @Override
        public RecyclerView.LayoutManager getLayoutManager() {
            return new LinearLayoutManager(this);
        }

        @Override
        public int getItemLayoutId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public void fillView(BaseViewHolder holder, String item) {
            holder.setText(android.R.id.text1, item);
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
    }

    @Before
    public void setUp() {
        // setup runs create, start and resume, so the manager is ready before each test.
        page = Robolectric.buildActivity(ListPage.class).setup().get();
    }

    /** The page answers a request the way the app's pages do: rows, then releaseRefresh. */
    private void answer(String... rows) {
        page.manager.setData(new ArrayList<>(Arrays.asList(rows)));
        page.manager.releaseRefresh();
    }

    @Test
    public void refreshReplacesAndLoadMoreAppends() {
        answer("a", "b");
        // Loading more after a first page asks for page 2, and its rows are appended.
        assertTrue(page.smartRefresh.autoLoadMore());
        answer("c");
        assertEquals(Arrays.asList("a", "b", "c"), page.manager.getAdapter().getData());
        // A refresh asks for page 1, and its rows replace the list.
        assertTrue(page.smartRefresh.autoRefresh());
        answer("d");
        assertEquals(Collections.singletonList("d"), page.manager.getAdapter().getData());
        assertTrue(page.smartRefresh.autoLoadMore());
        answer("e");
        // The page count starts again after a refresh: 2, then 1, then 2 once more.
        assertEquals(Arrays.asList(2, 1, 2), page.requested);
        assertEquals(Arrays.asList("d", "e"), page.manager.getAdapter().getData());
    }

    @Test
    public void emptyLaterPageStopsLoadMoreUntilRefresh() {
        answer("a");
        page.smartRefresh.autoLoadMore();
        // An empty later page leaves the rows as they were.
        answer();
        assertEquals(Collections.singletonList("a"), page.manager.getAdapter().getData());
        // After the empty page, loading more asks for nothing until a refresh.
        page.smartRefresh.autoLoadMore();
        assertEquals(Collections.singletonList(2), page.requested);
        page.smartRefresh.autoRefresh();
        answer("b");
        page.smartRefresh.autoLoadMore();
        assertEquals(Arrays.asList(2, 1, 2), page.requested);
    }

    @Test
    public void emptyFirstPageShowsTheEmptyView() {
        answer();
        // The last child of the status view is taken as the empty view shown for an empty first
        // page.
        View empty = page.statusView.getChildAt(page.statusView.getChildCount() - 1);
        assertEquals(View.VISIBLE, empty.getVisibility());
        page.smartRefresh.autoRefresh();
        answer("a");
        // Rows arriving on a refresh hide it again.
        assertEquals(View.GONE, empty.getVisibility());
    }
}
