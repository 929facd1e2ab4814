/*
 * Fires two independent requests at start. One fetches the sign log and writes its rule text into
 * tv_rule. The other, driven by a ListManager, pages through sign-in money records; the manager
 * owns the list views and calls request(page) and fillView for the rows. The rule request is not
 * part of request(page), so paging does not repeat it.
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
import com.dralero.mission.models.bean.HomeCashBean;
import com.dralero.mission.models.bean.HomeSignlogBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;

import java.util.HashMap;

/**
 * Sign-in rules (from the sign log) above the paged record of sign-in amounts.
 */
public class SignDetailActivity extends BaseActivity implements IListAdapter<HomeCashBean.ListBean> {

    /**
     * Assigned in doWork before the first page is requested; the callbacks from request() use it.
     */
    private ListManager<HomeCashBean.ListBean> manager;

    public static void start() {
        ARouter.getInstance().build(ARouterPath.getSignDetailActivity()).navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_detail;
    }

    @Override
    public void doWork() {
        super.doWork();
        ((TextView) findViewById(R.id.title)).setText("签到明细");
        findViewById(R.id.backLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backToActivity();
            }
        });
        // Sent with an empty parameter map; its result touches only tv_rule, so it can run before
        // the manager exists.
        ApiUtils.homeSignlog(new HashMap<String, String>(), new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String msg, String data) {
                HomeSignlogBean bean = JsonUtils.parseByGson(data, HomeSignlogBean.class);
                ((TextView) findViewById(R.id.tv_rule)).setText(bean.getSign_rule());
            }

            // Nothing to release here, since this request is not tied to the list refresh.
            @Override
            public void onFinish() {
            }
        });
        manager = new ListManager<>(this);
        manager.init(getWindow().findViewById(android.R.id.content));
        request(1);
    }

    @Override
    public void request(int page) {
        HashMap<String, String> map = new HashMap<>();
        // Only the page number is sent, as text, e.g. page 3 becomes "3".
        map.put("page", page + "");
        ApiUtils.homeSignlogs(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String msg, String data) {
                HomeCashBean bean = JsonUtils.parseByGson(data, HomeCashBean.class);
                // Passes the server's page value to the manager along with the list.
                manager.setData(bean.getList(), bean.getPage());
            }

            @Override
            public void onFinish() {
                // Releases the manager's refresh state when the callback reports completion.
                manager.releaseRefresh();
            }
        });
    }

    @Override
    public void fillView(BaseViewHolder holder, HomeCashBean.ListBean item) {
        // Each row shows the description, time and amount as the server sent them, without
        // formatting.
        holder.setText(R.id.tv_descr, item.getDescr());
        holder.setText(R.id.tv_addtime, item.getAddtime());
        holder.setText(R.id.tv_money, item.getMoney());
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_tab_money1_fragment_list;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // A vertical single-column list.
        return new LinearLayoutManager(this);
    }

    @Override
    public boolean isMuteAdapter() {
        // Single item type, so the mute arrays are empty.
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
