/*
 * Supplies, through IListAdapter, the row layout, layout manager, row binding and page requests to
 * a ListManager built over this activity. Each request posts the page number to lockLog and parses
 * the reply into DkTaskBean. It then hands the list and the server's page number to the manager,
 * and onFinish releases the refresh state. Each row shows the lock, the pay time, the total with a
 * ￥ prefix and the pay type.
 */
package com.dralero.mission.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralero.common_base.adapter.BaseViewHolder;
import com.dralero.common_base.base.BaseActivity;
import com.dralero.common_base.base.frame.list.IListAdapter;
import com.dralero.common_base.base.frame.list.ListManager;
import com.dralero.common_base.utils.JsonUtils;
import com.dralero.mission.ARouterPath;
import com.dralero.mission.R;
import com.dralero.mission.models.bean.DkTaskBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;

import java.util.HashMap;

/**
 * Paged history of the user's check-in zone payments (/api/lock/log).
 */
public class DkHistoryActivity extends BaseActivity implements IListAdapter<DkTaskBean.ListDTO> {
    /**
     * Created in doWork before the first request, since request's callbacks use it.
     */
    private ListManager<DkTaskBean.ListDTO> manager;

    public static void start() {
        ARouter.getInstance().build(ARouterPath.getDkHistoryActivity()).navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dk_history;
    }

    @Override
    public void doWork() {
        super.doWork();
        ((TextView) findViewById(R.id.title)).setText("打卡记录");
        findViewById(R.id.backLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backToActivity();
            }
        });
        manager = new ListManager<>(this);
        // android.R.id.content is the window's content root, which holds this activity's layout.
        manager.init(getWindow().findViewById(android.R.id.content));
        // Pages start at 1, and the first one is fetched as soon as the screen is set up.
        request(1);
    }

    @Override
    public void request(int page) {
        HashMap<String, String> map = new HashMap<>();
        // The page goes as a decimal string, e.g. page 2 is sent as "2".
        map.put("page", page + "");
        ApiUtils.lockLog(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String msg, String data) {
                DkTaskBean bean = JsonUtils.parseByGson(data, DkTaskBean.class);
                // The page the server echoes is passed on, not the one requested; it must be a
                // decimal string, or parseInt throws NumberFormatException.
                manager.setData(bean.getList(), Integer.parseInt(bean.getPage()));
            }

            @Override
            public void onFinish() {
                // Releases the manager's refresh state once the request ends.
                manager.releaseRefresh();
            }
        });
    }

    @Override
    public void fillView(BaseViewHolder holder, DkTaskBean.ListDTO item) {
        holder.setText(R.id.tv_lock, item.getLock());
        holder.setText(R.id.tv_time, item.getPaytime());
        // The total gets a ￥ prefix, e.g. "12.5" is shown as "￥12.5".
        holder.setText(R.id.tv_total, "￥" + item.getTotal());
        holder.setText(R.id.tv_type, item.getPaytype());
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_dk_history;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public boolean isMuteAdapter() {
        // A single row type, so the two mute arrays below are empty.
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
