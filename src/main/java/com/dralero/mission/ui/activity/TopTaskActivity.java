/*
 * Screen that offers priced durations for pinning the task named by taskId, shows them in a
 * three-column grid with one selected cell, and creates a pin order for the chosen duration.
 * doWork injects taskId, sets up the title and grid, then calls taskTasktoprule. Its success
 * callback shows the rule text, fills the shared list and installs an adapter that styles cells by
 * selIndex. A tap on tv_toPay goes through onViewClicked, which needs the agreement toggle to be
 * selected. taskTasktop then sends the chosen time_id with taskId and opens TopTaskPayActivity
 * with the returned order id.
 */
package com.dralero.mission.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundViewDelegate;
import com.dralero.common_base.adapter.BaseQuickAdapter;
import com.dralero.common_base.adapter.BaseViewHolder;
import com.dralero.common_base.base.BaseActivity;
import com.dralero.common_base.utils.JsonUtils;
import com.dralero.common_base.utils.ViewUtils;
import com.dralero.mission.ARouterPath;
import com.dralero.mission.R;
import com.dralero.mission.models.bean.TaskTopBean;
import com.dralero.mission.models.bean.TopTaskSubmitBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TopTaskActivity extends BaseActivity {


    @BindView(R.id.statusBar)
    View statusBar;
    @BindView(R.id.backWithText)
    TextView backWithText;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.backLayout)
    LinearLayout backLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.customCenterTabView)
    LinearLayout customCenterTabView;
    @BindView(R.id.rightWithIcon)
    TextView rightWithIcon;
    @BindView(R.id.bg)
    LinearLayout bg;
    @BindView(R.id.bottomLineView)
    View bottomLineView;
    @BindView(R.id.parent)
    LinearLayout parent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_top_content)
    TextView tvTopContent;
    @BindView(R.id.tv_sel)
    TextView tvSel;
    @BindView(R.id.tv_xy)
    TextView tvXy;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_toPay)
    TextView tvToPay;

    /**
     * Task id that ARouter injection reads from the "taskId" extra. The order request sends it as
     * "taskid".
     */
    String taskId;

    /**
     * Position of the chosen duration; 0 preselects the first cell.
     */
    int selIndex = 0;
    List<TaskTopBean.ListDTO> list = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_top_task;
    }

    public static void start(String taskId){
        ARouter.getInstance().build(ARouterPath.getTopTaskActivity())
                .withString("taskId",taskId)
                .navigation();
    }

    @Override
    public void doWork() {
        super.doWork();
        // Must run before taskTasktop can send taskId.
        ARouter.getInstance().inject(this);
        initTitle();
        recyclerView.setLayoutManager(new GridLayoutManager(mContext,3));
        tvSel.setSelected(true);
        taskTasktoprule();
    }

    private void taskTasktoprule(){
        // The rule request sends an empty map and carries no task id.
        HashMap<String,String> map = new HashMap<>();
        showLoading();
        ApiUtils.taskTasktoprule(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String message, String json) {
                TaskTopBean bean = JsonUtils.parseByGson(json, TaskTopBean.class);
                // Only the content view gets text here; tvTopTitle keeps whatever the layout gives
                // it.
                tvTopContent.setText(bean.getRule());
                list.clear();
                // Refilled in place, so taskTasktop reads from the same list the adapter displays.
                list.addAll(bean.getList());
                BaseQuickAdapter<TaskTopBean.ListDTO, BaseViewHolder> adapter = new BaseQuickAdapter<TaskTopBean.ListDTO, BaseViewHolder>(R.layout.item_top_fu_li,list){
                    @Override
                    protected void convert(BaseViewHolder holder, TaskTopBean.ListDTO item) {
                        RoundViewDelegate delegate = ((RoundLinearLayout)holder.itemView).getDelegate();
                        // Each bind styles the cell from selIndex, and the selected cell copies
                        // its money into tvMoney. For example, choosing position 1 and then
                        // rebinding makes tvMoney show that item's money.
                        if (holder.getAdapterPosition() == selIndex){
                            delegate.setBackgroundColor(0xFFFCEBED);
                            delegate.setStrokeColor(0xFFFF5144);
                            delegate.setStrokeWidth(1);
                            holder.setTextColor(R.id.tv_people,0xFFFF5144);
                            tvMoney.setText(String.format("%s",item.getMoney()));
                        }else {
                            delegate.setBackgroundColor(0xFFF2F2F2);
                            delegate.setStrokeColor(0xFFF2F2F2);
                            delegate.setStrokeWidth(1);
                            holder.setTextColor(R.id.tv_people,0xFF333333);
                        }
                        // The duration comes from getTime and is shown with a day suffix; the
                        // price gets the fee label.
                        holder.setText(R.id.tv_people,String.format("%s天",item.getTime()));
                        holder.setText(R.id.tv_money,String.format("费用:￥%s",item.getMoney()));
                    }
                };
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // A full rebind moves the highlight and refreshes tvMoney.
                        selIndex = position;
                        adapter.notifyDataSetChanged();
                    }
                });
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void onFinish() {
                hideLoadingDialog();
            }
        });
    }

    private void initTitle() {
        bg.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        backLayout.setVisibility(View.VISIBLE);
        back.setImageResource(R.mipmap.icon_gray_back);
        title.setText("置顶任务");
    }

    @OnClick(R.id.backLayout)
    public void onViewClicked() {
        backToActivity();
    }

    @OnClick({R.id.tv_sel, R.id.tv_xy,R.id.tv_toPay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sel:
                // Toggles acceptance of the agreement and swaps the left icon to match.
                tvSel.setSelected(!tvSel.isSelected());
                ViewUtils.setLeft(mContext,tvSel,tvSel.isSelected()?R.mipmap.icon_red11:R.mipmap.icon_red12);
                break;
            case R.id.tv_xy:
                XieYiActivity2.start(8);
                break;
            case R.id.tv_toPay:
                // Without acceptance no order is created, and a toast asks the user to agree.
                if (!tvSel.isSelected()){
                    showToast("请阅读并同意挣点呗平台使用协议");
                    return;
                }
                taskTasktop();
                break;
        }
    }

    private void taskTasktop(){
        // For an empty or unloaded list, size 0 with selIndex 0 returns before any request.
        if (selIndex >= list.size()){
            return;
        }
        HashMap map = new HashMap<>();
        // Prefixing an empty string sends time_id as text.
        map.put("time_id",""+list.get(selIndex).getTime_id());
        map.put("taskid",taskId);
        ApiUtils.taskTasktop(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String message, String json) {
                TopTaskSubmitBean bean = JsonUtils.parseByGson(json, TopTaskSubmitBean.class);
                // The amount is read from the list item at selIndex when the response arrives and
                // turned into text by concatenation. It does not come from tvMoney.
                TopTaskPayActivity.start(bean.getOrderid(),3,list.get(selIndex).getMoney()+"","0");
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
