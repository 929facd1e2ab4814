/*
 * Makes two requests on open: homeCenter for the balance shown in tv_gold, and page 1 of homeGold
 * through request, the IListAdapter method the manager is given. Each page reply is parsed into
 * HomeLogsBean and passed to manager.setData with the server's page number. Each row shows a
 * description, a time and a gold amount. The two requests are independent, so either reply may
 * arrive first.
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
import com.dralero.mission.models.bean.HomeCenterBean;
import com.dralero.mission.models.bean.HomeLogsBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;

import java.util.HashMap;

/**
 * My gold: the balance (/api/home/center) over the paged gold records (/api/home/gold).
 */
public class GoldAccountActivity extends BaseActivity implements IListAdapter<HomeLogsBean.ListDTO> {
    /**
     * Created in doWork before request(1), since request's callback uses it.
     */
    private ListManager<HomeLogsBean.ListDTO> manager;

    public static void start() {
        ARouter.getInstance().build(ARouterPath.getGoldAccountActivity()).navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gold_account;
    }

    @Override
    public void doWork() {
        super.doWork();
        ((TextView) findViewById(R.id.title)).setText("我的金币");
        findViewById(R.id.backLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backToActivity();
            }
        });
        // Sent with an empty map, and only info.gold from the reply is used; only onSuccess writes
        // tv_gold.
        ApiUtils.homeCenter(new HashMap<String, String>(), new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String msg, String data) {
                ((TextView) findViewById(R.id.tv_gold)).setText(JsonUtils.parseByGson(data, HomeCenterBean.class).getInfo().getGold());
            }

            @Override
            public void onFinish() {
            }
        });
        manager = new ListManager<>(this);
        manager.init(getWindow().findViewById(android.R.id.content));
        // Pages start at 1.
        request(1);
    }

    @Override
    public void request(int page) {
        HashMap<String, String> map = new HashMap<>();
        // The page goes as a decimal string, e.g. page 3 is sent as "3".
        map.put("page", page + "");
        ApiUtils.homeGold(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String msg, String data) {
                HomeLogsBean bean = JsonUtils.parseByGson(data, HomeLogsBean.class);
                // The server's page field must be a decimal string, or parseInt throws
                // NumberFormatException.
                manager.setData(bean.getList(), Integer.parseInt(bean.getPage()));
            }

            @Override
            public void onFinish() {
                // Ends the manager's refresh state once the request finishes.
                manager.releaseRefresh();
            }
        });
    }

    @Override
    public void fillView(BaseViewHolder holder, HomeLogsBean.ListDTO item) {
        holder.setText(R.id.tv_descr, item.getDescr());
        holder.setText(R.id.tv_addtime, item.getAddtime());
        // The gold value is shown exactly as the server sent it, with no currency prefix.
        holder.setText(R.id.tv_money, item.getGold());
    }

    @Override
    public int getItemLayoutId() {
        // This row layout must contain tv_descr, tv_addtime and tv_money for fillView.
        return R.layout.item_tab_money1_fragment_list;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public boolean isMuteAdapter() {
        // A single row type, so the mute arrays below stay empty.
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
