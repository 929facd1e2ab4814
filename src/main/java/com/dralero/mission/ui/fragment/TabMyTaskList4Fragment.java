/*
 * Shows a paged list of task orders requested with style "7" and type "3", with a money-back
 * button on each row. doWork builds a ListManager that uses this fragment as its row adapter and
 * calls back into request(page); replies are parsed into TaskOrderBean and passed to
 * manager.setData. After a successful money-back call the list reloads page 1, and an event tagged
 * "refreshApplyList" is posted to the default bus. The fragment posts to the bus but never
 * registers on it, so it receives no bus events.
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
import com.dralero.mission.models.bean.TaskOrderBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

public class TabMyTaskList4Fragment extends BaseFragment implements IListAdapter<TaskOrderBean.ListDTO> {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Created in initList before the first request, which is the only place this class uses it
     * first.
     */
    ListManager manager;
    @Override
    protected void doWork(View view) {
        initList(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_my_task_list4;
    }

    private void initList(View view) {
        // This fragment is the manager's IListAdapter, and the manager is bound to the root view
        // before its adapter is used below.
        manager = new ListManager(this);
        manager.init(view);
        // Tapping a whole row does nothing; rows act only through the menu1 button set up in
        // fillView.
        manager.getAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        // Inflated without a parent and then added to the adapter as a footer.
        View footerView = View.inflate(getContext(), R.layout.footer_tab_my_task_list, null);
        manager.getAdapter().addFooterView(footerView);

        // The initial load always starts at page 1.
        request(1);

    }

    @Override
    public void request(int page) {
        // For page 3 the map holds page "3", and style "7" and type "3" stay fixed on every call.
        Map<String, String> map = new HashMap<>();
        map.put("style", "7");
        map.put("page", String.valueOf(page));
        map.put("type", "3");
        ApiUtils.taskTaskmanage(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String code, String data) {
                // Empty or null data skips parsing and setData, so the rows already shown stay as
                // they are.
                if (!TextUtils.isEmpty(data)) {
                    TaskOrderBean taskOrderBean = JsonUtils.parseByGson(data, TaskOrderBean.class);
                    List<TaskOrderBean.ListDTO> listDTOS = taskOrderBean.getList();
                    manager.setData(listDTOS);
                    manager.releaseRefresh();
                }
            }

            @Override
            public void onFinish() {
                // Releases the refresh state even when onSuccess skipped its block because the
                // data was empty.
                manager.releaseRefresh();
            }
        });
    }

    @Override
    public void fillMuteView(BaseViewHolder muteHolder, TaskOrderBean.ListDTO listDTO) {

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
    public boolean isMuteAdapter() {
        return false;
    }

    /**
     * Fills a recycled row from one TaskOrderBean.ListDTO: the Glide-loaded avatar, the category
     * name, the title, the add time, the price followed by 元 (a price of "8.5" shows "8.5元") and
     * num.
     */
    @Override
    public void fillView(BaseViewHolder itemHolder, TaskOrderBean.ListDTO item) {
        RoundImageView taskImage = (RoundImageView) itemHolder.getView(R.id.taskImage);
        RoundTextView taskAction = (RoundTextView) itemHolder.getView(R.id.taskAction);
        TextView title = (TextView) itemHolder.getView(R.id.title);
        TextView time = (TextView) itemHolder.getView(R.id.time);
        TextView money = (TextView) itemHolder.getView(R.id.money2);
        TextView taskNum = (TextView) itemHolder.getView(R.id.taskNum);
        Glide.with(getActivity()).load(item.getPlat_avatar()).into(taskImage);
        taskAction.setText(item.getCid_name());
        title.setText(item.getName());
        time.setText(item.getAddtime());
        money.setText(item.getPrice() + "元");
        taskNum.setText(item.getNum());
        RoundTextView menu1 = (RoundTextView) itemHolder.getView(R.id.menu1);
        // The listener is replaced on each bind, so after recycling the button refers to the item
        // captured in this call.
        menu1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only when detectionForDoubleClick returns true is taskMoneyback called with the
                // row's taskid.
                if (IntentUtils.detectionForDoubleClick()) {
                    Map<String,String> map = new HashMap<>();
                    map.put("taskid", item.getTaskid());
                    ApiUtils.taskMoneyback(map, new AbsPostJsonStringCb() {
                        @Override
                        public void onSuccess(String code, String data) {
                            // A non-empty reply is treated as success: page 1 of this list is
                            // requested again, and an empty string is posted under
                            // "refreshApplyList" to other subscribers.
                            if(!TextUtils.isEmpty(data)){
                                request(1);
                                EventBus.getDefault().post("","refreshApplyList");
                            }
                        }

                        @Override
                        public void onFinish() {

                        }
                    });
                }
            }
        });
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_tab_my_task_list4_fragment_list;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public void attachActivity(AppCompatActivity activity) {

    }

    @Override
    public void dettachActivity() {

    }
}
