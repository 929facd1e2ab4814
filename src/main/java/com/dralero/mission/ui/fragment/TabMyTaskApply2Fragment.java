/*
 * Lists the user's published tasks that failed platform review, requested with style "2" and type
 * "2", and lets each row be edited or withdrawn. Set-up matches the other task tabs: doWork wraps
 * the fragment in a ListManager as its IListAdapter, loads page 1 and registers on EventBus for
 * refreshMyTaskApplyList. The tv_edit button calls ApiUtils.taskMoneyback with the row's taskid.
 * On success the row is removed locally and the refresh tag is posted, reloading page 1 in each
 * registered subscriber, this fragment included.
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

public class TabMyTaskApply2Fragment extends BaseFragment implements IListAdapter<TaskOrderBean.ListDTO> {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Created in initList and shared by request callbacks, the tv_edit callback and the event
     * handler; null before doWork.
     */
    ListManager manager;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_my_task_apply2;
    }

    @Override
    protected void doWork(View mainView) {
        initList(mainView);
        // Registration follows initList so that manager is set before any refreshMyTaskApplyList
        // event can call resetPage.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops later refreshMyTaskApplyList posts from reaching this destroyed
        // instance.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void attachActivity(AppCompatActivity mActivity) {

    }

    @Override
    public void dettachActivity() {

    }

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
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_tab_my_task_apply2_fragment_list;
    }

    @Override
    public void fillView(BaseViewHolder helper, TaskOrderBean.ListDTO item) {
        RoundImageView taskImage = helper.getView(R.id.taskImage);
        Glide.with(this).load(item.getPlat_avatar()).into(taskImage);
        RoundTextView taskAction = helper.getView(R.id.taskAction);
        taskAction.setText(item.getCid_name());
        helper.setText(R.id.title, item.getName());
        helper.setText(R.id.desc, "未通过平台审核，请检查编辑!");
        helper.setText(R.id.status, "未通过");
        helper.setText(R.id.time, item.getAddtime());
        helper.setText(R.id.money2, "+" + item.getPrice());
        helper.setText(R.id.reason, item.getRefuse());
        RoundTextView edit = helper.getView(R.id.tv_edit);
        // The request is sent only when detectionForDoubleClick returns true, and carries just the
        // taskid; the list does not change until a non-empty reply arrives.
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (IntentUtils.detectionForDoubleClick()) {
                    Map<String, String> map = new HashMap<>();
                    map.put("taskid", item.getTaskid());
                    ApiUtils.taskMoneyback(map, new AbsPostJsonStringCb() {
                        @Override
                        public void onSuccess(String msg, String data) {
                            if (!TextUtils.isEmpty(data)) {
                                // getAdapterPosition is read when the reply arrives, not at bind
                                // time, so the removed row is wherever this holder sits then. The
                                // post afterwards makes refreshMyTaskApplyList reset paging and
                                // reload page 1 here.
                                manager.getAdapter().remove(helper.getAdapterPosition());
                                EventBus.getDefault().post("", "refreshMyTaskApplyList");
                            }
                        }

                        @Override
                        public void onFinish() {

                        }
                    });
                }
            }
        });
        RoundTextView leftMenu = helper.getView(R.id.leftMenu);
        // Captures this row's item, so the edit screen is started with the taskid that was bound.
        leftMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TaskPublishTaskActivity.startByEdit(item.getTaskid());
            }
        });
    }

    @Override
    public void fillMuteView(BaseViewHolder helper, TaskOrderBean.ListDTO listDTO) {

    }

    @Override
    public void request(int pager) {
        Map<String, String> map = new HashMap<>();
        map.put("style", "2");
        map.put("page", String.valueOf(pager));
        map.put("type", "2");
        ApiUtils.taskTaskmanage(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String msg, String data) {
                // setData and releaseRefresh run only for non-empty data; otherwise the list is
                // left unchanged and onFinish releases the refresh.
                if (!TextUtils.isEmpty(data)) {
                    TaskOrderBean bean = JsonUtils.parseByGson(data, TaskOrderBean.class);
                    List<TaskOrderBean.ListDTO> list = bean.getList();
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

    private void initList(View mainView) {
        manager = new ListManager(this);
        manager.init(mainView);
        // Item taps are registered but do nothing.
        manager.getAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        request(1);
    }

    @Subscriber(tag = "refreshMyTaskApplyList")
    public void refreshMyTaskApplyList(String data) {
        manager.resetPage();
        request(1);
    }
}
