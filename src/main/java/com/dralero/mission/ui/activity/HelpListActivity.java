/*
 * Lists the help centre's questions and opens the answer to the one tapped. doWork sets up the
 * title bar and builds a ListManager with this activity as its IListAdapter, which supplies the
 * item layout, the linear layout manager and the row binding in fillView. doWork then loads the
 * list through request. A tap fetches that question's detail by id and hands its title and content
 * to WebActivity. The manager field is shared by the setup code, the click listener and both
 * network callbacks, so it must exist before request runs.
 */
package com.dralero.mission.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralero.common_base.adapter.BaseQuickAdapter;
import com.dralero.common_base.adapter.BaseViewHolder;
import com.dralero.common_base.base.BaseActivity;
import com.dralero.common_base.base.frame.list.IListAdapter;
import com.dralero.common_base.base.frame.list.ListManager;
import com.dralero.common_base.utils.JsonUtils;
import com.dralero.mission.ARouterPath;
import com.dralero.mission.R;
import com.dralero.mission.models.bean.ContentBean;
import com.dralero.mission.models.bean.HomeProblemBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;

import java.util.HashMap;

/**
 * Help centre: the common questions; a tapped question's answer opens in WebActivity.
 */
public class HelpListActivity extends BaseActivity implements IListAdapter<HomeProblemBean.ListBean> {
    /**
     * Created in doWork before the first request; the item click and the list callback both read
     * it.
     */
    private ListManager<HomeProblemBean.ListBean> manager;

    public static void start() {
        ARouter.getInstance().build(ARouterPath.getHelpListActivity()).navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help_list;
    }

    @Override
    public void doWork() {
        super.doWork();
        ((TextView) findViewById(R.id.title)).setText("帮助中心");
        findViewById(R.id.backLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backToActivity();
            }
        });
        manager = new ListManager<>(this);
        // The manager looks up its own list widgets under the activity's content root, so init
        // must come before getAdapter is used below.
        manager.init(getWindow().findViewById(android.R.id.content));
        manager.getAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, which is the list most recently
                // passed to setData.
                detail(manager.getAdapter().getData().get(position));
            }
        });
        request(1);
    }

    /**
     * Fetches the tapped question's answer by its id and opens WebActivity only once the response
     * arrives. The loading dialog covers the round trip and is hidden in onFinish whether or not
     * onSuccess ran.
     */
    private void detail(final HomeProblemBean.ListBean item) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", item.getId());
        showLoadingDialog();
        ApiUtils.homeProblemdetail(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String msg, String data) {
                // The title comes from the list row already shown; the body is the content field
                // of the detail response.
                WebActivity.startContent(item.getTitle(), JsonUtils.parseByGson(data, ContentBean.class).getContent());
            }

            @Override
            public void onFinish() {
                hideLoadingDialog();
            }
        });
    }

    /**
     * The page argument is not sent: the body is an empty map and the whole returned list is set
     * as page 1, so each load replaces the rows.
     */
    @Override
    public void request(int page) {
        ApiUtils.homeProblem(new HashMap<String, String>(), new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String msg, String data) {
                manager.setData(JsonUtils.parseByGson(data, HomeProblemBean.class).getList(), 1);
            }

            @Override
            public void onFinish() {
                // Stops the refresh indicator after a failure as well as after a success.
                manager.releaseRefresh();
            }
        });
    }

    @Override
    public void fillView(BaseViewHolder holder, HomeProblemBean.ListBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_help_list;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    /**
     * false means a single row type, which is why the type and layout arrays below are empty.
     */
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

    /**
     * Left empty; all wiring happens in doWork.
     */
    @Override
    public void attachActivity(AppCompatActivity activity) {
    }

    @Override
    public void dettachActivity() {
    }
}
