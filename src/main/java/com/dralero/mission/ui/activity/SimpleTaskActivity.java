/*
 * Builds a ListManager over the activity's content and registers a row click that opens the
 * user-side task detail for that row's task id. It then requests page 1 of simple tasks. The
 * manager calls request(page) for further pages and fillView for each row, which shows the
 * platform avatar, category, name, remaining count and price.
 */
package com.dralero.mission.ui.activity;

import android.view.View;
import android.widget.ImageView;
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
import com.dralero.common_base.utils.ViewUtils;
import com.dralero.mission.ARouterPath;
import com.dralero.mission.R;
import com.dralero.mission.models.bean.TaskTaskBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;

import java.util.HashMap;

/**
 * Paged list of the quick "simple" tasks (/api/task/simp); a row opens the task's detail.
 */
public class SimpleTaskActivity extends BaseActivity implements IListAdapter<TaskTaskBean.ListDTO> {
    /**
     * Set in doWork; the item-click registration and every response callback depend on it.
     */
    private ListManager<TaskTaskBean.ListDTO> manager;

    public static void start() {
        ARouter.getInstance().build(ARouterPath.getSimpleTaskActivity()).navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_task;
    }

    @Override
    public void doWork() {
        super.doWork();
        ((TextView) findViewById(R.id.title)).setText("简单任务");
        findViewById(R.id.backLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backToActivity();
            }
        });
        // init must run before getAdapter(), and both must run before request(1), since the click
        // listener and the response callback use the manager.
        manager = new ListManager<>(this);
        manager.init(getWindow().findViewById(android.R.id.content));
        manager.getAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's item at the clicked position is cast to ListDTO, and only its task
                // id is passed on.
                TaskDetailUserActivity.start(((TaskTaskBean.ListDTO) adapter.getItem(position)).getTaskid());
            }
        });
        request(1);
    }

    @Override
    public void request(int page) {
        HashMap<String, String> map = new HashMap<>();
        // The page number goes as text, e.g. 2 becomes "2"; no other filter is sent.
        map.put("page", page + "");
        ApiUtils.simpleTask(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String msg, String data) {
                TaskTaskBean bean = JsonUtils.parseByGson(data, TaskTaskBean.class);
                // The server's page value goes to the manager along with the list.
                manager.setData(bean.getList(), bean.getPage());
            }

            @Override
            public void onFinish() {
                // Releases the refresh state when the callback reports that the call finished.
                manager.releaseRefresh();
            }
        });
    }

    @Override
    public void fillView(BaseViewHolder holder, TaskTaskBean.ListDTO item) {
        ViewUtils.loadImage(mContext, item.getPlat_avatar(), (ImageView) holder.getView(R.id.riv));
        holder.setText(R.id.label, item.getCid_name());
        holder.setText(R.id.name, item.getName());
        // The remaining count sits between a fixed prefix and suffix, e.g. num 5 yields the
        // prefix, then 5, then the suffix.
        holder.setText(R.id.num, "剩余" + item.getNum() + "份");
        // The price is shown with a leading plus, e.g. 0.5 becomes "+0.5".
        holder.setText(R.id.money, "+" + item.getPrice());
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_task_list_activity_list;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // One task per row, laid out vertically.
        return new LinearLayoutManager(this);
    }

    @Override
    public boolean isMuteAdapter() {
        // Single row type, so the mute arrays stay empty.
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
