/*
 * Shows a paged list of task orders requested with style "6" and type "3", with a money-back
 * button on each row. doWork builds a ListManager that uses this fragment as its row adapter
 * through fillView, getItemLayoutId and getLayoutManager, and that calls back into request(page).
 * Replies are parsed into TaskOrderBean and handed to manager.setData. The fragment listens on the
 * default event bus for the tag "refreshManagerTask3" to reload from page 1, and posts
 * "refreshApplyList" after a successful money-back call. The registration made in initList is
 * undone in onDestroy.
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
import org.simple.eventbus.Subscriber;

public class TabMyTaskList3Fragment extends BaseFragment implements IListAdapter<TaskOrderBean.ListDTO> {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Created in initList and used by request and by the bus handler, so neither of them may run
     * before doWork has built it.
     */
    ListManager manager;
    @Override
    protected void doWork(View view) {
        initList(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_my_task_list3;
    }

    private void initList(View view) {
        // The manager takes this fragment as its IListAdapter and is bound to the inflated root
        // view before its adapter is used below.
        manager = new ListManager(this);
        manager.init(view);
        // Tapping a whole row does nothing; the only row action is the menu1 button wired in
        // fillView.
        manager.getAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        // Inflated without a parent, then added to the adapter as a footer.
        View footerView = View.inflate(getContext(), R.layout.footer_tab_my_task_list, null);
        manager.getAdapter().addFooterView(footerView);

        // The first load asks for page 1. Registration comes after it, so bus events, which use
        // manager, can only arrive once manager exists.
        request(1);
        EventBus.getDefault().register(this);
    }
    @Subscriber(tag = "refreshManagerTask3")
    public void refreshManagerTask3(String content) {
        manager.resetPage();
        request(1);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in initList; without it the default bus would keep
        // referencing and delivering to a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void request(int page) {
        Map<String, String> map = new HashMap<>();
        map.put("style", "6");
        map.put("page", String.valueOf(page));
        map.put("type", "3");
        ApiUtils.taskTaskmanage(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String code, String data) {
                // An empty or null reply skips parsing and setData and leaves the current rows in
                // place.
                if (!TextUtils.isEmpty(data)) {
                    TaskOrderBean taskOrderBean = JsonUtils.parseByGson(data, TaskOrderBean.class);
                    List<TaskOrderBean.ListDTO> listDTOS = taskOrderBean.getList();
                    manager.setData(listDTOS);
                    manager.releaseRefresh();
                }
            }

            @Override
            public void onFinish() {
                // Also releases the refresh state when the data was empty and the block in
                // onSuccess was skipped.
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
     * Binds one TaskOrderBean.ListDTO into a recycled row: the avatar loaded with Glide, the
     * category name, the title, the add time, the price with a 元 suffix (a price of "12" shows
     * "12元") and num.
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
        // Each bind replaces the previous listener, so a recycled row's button always acts on the
        // item bound last, which is captured here.
        menu1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The money-back call is sent only when detectionForDoubleClick returns true; a
                // false result drops the tap.
                if (IntentUtils.detectionForDoubleClick()) {
                    Map<String,String> map = new HashMap<>();
                    map.put("taskid", item.getTaskid());
                    ApiUtils.taskMoneyback(map, new AbsPostJsonStringCb() {
                        @Override
                        public void onSuccess(String code, String data) {
                            // A non-empty reply counts as success. This list then reloads page 1,
                            // and an empty-string event tagged "refreshApplyList" is posted for
                            // other bus subscribers.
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
        return R.layout.item_tab_my_task_list3_fragment_list;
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
