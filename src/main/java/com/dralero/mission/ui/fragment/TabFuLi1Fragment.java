/*
 * Lists welfare tasks for one status, fixed when the fragment is created through newInstance, and
 * one type, which setFragmentType can change at run time. Pages come from ApiUtils.welfareTask
 * through a ListManager that calls request and fillView back. Each row shows a status label and an
 * action button whose look and action depend on status and type: status 3 offers pinning through
 * TopFuLiActivity, and status 2 with type 1 offers deletion through taskDel, which then reloads
 * page 1. Tapping a row opens the red detail screen for type 2 and the normal one otherwise.
 */
package com.dralero.mission.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralero.common_base.adapter.BaseQuickAdapter;
import com.dralero.common_base.adapter.BaseViewHolder;
import com.dralero.common_base.base.BaseFragment;
import com.dralero.common_base.base.frame.list.IListAdapter;
import com.dralero.common_base.base.frame.list.ListManager;
import com.dralero.common_base.utils.JsonUtils;
import com.dralero.common_base.view.widgets.MultipleStatusView;
import com.dralero.mission.R;
import com.dralero.mission.models.bean.WelfareTaskBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;
import com.dralero.mission.ui.activity.NormalFuLiDetailActivity;
import com.dralero.mission.ui.activity.RedFuLiDetailActivity;
import com.dralero.mission.ui.activity.TopFuLiActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TabFuLi1Fragment extends BaseFragment implements IListAdapter<WelfareTaskBean.ListBean> {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    ListManager<WelfareTaskBean.ListBean> manager;

    /**
     * Read from the arguments in doWork; fillView has labels for statuses 2, 3 and 4, and it is
     * sent with every request.
     */
    int status = 0;
    /**
     * Starts at 1 and goes into each request, the row-click choice and the delete button rule.
     */
    int type = 1;
    /**
     * Bundle key under which newInstance stores the status.
     */
    public static String FuLi_TYPE = "FuLi" ;

    public static TabFuLi1Fragment newInstance(int status) {
        TabFuLi1Fragment fragment = new TabFuLi1Fragment();
        Bundle bundle = new Bundle();
        bundle.putInt(FuLi_TYPE,status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void doWork(View view) {
        // The status is read before initList so that the first request already sends it.
        status = getArguments().getInt(FuLi_TYPE);
        initList(view);
    }

    private void initList(View view) {
        manager = new ListManager(this);
        manager.init(view);
        manager.getAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                WelfareTaskBean.ListBean dataBean = (WelfareTaskBean.ListBean) adapter.getData().get(position);
                // The current type, not a field of the row, picks the detail screen, so a type
                // change also changes where rows lead.
                if (type==2){
                    RedFuLiDetailActivity.start(dataBean.getId()+"");
                }else {
                    NormalFuLiDetailActivity.start(dataBean.getId()+"");
                }

            }
        });
        request(1);
    }

    @Override
    public void request(int page) {
        HashMap<String ,String> map = new HashMap<>();
        // The type, status and page all travel as strings.
        map.put("type",""+type);
        map.put("status",""+status);
        map.put("page",""+page);
        ApiUtils.welfareTask(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String t, String result) {
                // An empty body or a bare "[]" is not parsed into WelfareTaskBean; an empty list
                // with page 1 is passed instead.
                if (TextUtils.isEmpty(result) || "[]".equals(result)){
                    manager.setData(new ArrayList(),1);
                }else {
                    WelfareTaskBean bean = JsonUtils.parseByGson(result, WelfareTaskBean.class);
                    List<WelfareTaskBean.ListBean> list = bean.getList();
                    manager.setData(list,bean.getPage());
                }
            }

            @Override
            public void onFinish() {
                // Stops the refresh indicator whether the request succeeded or failed.
                manager.releaseRefresh();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_fu_li1;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_tab_fu_li1_fragment_list;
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
    public void fillView(BaseViewHolder holder, final WelfareTaskBean.ListBean bean) {
        holder.setText(R.id.tv_title,bean.getTitle());
        holder.setText(R.id.tv_time,bean.getCreate_time());
        RoundTextView view = (RoundTextView) holder.getView(R.id.rtv);
        RoundViewDelegate delegate = view.getDelegate();
        // The status label and button are set per status: 2 is not passed, 3 is passed, and 4 is
        // awaiting review.
        switch (status){
            case 2:
                holder.setText(R.id.tv_status,"未通过");
                // The red delete button appears only for type 1; for other types the button is
                // hidden.
                if (type==1){
                    view.setVisibility(View.VISIBLE);
                    view.setText("删除");
                    delegate.setBackgroundColor(0xFFD81E06);
                }else {
                    view.setVisibility(View.GONE);
                }
                break;
            case 3:
                holder.setText(R.id.tv_status,"已通过");
                view.setVisibility(View.VISIBLE);
                // A passed task always shows an orange pin button, whatever the type.
                delegate.setBackgroundColor(0xFFFDB220);
                view.setText("置顶福利");
                break;
            case 4:
                holder.setText(R.id.tv_status,"待审核");
                view.setVisibility(View.GONE);
                break;
        }

        // The click rules repeat the visibility rules above, so a tap on a hidden or unmatched
        // button does nothing; status 3 opens pinning and status 2 with type 1 deletes.
        holder.getView(R.id.rtv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (status==3){
                    TopFuLiActivity.start(bean.getId()+"");
                }else if (status==2&&type==1){
                    taskDel(bean.getId()+"");
                }
            }
        });
    }

    /**
     * Deletes by id, and on success resets paging and reloads page 1 so the removed row
     * disappears.
     */
    private void taskDel(String id) {
        HashMap<String,String> map = new HashMap<>();
        map.put("id",id);
        ApiUtils.taskDel(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String t, String result) {
                manager.resetPage();
                request(1);
            }

            @Override
            public void onFinish() {

            }
        });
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

    /**
     * Switches the type and reloads from page 1; manager must already exist, so this only works
     * after doWork.
     */
    public void setFragmentType(int type) {
        this.type = type;
        manager.resetPage();
        request(1);
    }
}
