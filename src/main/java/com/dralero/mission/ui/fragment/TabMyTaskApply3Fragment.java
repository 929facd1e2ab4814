/*
 * Shows a paged list of the user's task orders with their refund status, loaded through
 * ApiUtils.taskTaskmanage with fixed style 3 and type 2. doWork builds a ListManager around this
 * fragment, which acts as its IListAdapter by supplying the row layout, the layout manager, row
 * binding in fillView and page loading in request. The first page is loaded at setup and again
 * whenever a "refreshMyTaskApplyList" event arrives on EventBus. The fragment registers with the
 * bus during setup and unregisters in onDestroy.
 */
package com.dralero.mission.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.flyco.roundview.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralero.common_base.adapter.BaseQuickAdapter;
import com.dralero.common_base.adapter.BaseViewHolder;
import com.dralero.common_base.base.BaseFragment;
import com.dralero.common_base.base.frame.list.IListAdapter;
import com.dralero.common_base.base.frame.list.ListManager;
import com.dralero.common_base.utils.JsonUtils;
import com.dralero.common_base.view.custom.image.RoundImageView;
import com.dralero.common_base.view.widgets.MultipleStatusView;
import com.dralero.mission.R;
import com.dralero.mission.models.bean.TaskOrderBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class TabMyTaskApply3Fragment extends BaseFragment implements IListAdapter<TaskOrderBean.ListDTO> {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Created in initList and used by request, its callbacks and the event handler, so none of
     * them may run before doWork has built it.
     */
    ListManager manager;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_my_task_apply3;
    }

    @Override
    public void attachActivity(AppCompatActivity activity) {

    }

    @Override
    public void dettachActivity() {

    }

    @Override
    protected void doWork(View view) {
        initList(view);
        EventBus.getDefault().register(this);
    }

    private void initList(View view) {
        // The manager must exist and be initialised on the view before getAdapter is called below
        // and before the first request writes into it.
        manager = new ListManager<>(this);
        manager.init(view);
        manager.getAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        // Loads the first page right after setup, once the manager the response callbacks write
        // into is ready.
        request(1);
        EventBus.getDefault().register(this);
    }

    /**
     * Sends the page as a string, so page 2 goes out as "2", together with the fixed style and
     * type; a successful parse goes to manager.setData.
     */
    @Override
    public void request(int page) {
        Map<String, String> map = new HashMap<>();
        map.put("style", "3");
        map.put("page", page + "");
        map.put("type", "2");
        ApiUtils.taskTaskmanage(map, new AbsPostJsonStringCb() {

            @Override
            public void onSuccess(String code, String data) {
                // An empty or null body skips setData and leaves the current rows as they are,
                // while onFinish still releases the refresh indicator.
                if (!TextUtils.isEmpty(data)) {
                    List<TaskOrderBean.ListDTO> list = JsonUtils.parseByGson(data, TaskOrderBean.class).getList();
                    manager.setData(list);
                    manager.releaseRefresh();
                }
            }

            @Override
            public void onFinish() {
                manager.releaseRefresh();
            }
        });
    }

    /**
     * Only one row layout is used, so this returns false, the two mute arrays are empty and
     * fillMuteView does nothing.
     */
    @Override
    public boolean isMuteAdapter() {
        return false;
    }

    @Override
    public int[] getMuteLayouts() {
        return new int[0];
    }

    @Override
    public int[] getMuteTypes() {
        return new int[0];
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_tab_my_task_apply3_fragment_list;
    }

    @Override
    public void fillView(BaseViewHolder holder, TaskOrderBean.ListDTO dto) {
        RoundImageView taskImage = holder.getView(R.id.taskImage);
        // Glide.with(this) ties the image load to this fragment's lifecycle.
        Glide.with(this).load(dto.getPlat_avatar()).into(taskImage);
        RoundTextView taskAction = holder.getView(R.id.taskAction);
        taskAction.setText(dto.getCid_name());
        holder.setText(R.id.title, dto.getName());
        // Every row shows the same fixed notice, which says the refund goes back the original way
        // once approved and to contact support with questions.
        holder.setText(R.id.desc, "审核通过原路退回，有疑问联系客服！");
        // Status 4 shows the refund-in-progress label; every other status, including unexpected
        // ones, shows the refund-succeeded label.
        if (dto.getStatus() == 4) {
            holder.setText(R.id.status, "退款中");
        } else {
            holder.setText(R.id.status, "退款成功");
        }
        holder.setText(R.id.time, dto.getAddtime());
        // The price gets a leading plus sign, so a price of 5 shows as "+5".
        holder.setText(R.id.money2, "+" + dto.getPrice());
    }

    @Override
    public void fillMuteView(BaseViewHolder holder, TaskOrderBean.ListDTO dto) {

    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Other screens post this tag to force a reload: the manager's page state is reset first, and
     * then page 1 is requested again.
     */
    @Subscriber(tag = "refreshMyTaskApplyList") //接收事件
    public void refreshMyTaskApplyList(String name) {
        manager.resetPage();
        request(1);
    }
}
