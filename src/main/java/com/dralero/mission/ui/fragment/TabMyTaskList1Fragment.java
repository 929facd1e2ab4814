package com.dralero.mission.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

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
import com.dralero.common_base.utils.IntentUtils;
import com.dralero.common_base.utils.JsonUtils;
import com.dralero.common_base.view.custom.image.RoundImageView;
import com.dralero.common_base.view.widgets.MultipleStatusView;
import com.dralero.mission.R;
import com.dralero.mission.models.bean.TaskOrderBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;
import com.dralero.mission.ui.activity.MyTaskItemActivity;
import com.dralero.mission.ui.activity.TopTaskActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

public class TabMyTaskList1Fragment extends BaseFragment implements IListAdapter<TaskOrderBean.ListDTO> {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Created in initList; request, its callbacks and the row actions all rely on it, so none of
     * them may run before doWork.
     */
    ListManager manager;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_my_task_list1;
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
    }

    private void initList(View view) {
        manager = new ListManager<>(this);
        manager.init(view);
        manager.getAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter returns an untyped item, which is cast back to the row type; only
                // its task id is passed on.
                TaskOrderBean.ListDTO dto = (TaskOrderBean.ListDTO) adapter.getItem(position);
                MyTaskItemActivity.start(dto.getTaskid());
            }
        });
        // Loads the first page once the manager and its click listener are in place.
        request(1);
    }

    /**
     * Sends the page as a string, so page 3 goes out as "3", together with the fixed style and
     * type.
     */
    @Override
    public void request(int page) {
        Map<String, String> map = new HashMap<>();
        map.put("style", "4");
        map.put("page", page + "");
        map.put("type", "3");
        ApiUtils.taskTaskmanage(map, new AbsPostJsonStringCb() {

            @Override
            public void onSuccess(String code, String data) {
                // An empty or null body leaves the current rows as they are, while onFinish still
                // releases the refresh indicator.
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
     * Only one row layout is used, so the mute hooks return false and empty arrays.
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
        return R.layout.item_tab_my_task_list1_fragment_list;
    }

    @Override
    public void fillView(BaseViewHolder holder, TaskOrderBean.ListDTO dto) {
        RoundImageView taskImage = holder.getView(R.id.taskImage);
        RoundTextView taskAction = holder.getView(R.id.taskAction);
        TextView taskTitle = holder.getView(R.id.title);
        TextView taskTime = holder.getView(R.id.time);
        TextView money = holder.getView(R.id.money2);
        TextView taskNum = holder.getView(R.id.taskNum);

        // Glide.with(getActivity()) ties this load to the hosting activity rather than to the
        // fragment.
        Glide.with(getActivity()).load(dto.getPlat_avatar()).into(taskImage);
        taskAction.setText(dto.getCid_name());
        taskTitle.setText(dto.getName());
        taskTime.setText(dto.getAddtime());
        // Adds the yuan suffix to the price, so 12 shows as "12元".
        money.setText(dto.getPrice() + "元");
        taskNum.setText(dto.getNum());

        RoundTextView menu1 = holder.getView(R.id.menu1);
        RoundTextView menu2 = holder.getView(R.id.menu2);
        RoundTextView menu3 = holder.getView(R.id.menu3);
        // Listeners are set again on every bind because row views are recycled. Each new listener
        // replaces the old one and captures this row's dto, so a click always acts on the task
        // currently shown.
        menu1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopTaskActivity.start(dto.getTaskid());
            }
        });
        menu2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // menu2 proceeds only when IntentUtils.detectionForDoubleClick() returns true;
                // menu3 below sends its request without this check.
                if (IntentUtils.detectionForDoubleClick()) {
                    // The adapter position is read when the click happens, not when the row was
                    // bound.
                    taskSettask(dto.getTaskid(), holder.getAdapterPosition());
                }
            }
        });
        menu3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                taskStoptask(dto.getTaskid(), holder.getAdapterPosition());
            }
        });
    }

    /**
     * Sends the task id to taskSettask. On success it reloads page 1 here and posts an empty
     * string under "refreshManagerTask3".
     */
    private void taskSettask(String taskId, int position) {
        Map<String, String> map = new HashMap<>();
        map.put("taskid", taskId);
        ApiUtils.taskSettask(map, new AbsPostJsonStringCb() {

            @Override
            public void onSuccess(String code, String data) {
                request(1);
                EventBus.getDefault().post("", "refreshManagerTask3");
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Follows the same flow as taskSettask but calls taskStoptask and posts "refreshManagerTask2",
     * the tag TabMyTaskList2Fragment subscribes to, so that list also reloads from page 1.
     */
    private void taskStoptask(String taskId, int position) {
        Map<String, String> map = new HashMap<>();
        map.put("taskid", taskId);
        ApiUtils.taskStoptask(map, new AbsPostJsonStringCb() {

            @Override
            public void onSuccess(String code, String data) {
                request(1);
                EventBus.getDefault().post("", "refreshManagerTask2");
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Stays empty because isMuteAdapter returns false.
     */
    @Override
    public void fillMuteView(BaseViewHolder holder, TaskOrderBean.ListDTO dto) {

    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }
}
