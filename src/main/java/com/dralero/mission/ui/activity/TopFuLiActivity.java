/*
 * Screen that loads the price options for pinning the item named by id, shows them in a
 * three-column grid with one selected cell, and starts payment for the chosen option. doWork
 * injects id through ARouter, sets up the title and grid, then calls welfareIsTop. Its success
 * callback fills the shared list and installs an adapter that styles cells by selIndex. A tap on
 * tv_toPay goes through onViewClicked, which needs the agreement toggle tvSel to be selected.
 * welfareTopPay then sends the chosen option's id with the same id and opens DKProductPayActivity
 * with the returned order id.
 */
package com.dralero.mission.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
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
import com.dralero.mission.models.bean.WelfareIsTopBean;
import com.dralero.mission.models.bean.WelfarePackageReleaseBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TopFuLiActivity extends BaseActivity {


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
     * Target id that ARouter injection in doWork reads from the "id" extra. Both requests send it
     * as "cid", so it stays null until inject runs.
     */
    String id;

    /**
     * Adapter position of the chosen option. Starting at 0 means the first cell is highlighted and
     * fills tvMoney on its first bind.
     */
    int selIndex = 0;
    /**
     * Backing list shared by the adapter and welfareTopPay. onSuccess clears and refills this same
     * object instead of replacing it.
     */
    List<WelfareIsTopBean.ListBean> list = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_top_fu_li;
    }

    /**
     * Opens this screen through ARouter, passing id under the "id" key that the injector reads
     * back.
     */
    public static void start(String id){
        ARouter.getInstance().build(ARouterPath.getTopFuLiActivity())
                .withString("id",id)
                .navigation();
    }

    @Override
    public void doWork() {
        super.doWork();
        // Must run before welfareIsTop, which puts id into the request map.
        ARouter.getInstance().inject(this);
        initTitle();
        recyclerView.setLayoutManager(new GridLayoutManager(mContext,3));
        // The agreement toggle starts accepted, so paying needs no extra tap unless the user
        // clears it.
        tvSel.setSelected(true);
        welfareIsTop();
    }

    private void welfareIsTop(){
        HashMap<String,String> map = new HashMap<>();
        map.put("cid",id);
        // Hidden again in onFinish.
        showLoading();
        ApiUtils.welfareIsTop(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String message, String json) {
                WelfareIsTopBean bean = JsonUtils.parseByGson(json,WelfareIsTopBean.class);
                tvTopTitle.setText(bean.getTop_rule().getTitle());
                tvTopContent.setText(bean.getTop_rule().getContent());
                // Refilling the same list keeps welfareTopPay indexing into exactly what the
                // adapter shows.
                list.clear();
                list.addAll(bean.getList());
                BaseQuickAdapter<WelfareIsTopBean.ListBean, BaseViewHolder> adapter = new BaseQuickAdapter<WelfareIsTopBean.ListBean, BaseViewHolder>(R.layout.item_top_fu_li,list){
                    @Override
                    protected void convert(BaseViewHolder holder, WelfareIsTopBean.ListBean item) {
                        RoundViewDelegate delegate = ((RoundLinearLayout)holder.itemView).getDelegate();
                        // Each bind decides the styling from selIndex, so changing the selection
                        // only needs a rebind. The selected cell also writes its money into
                        // tvMoney, which is how the footer amount follows the selection. For
                        // example, tapping the third cell sets selIndex to 2, and the rebind of
                        // position 2 updates tvMoney.
                        if (holder.getAdapterPosition() == selIndex){
                            delegate.setBackgroundColor(0xFFFCEBED);
                            delegate.setStrokeColor(0xFFFF5144);
                            delegate.setStrokeWidth(1);
                            holder.setTextColor(R.id.tv_people,0xFFFF5144);
                            tvMoney.setText(String.format("%s",item.getMoney()));
                        }else {
                            // The stroke color equals the background color, so unselected cells
                            // show no visible border.
                            delegate.setBackgroundColor(0xFFF2F2F2);
                            delegate.setStrokeColor(0xFFF2F2F2);
                            delegate.setStrokeWidth(1);
                            holder.setTextColor(R.id.tv_people,0xFF333333);
                        }
                        holder.setText(R.id.tv_people,String.format("%s天",item.getDay()));
                        holder.setText(R.id.tv_money,String.format("费用:￥%s",item.getMoney()));
                    }
                };
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Rebinding every cell clears the old highlight and applies the new one,
                        // refreshing tvMoney as it goes.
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
        title.setText("置顶福利");
    }

    @OnClick(R.id.backLayout)
    public void onViewClicked() {
        backToActivity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the @BindView fields and @OnClick handlers to this activity's views.
        ButterKnife.bind(this);
    }
    @OnClick({R.id.tv_sel, R.id.tv_xy,R.id.tv_toPay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sel:
                // Flips the agreement state, then passes the icon that matches the new state to
                // ViewUtils.setLeft.
                tvSel.setSelected(!tvSel.isSelected());
                ViewUtils.setLeft(mContext,tvSel,tvSel.isSelected()?R.mipmap.icon_red11:R.mipmap.icon_red12);
                break;
            case R.id.tv_xy:
                XieYiActivity2.start(8);
                break;
            case R.id.tv_toPay:
                // Payment is blocked with a toast until the agreement is accepted.
                if (!tvSel.isSelected()){
                    showToast("请阅读并同意挣点呗平台使用协议");
                    return;
                }
                welfareTopPay();
                break;
        }
    }

    private void welfareTopPay(){
        // Guards against an empty or not-yet-loaded list. With no options list.size() is 0, so
        // selIndex 0 fails the check and nothing is sent.
        if (selIndex >= list.size()){
            return;
        }
        HashMap map = new HashMap<>();
        map.put("id",""+list.get(selIndex).getId());
        map.put("cid",id);
        ApiUtils.welfareTopPay(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String message, String json) {
                WelfarePackageReleaseBean bean = JsonUtils.parseByGson(json,WelfarePackageReleaseBean.class);
                // The amount passed on is tvMoney's current text, which is the money of the
                // selected cell at its last bind. It goes with the order id parsed from the
                // response.
                DKProductPayActivity.start(bean.getOid(),4,tvMoney.getText().toString(),"0");
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
