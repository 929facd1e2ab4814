/*
 * Shows a paged list of task entries requested with type "2", every row labelled with the same
 * fixed status and reward message. doWork creates a ListManager around the fragment, wires item
 * taps to the task detail screen and requests page 1. request posts the page and type, parses the
 * JSON reply into MyGetTaskBean and gives its list to the manager. fillView binds each row's
 * image, name, time and amount, and shows the amount a second time as the reward.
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
import com.dralero.mission.ui.activity.TaskDetailUserActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 审核通过页面
 */
public class TabMyTask3Fragment extends BaseFragment implements IListAdapter<MyGetTaskBean.ListDTO> {
    /**
     * Assigned in initList and used by the request callback, so it must be set before any request
     * runs.
     */
    ListManager manager;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    @Override
    protected void doWork(View view) {
        initList(view);
    }

    /**
     * The manager is built and initialised before its adapter is read, and the first request comes
     * last because its callback writes through manager.
     */
    private void initList(View view) {
        manager = new ListManager(this);
        manager.init(view);
        manager.getAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only a tap accepted by detectionForDoubleClick opens the detail screen. The cast
                // to ListDTO relies on the adapter holding the list passed to setData.
                if(IntentUtils.detectionForDoubleClick()){
                    TaskDetailUserActivity.start(((MyGetTaskBean.ListDTO)adapter.getItem(position)).getOrderid(),true);
                }
            }
        });
        request(1);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_tab_my_task3_fragment_list;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_my_task3;
    }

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

    @Override
    public void attachActivity(AppCompatActivity activity) {

    }

    @Override
    public void dettachActivity() {

    }

    @Override
    public void request(int currPage) {
        // Sends the page as a string with a fixed type of "2", so page 3 posts page="3" and
        // type="2".
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(currPage));
        map.put("type", "2");
        ApiUtils.taskMytask(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String code, String data) {
                // The indicator is released even for an empty reply. In that case setData is
                // skipped and the existing rows stay.
                manager.releaseRefresh();
                if (!TextUtils.isEmpty(data)) {
                    MyGetTaskBean myGetTaskBean = JsonUtils.parseByGson(data, MyGetTaskBean.class);
                    List<MyGetTaskBean.ListDTO> list = myGetTaskBean.getList();
                    manager.setData(list);
                }
            }

            @Override
            public void onFinish() {
                manager.releaseRefresh();
            }
        });

    }

    /**
     * Called for every bound row, and rows are reused, so each text view is rewritten every time.
     */
    @Override
    public void fillView(BaseViewHolder holder, MyGetTaskBean.ListDTO dto) {
        RoundImageView taskImage = holder.getView(R.id.taskImage);
        RoundTextView taskAction = holder.getView(R.id.taskAction);
        taskAction.setText(dto.getCid_name());
        TextView title = holder.getView(R.id.title);
        TextView status = holder.getView(R.id.status);
        TextView time = holder.getView(R.id.time);
        TextView money = holder.getView(R.id.money2);
        TextView content = holder.getView(R.id.content);
        TextView moneyHint = holder.getView(R.id.money);

        Glide.with(getActivity()).load(dto.getAvatar()).into(taskImage);
        title.setText(dto.getName());
        time.setText(dto.getAddtime());
        // Appends the yuan sign, so a money of "8" shows as "8元".
        money.setText(dto.getMoney() + "元");

        // Status and message are constants; the row's own status field is not consulted.
        status.setText("审核通过");
        content.setText("恭喜你！完成此任务获取");
        // Shows the same amount with "元现金", so "8" gives "8元现金".
        moneyHint.setText(dto.getMoney() + "元现金");

    }

    @Override
    public void fillMuteView(BaseViewHolder baseViewHolder, MyGetTaskBean.ListDTO listDTO) {

    }
}
