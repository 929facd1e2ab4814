/*
 * Paged notice list built on ListManager, with the activity acting as its own IListAdapter. doWork
 * wires the title bar, creates the manager over the window's content view and requests page 1.
 * request(page) posts the page number, parses the reply into a HomeNoticeBean and hands its list
 * and page back to the manager. fillView binds each row. titleText and load are the two hooks a
 * subclass overrides to show another message feed on the same screen, as AuditListActivity does.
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
import com.dralero.mission.models.bean.HomeNoticeBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;

import java.util.HashMap;

/**
 * Paged list of the administrator's notices (the message tab's "adv" category).
 */
public class AdminNoticeActivity extends BaseActivity implements IListAdapter<HomeNoticeBean.ListBean> {

    /**
     * Created in doWork; the callback in request writes to it, so request must not run before
     * doWork has created it.
     */
    private ListManager<HomeNoticeBean.ListBean> manager;

    public static void start() {
        ARouter.getInstance().build(ARouterPath.getAdminNoticeActivity()).navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_admin_notice;
    }

    @Override
    public void doWork() {
        super.doWork();
        ((TextView) findViewById(R.id.title)).setText(titleText());
        findViewById(R.id.backLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backToActivity();
            }
        });
        manager = new ListManager<>(this);
        // Passes the root content view so the manager can find its list views inside
        // activity_admin_notice.
        manager.init(getWindow().findViewById(android.R.id.content));
        // Pages are numbered from 1.
        request(1);
    }

    @Override
    public void request(int page) {
        HashMap<String, String> map = new HashMap<>();
        // The page goes out as a decimal string; page 2 is sent as "2".
        map.put("page", page + "");
        load(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String msg, String data) {
                HomeNoticeBean bean = JsonUtils.parseByGson(data, HomeNoticeBean.class);
                // The server's page value is passed along with the rows so the manager can track
                // which page it holds.
                manager.setData(bean.getList(), bean.getPage());
            }

            @Override
            public void onFinish() {
                // Placed in the completion hook rather than in onSuccess, so the refresh state is
                // released once the request ends.
                manager.releaseRefresh();
            }
        });
    }

    /**
     * Subclass hook for the title bar text.
     */
    protected String titleText() {
        return "系统通知";
    }

    /**
     * Subclass hook that swaps only the endpoint. The callback still parses a HomeNoticeBean, so
     * any replacement endpoint must reply in that same shape.
     */
    protected void load(HashMap<String, String> map, AbsPostJsonStringCb callback) {
        ApiUtils.homeOfficial(map, callback);
    }

    @Override
    public void fillView(BaseViewHolder holder, HomeNoticeBean.ListBean item) {
        holder.setText(R.id.title, item.getTitle());
        holder.setText(R.id.content, item.getContent());
        holder.setText(R.id.time, item.getAddtime());
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_admin_notice;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    /**
     * Every row uses the single layout from getItemLayoutId, so the two methods below return empty
     * arrays.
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
     * This screen needs no lifecycle hooks from the list framework.
     */
    @Override
    public void attachActivity(AppCompatActivity activity) {
    }

    @Override
    public void dettachActivity() {
    }
}
