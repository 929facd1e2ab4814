/*
 * Shows a paged list of the user's tasks fetched with a fixed type of "3". Every row is drawn with
 * the status 未通过, the refusal reason, the reward and two action buttons. doWork builds a
 * ListManager around this fragment, which is handed over as its IListAdapter, so the layout
 * manager, row layout and fillView binding all come from here. It then loads page 1. request posts
 * page and type to ApiUtils.taskMytask, parses the reply into MyGetTaskBean and gives the list to
 * the manager.
 */
package com.dralero.mission.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.flyco.roundview.RoundLinearLayout;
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
import com.dralero.mission.models.bean.MyGetTaskBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;
import com.dralero.mission.ui.activity.MyTaskFeedbackActivity;
import com.dralero.mission.ui.activity.TaskDetailUserActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TabMyTask4Fragment extends BaseFragment implements IListAdapter<MyGetTaskBean.ListDTO> {
    /**
     * The three bound views are assigned by TabMyTask4Fragment_ViewBinding, which needs these
     * fields non-private in this package; this class itself never reads them.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Created in initList; the request callbacks and click handlers all read it, so it is null
     * until doWork has run.
     */
    ListManager manager;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_my_task4;
    }

    @Override
    protected void doWork(View mainView) {
        initList(mainView);
    }

    /**
     * Both activity hooks are empty, so attaching or detaching the host does nothing in this
     * fragment.
     */
    @Override
    public void attachActivity(AppCompatActivity mActivity) {

    }

    @Override
    public void dettachActivity() {

    }

    /**
     * Single row type: isMuteAdapter is false and both mute arrays are empty, matching the empty
     * fillMuteView.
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
    public RecyclerView.LayoutManager getLayoutManager() {
        // Returns a new vertical LinearLayoutManager bound to the current activity on each call.
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_tab_my_task4_fragment_list;
    }

    @Override
    public void fillView(BaseViewHolder helper, MyGetTaskBean.ListDTO item) {
        RoundLinearLayout btnLayout = helper.getView(R.id.btnLayout);
        RoundImageView taskImage = helper.getView(R.id.taskImage);
        RoundTextView taskAction = helper.getView(R.id.taskAction);
        taskAction.setText(item.getCid_name());
        TextView title = helper.getView(R.id.title);
        TextView status = helper.getView(R.id.status);
        TextView time = helper.getView(R.id.time);
        TextView money2 = helper.getView(R.id.money2);
        TextView content = helper.getView(R.id.content);
        TextView money = helper.getView(R.id.money);
        RoundTextView leftMenu = helper.getView(R.id.leftMenu);
        RoundTextView rightMenu = helper.getView(R.id.rightMenu);
        Glide.with(getActivity()).load(item.getAvatar()).into(taskImage);
        title.setText(item.getName());
        time.setText(item.getAddtime());
        money2.setText(item.getMoney() + "元");
        status.setText("未通过");
        content.setText("原因："+item.getRefuse());
        money.setText(item.getMoney() + "元现金");
        // Forced visible on every bind, whatever the item holds.
        btnLayout.setVisibility(View.VISIBLE);
        // Both listeners capture this row's item: the left one calls MyTaskFeedbackActivity.start
        // and the right one TaskDetailUserActivity.startByEdit, each with that orderid.
        leftMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyTaskFeedbackActivity.start(item.getOrderid());
            }
        });
        rightMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TaskDetailUserActivity.startByEdit(item.getOrderid());
            }
        });
    }

    @Override
    public void fillMuteView(BaseViewHolder helper, MyGetTaskBean.ListDTO listDTO) {

    }

    @Override
    public void request(int pager) {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(pager));
        map.put("type", "3");
        ApiUtils.taskMytask(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String msg, String data) {
                // releaseRefresh is called here before the data check and again in onFinish. When
                // data is empty, setData is skipped and the current list stays as it was.
                manager.releaseRefresh();
                if (!TextUtils.isEmpty(data)) {
                    MyGetTaskBean bean = JsonUtils.parseByGson(data, MyGetTaskBean.class);
                    List<MyGetTaskBean.ListDTO> list = bean.getList();
                    manager.setData(list);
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
        // A tap opens TaskDetailUserActivity with the row's orderid and true, but only when
        // detectionForDoubleClick returns true.
        manager.getAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (IntentUtils.detectionForDoubleClick()) {
                    MyGetTaskBean.ListDTO bean = (MyGetTaskBean.ListDTO) adapter.getItem(position);
                    TaskDetailUserActivity.start(bean.getOrderid(), true);
                }
            }
        });
        // The first page is requested last, after manager and the click listener exist, because
        // the callbacks use manager.
        request(1);
    }
}
