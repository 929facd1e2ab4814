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
import com.dralero.mission.ui.activity.TaskPublishTaskActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class TabMyTaskList2Fragment extends BaseFragment implements IListAdapter<TaskOrderBean.ListDTO> {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Created in initList; request, the row actions and the event handler all use it, so none of
     * them may run before doWork.
     */
    ListManager manager;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_my_task_list2;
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

            }
        });
        // The footer is inflated without a parent and added once, at setup, so it sits below
        // however many rows are loaded.
        View footer = View.inflate(getContext(), R.layout.footer_tab_my_task_list, null);
        manager.getAdapter().addFooterView(footer);
        request(1);
        // Registers only after the manager exists, because the subscriber calls into it as soon as
        // an event is delivered.
        EventBus.getDefault().register(this);
    }

    /**
     * Subscribed to the tag "refreshManagerTask2"; delivery matches on the tag and the String
     * parameter, not on the method name. The handler resets the page state, then requests page 1.
     */
    @Subscriber(tag = "refreshManagerTask2")
    public void refreshManagerTask3(String data) {
        manager.resetPage();
        request(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sends the page as a string together with the fixed style and type; a successful parse goes
     * to manager.setData.
     */
    @Override
    public void request(int page) {
        Map<String, String> map = new HashMap<>();
        map.put("style", "5");
        map.put("page", page + "");
        map.put("type", "3");
        ApiUtils.taskTaskmanage(map, new AbsPostJsonStringCb() {

            @Override
            public void onSuccess(String code, String data) {
                // An empty or null body leaves the rows as they are, while onFinish still releases
                // the refresh indicator.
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
        return R.layout.item_tab_my_task_list2_fragment_list;
    }

    @Override
    public void fillView(BaseViewHolder holder, TaskOrderBean.ListDTO dto) {
        RoundImageView taskImage = holder.getView(R.id.taskImage);
        RoundTextView taskAction = holder.getView(R.id.taskAction);
        TextView taskTitle = holder.getView(R.id.title);
        TextView taskTime = holder.getView(R.id.time);
        TextView money = holder.getView(R.id.money2);
        TextView taskNum = holder.getView(R.id.taskNum);

        // Glide.with(getActivity()) ties this load to the hosting activity.
        Glide.with(getActivity()).load(dto.getPlat_avatar()).into(taskImage);
        taskAction.setText(dto.getCid_name());
        taskTitle.setText(dto.getName());
        taskTime.setText(dto.getAddtime());
        // Adds the yuan suffix to the price, so 8 shows as "8元".
        money.setText(dto.getPrice() + "元");
        taskNum.setText(dto.getNum());

        RoundTextView menu1 = holder.getView(R.id.menu1);
        RoundTextView menu3 = holder.getView(R.id.menu3);
        // Listeners are rebound on every bind because views are recycled, so each click acts on
        // the dto of the row currently shown.
        menu1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The refund request is sent only when IntentUtils.detectionForDoubleClick()
                // returns true.
                if (IntentUtils.detectionForDoubleClick()) {
                    Map<String, String> map = new HashMap<>();
                    map.put("taskid", dto.getTaskid());
                    ApiUtils.taskMoneyback(map, new AbsPostJsonStringCb() {
                        @Override
                        public void onSuccess(String code, String data) {
                            // An empty or null response body leaves the row in the list.
                            if (!TextUtils.isEmpty(data)) {
                                // The task itself is removed rather than a position, so it does
                                // not matter where the row sits when the response arrives.
                                manager.getAdapter().getData().remove(dto);
                                // notifyDataSetChanged is needed because removing from getData()
                                // directly does not, by itself, tell the RecyclerView that
                                // anything changed.
                                manager.getAdapter().notifyDataSetChanged();
                                // Posts an empty string under the tag "refreshApplyList" for
                                // whatever subscribes to it.
                                EventBus.getDefault().post("", "refreshApplyList");
                            }
                        }

                        @Override
                        public void onFinish() {

                        }
                    });
                }
            }
        });
        menu3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the editor with just the task id; this list is not refreshed when the
                // editor returns.
                TaskPublishTaskActivity.startByEdit(dto.getTaskid());
            }
        });
    }

    @Override
    public void fillMuteView(BaseViewHolder holder, TaskOrderBean.ListDTO dto) {

    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }
}
