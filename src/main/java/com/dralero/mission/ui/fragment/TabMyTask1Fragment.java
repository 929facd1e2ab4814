/*
 * Shows a paged list of task entries requested with type "0" and opens task screens from it.
 * doWork builds a ListManager around the fragment itself, wires item taps, then asks for page 1.
 * request posts the page number and type, parses the JSON reply into MyGetTaskBean and hands its
 * list to the manager. fillView binds one row at a time. It picks the status label, message,
 * reward line and whether the action buttons show from the row's status code "1", "2" or "3".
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

public class TabMyTask1Fragment extends BaseFragment implements IListAdapter<MyGetTaskBean.ListDTO> {
    /**
     * Created in initList and read later inside the network callback, so it must exist before any
     * request is sent.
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
     * Order matters here. The manager is built and initialised on the root view before its adapter
     * is read, and request(1) comes last because its callback writes through manager.
     */
    private void initList(View view) {
        manager = new ListManager(this);
        manager.init(view);
        manager.getAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
               // The detail screen opens only when detectionForDoubleClick returns true; a tap it
               // rejects does nothing. The cast relies on the adapter holding the ListDTO lists
               // passed to setData.
               if(IntentUtils.detectionForDoubleClick()){
                   TaskDetailUserActivity.start(((MyGetTaskBean.ListDTO)adapter.getItem(position)).getOrderid(),true);
               }
            }
        });
        // Loads the first page as soon as the list is set up.
        request(1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_my_task1;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_tab_my_task1_fragment_list;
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

    /**
     * Builds the form for one page: currPage as a decimal string plus a fixed type of "0", so page
     * 2 sends page="2" and type="0".
     */
    @Override
    public void request(int currPage) {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(currPage));
        map.put("type", "0");
        ApiUtils.taskMytask(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String code, String data) {
                // The refresh indicator is released before parsing, so it ends even when data is
                // empty. In that case setData is skipped and the rows already shown stay as they
                // are.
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
     * Runs for each row as it is bound. Rows are reused, so every text, visibility and listener is
     * set on every call, and nothing from a previous item is left behind.
     */
    @Override
    public void fillView(BaseViewHolder holder, MyGetTaskBean.ListDTO dto) {
        RoundLinearLayout btnLayout = holder.getView(R.id.btnLayout);
        RoundImageView taskImage = holder.getView(R.id.taskImage);
        RoundTextView taskAction = holder.getView(R.id.taskAction);
        taskAction.setText(dto.getCid_name());
        TextView title = holder.getView(R.id.title);
        TextView status = holder.getView(R.id.status);
        TextView time = holder.getView(R.id.time);
        TextView money = holder.getView(R.id.money2);
        TextView content = holder.getView(R.id.content);
        TextView moneyHint = holder.getView(R.id.money);
        RoundTextView leftMenu = holder.getView(R.id.leftMenu);
        RoundTextView rightMenu = holder.getView(R.id.rightMenu);
        Glide.with(getActivity()).load(dto.getAvatar()).into(taskImage);
        title.setText(dto.getName());
        time.setText(dto.getAddtime());
        // Appends the yuan sign to the raw amount, so a money of "5" shows as "5元".
        money.setText(dto.getMoney() + "元");

        String statusHint = "";
        String contentHint = "";
        boolean isShowButtons = false;
        // Status "3" is the only case that shows the buttons and puts the refuse reason after
        // "原因：". A code other than these three leaves both texts empty and the buttons hidden.
        switch (dto.getStatus()) {
            case "1": {
                isShowButtons = false;
                statusHint = "待审核";
                contentHint = "请耐心等待你的任务正在审核中";
                break;
            }
            case "2": {
                isShowButtons = false;
                statusHint = "审核通过";
                contentHint = "恭喜你！完成此任务获取";
                break;
            }
            case "3": {
                isShowButtons = true;
                statusHint = "未通过";
                contentHint = "原因：" + dto.getRefuse();
                break;
            }
        }
        status.setText(statusHint);
        content.setText(contentHint);
        // The second money line is filled only for status "2", giving for example "5元现金". It is
        // cleared otherwise so a reused row does not keep an earlier amount.
        if (dto.getStatus().equals("2")) {
            moneyHint.setText(dto.getMoney() + "元现金");
        } else {
            moneyHint.setText("");
        }
        btnLayout.setVisibility(!isShowButtons ? View.GONE : View.VISIBLE);
        // New listeners capture this row's dto, so a reused row acts on its current order. The
        // left button opens the feedback screen and the right one opens the detail screen for
        // editing.
        leftMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyTaskFeedbackActivity.start(dto.getOrderid());
            }
        });
        rightMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TaskDetailUserActivity.startByEdit(dto.getOrderid());
            }
        });


    }

    @Override
    public void fillMuteView(BaseViewHolder baseViewHolder, MyGetTaskBean.ListDTO listDTO) {

    }
}
