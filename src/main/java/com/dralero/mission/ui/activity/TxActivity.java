/*
 * Shows a withdrawal screen: it loads the user's balance, payout account and a list of withdrawal
 * amounts through ApiUtils.homeWithdraw, lets the user pick a payout channel (rrlWx or rrlAli) and
 * an amount, and posts the request through ApiUtils.homeApply. The chosen amount is one shared
 * int, nowIndex, where -1 means the fixed rrl1 card and any other value is a position in list. The
 * click handlers and the grid item listener change nowIndex and then call setUi, which recomputes
 * the payable figure, the submit button state and the grid highlight. setUi reads
 * homeWithdrawBean, so homeWithdraw must have stored it first.
 */
package com.dralero.mission.ui.activity;

import android.text.TextUtils;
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
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;
import com.dralero.common_base.adapter.BaseQuickAdapter;
import com.dralero.common_base.adapter.BaseViewHolder;
import com.dralero.common_base.base.BaseActivity;
import com.dralero.common_base.utils.JsonUtils;
import com.dralero.common_base.utils.ViewUtils;
import com.dralero.mission.ARouterPath;
import com.dralero.mission.R;
import com.dralero.mission.models.bean.HomeWithdrawBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class TxActivity extends BaseActivity {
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
    @BindView(R.id.tv_yue)
    TextView tvYue;
    @BindView(R.id.tv_yue_message)
    TextView tvYueMessage;
    @BindView(R.id.iv_s_wx)
    ImageView ivSWx;
    @BindView(R.id.rrl_wx)
    RoundRelativeLayout rrlWx;
    @BindView(R.id.iv_s_ali)
    ImageView ivSAli;
    @BindView(R.id.rrl_ali)
    RoundRelativeLayout rrlAli;
    @BindView(R.id.tv_account_type)
    TextView tvAccountType;
    @BindView(R.id.tv_account_name)
    TextView tvAccountName;
    @BindView(R.id.tv_edit_account)
    TextView tvEditAccount;
    @BindView(R.id.ll_wx)
    LinearLayout llWx;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_yue2)
    TextView tvYue2;
    @BindView(R.id.tv_submit)
    RoundTextView tvSubmit;
    @BindView(R.id.tv_miao1)
    TextView tvMiao1;
    @BindView(R.id.tv_miao_num)
    RoundTextView tvMiaoNum;
    @BindView(R.id.tv_miao2)
    TextView tvMiao2;
    @BindView(R.id.tv_toGet)
    RoundTextView tvToGet;
    @BindView(R.id.tv_ts)
    TextView tvTs;
    @BindView(R.id.rrl1)
    RoundRelativeLayout rrl1;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.rll)
    RoundLinearLayout rll;

    /**
     * Opens this screen through ARouter with the route from ARouterPath.getTxActivity, so callers
     * need no Context.
     */
    public static void start(){
        ARouter.getInstance()
                .build(ARouterPath.getTxActivity())
                .navigation();
    }
    /**
     * list is the same object handed to the adapter, so homeWithdraw clears and refills it in
     * place rather than replacing it; nowIndex is -1 for the rrl1 card, otherwise a position in
     * list.
     */
    BaseQuickAdapter<HomeWithdrawBean.WithdrawBean, BaseViewHolder> adapter;
    HomeWithdrawBean homeWithdrawBean;
    ArrayList<HomeWithdrawBean.WithdrawBean> list = new ArrayList<>();
    int nowIndex = -1;
    @Override
    public void doWork() {
        // The adapter is created before homeWithdraw is called because the response handler ends
        // in setUi, which calls adapter.notifyDataSetChanged; rrlWx starts selected, so the first
        // load takes the nowIndex = -1 branch.
        super.doWork();
        initTitle();
        rrlWx.setSelected(true);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext,3));
        adapter = new BaseQuickAdapter<HomeWithdrawBean.WithdrawBean, BaseViewHolder>(R.layout.item_tx,list) {
            @Override
            protected void convert(BaseViewHolder helper, HomeWithdrawBean.WithdrawBean item) {
                // Each grid cell shows its amount, shows tv_yh with the discount only when the
                // discount is nonzero, and gets the highlight outline with iv1 visible only when
                // its adapter position equals nowIndex; with nowIndex -1 no cell is highlighted.
                helper.setText(R.id.tv_money,String.format("%s元",item.getMoney()));
                if(item.getDiscount() != 0){
                    helper.setGone(R.id.tv_yh,true);
                    helper.setText(R.id.tv_yh,String.format("优惠%s元",item.getDiscount()));
                }else{
                    helper.setGone(R.id.tv_yh,false);
                }
                RoundViewDelegate delegate = ((RoundRelativeLayout)helper.getView(R.id.rrl)).getDelegate();
                if(helper.getAdapterPosition() == nowIndex){
                    delegate.setStrokeColor(0xFFfc354d);
                    helper.setGone(R.id.iv1,true);
                }else {
                    delegate.setStrokeColor(0xFFebebeb);
                    helper.setGone(R.id.iv1,false);
                }
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Picking a cell replaces any previous choice, including the rrl1 card; setUi then
                // repaints both the card and the grid.
                nowIndex = position;
                setUi();
            }
        });
        recyclerView.setAdapter(adapter);
        homeWithdraw();
    }
    private void initTitle() {
        // tvEditAccount is hidden here because the screen opens with rrlWx selected; only the
        // rrlAli branch shows it.
        bg.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        backLayout.setVisibility(View.VISIBLE);
        back.setImageResource(R.mipmap.icon_gray_back);
        title.setText("提现");
        rightWithIcon.setText("提现记录");
        tvEditAccount.setVisibility(View.GONE);
    }
    @OnClick(R.id.backLayout)
    public void onViewClicked() {
        backToActivity();
    }
    @OnClick({R.id.rightWithIcon, R.id.rrl_wx, R.id.rrl_ali, R.id.tv_edit_account, R.id.tv_submit,R.id.tv_toGet,R.id.rrl1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rightWithIcon:
                TxHistoryActivity.start();
                break;
            case R.id.rrl_wx:
                // A repeat tap on the already selected option does nothing; switching back leaves
                // nowIndex unchanged, so the amount chosen before stays selected.
                if(!rrlWx.isSelected()){
                    rrlWx.setSelected(true);
                    rrlAli.setSelected(false);
                    rrlWx.getDelegate().setStrokeColor(getResources().getColor(R.color.color_FC354D));
                    rrlAli.getDelegate().setStrokeColor(getResources().getColor(R.color.color_ebebeb));
                    ivSWx.setVisibility(View.VISIBLE);
                    ivSAli.setVisibility(View.GONE);
                    llWx.setVisibility(View.VISIBLE);
                    tvEditAccount.setVisibility(View.GONE);
                    ViewUtils.setLeft(mContext, tvAccountName, R.mipmap.icon_tx2);
                    tvAccountName.setText(homeWithdrawBean.getUser().getNickname());
                    tvAccountType.setText("微信账号:");
                }
                break;
            case R.id.rrl_ali:
                // With no saved account, or before data has loaded, tapping rrlAli opens
                // EditAliActivity instead of switching; onStart reloads the data when the user
                // comes back.
                if(homeWithdrawBean == null || homeWithdrawBean.getAli() == null
                || TextUtils.isEmpty(homeWithdrawBean.getAli().getAccount())){
                    EditAliActivity.start();
                    return;
                }
                if(!rrlAli.isSelected()){
                    rrlAli.setSelected(true);
                    rrlWx.setSelected(false);
                    rrlAli.getDelegate().setStrokeColor(getResources().getColor(R.color.color_FC354D));
                    rrlWx.getDelegate().setStrokeColor(getResources().getColor(R.color.color_ebebeb));
                    ivSAli.setVisibility(View.VISIBLE);
                    ivSWx.setVisibility(View.GONE);
                    llWx.setVisibility(View.GONE);
                    tvEditAccount.setVisibility(View.VISIBLE);
                    ViewUtils.setLeft(mContext, tvAccountName, R.mipmap.icon_tx6);
                    tvAccountName.setText(homeWithdrawBean.getAli().getUsername());
                    // Switching to rrlAli preselects the first grid amount, so setUi needs list to
                    // hold at least one item here.
                    nowIndex = 0;
                    setUi();
                    tvAccountType.setText("支付宝账号:");
                }
                break;
            case R.id.tv_edit_account:
                if(rrlAli.isSelected()){
                    EditAliActivity.start();
                }
                break;
            case R.id.tv_submit:
                // Whether the balance suffices is read back from the label setUi wrote, so this
                // string and the one in setUi must stay identical.
                if(tvSubmit.getText().toString().equals("立即提现")){
                    submit2();
                }else {
                    showToast("余额不足");
                }
                break;
            case R.id.tv_toGet:
                SignActivity.start();
                // This screen is closed after opening SignActivity, so going back from there does
                // not return here.
                finish();
                break;
            case R.id.rrl1:
                // Ignored until homeWithdraw has loaded, because setUi dereferences
                // homeWithdrawBean; a tap while the card is already selected does nothing.
                if(homeWithdrawBean == null) return;
                if(nowIndex != -1) {
                    nowIndex = -1;
                    setUi();
                }
                break;
        }
    }
    /**
     * True while a homeApply request is running; it blocks duplicate submits and is cleared only
     * in onFinish.
     */
    boolean submit2 = false;
    private void submit2() {
        HashMap<String,String> params = new HashMap<>();
        // type is 1 when rrlWx is selected and 2 otherwise; cid carries the id of the chosen grid
        // item and is left out when the rrl1 card (nowIndex -1) is chosen.
        params.put("type",rrlWx.isSelected() ? "1" : "2");
        if(nowIndex != -1){
            params.put("cid",""+list.get(nowIndex).getId());
        }
        // The guard runs after the map is built, so a rejected duplicate only discards params.
        if(submit2){
            return;
        }
        submit2 = true;
        ApiUtils.homeApply(params, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String response, String object) {
                // A successful request closes the screen.
                finish();
            }
            @Override
            public void onFinish() {
                submit2 = false;
            }
        });
    }
    private void setUi() {
        // money is the full amount of the current choice and discount its reduction: the rrl1 card
        // uses getWithdraws with no discount, a grid item uses its own money and discount. Both
        // strings go through Double.parseDouble, which throws NumberFormatException on non-numeric
        // text.
        double money;
        double discount;
        if(nowIndex == -1){
            money = Double.parseDouble(homeWithdrawBean.getWithdraws());
            discount = 0;
            iv1.setVisibility(View.VISIBLE);
            rrl1.getDelegate().setStrokeColor(0xFFfc354d);
        }else {
            iv1.setVisibility(View.GONE);
            rrl1.getDelegate().setStrokeColor(0xFFebebeb);
            money = Double.parseDouble(list.get(nowIndex).getMoney());
            discount = list.get(nowIndex).getDiscount();
        }
        // Shows the amount after discount: money 10 and discount 1.5 give ￥8.5, and a whole result
        // keeps its decimal, so 10 minus 0 shows ￥10.0.
        tvYue2.setText(String.format("￥%s",money - discount));
        double yue = Double.parseDouble(homeWithdrawBean.getUser().getMoney());
        RoundViewDelegate delegate = tvSubmit.getDelegate();
        // the balance must cover the full amount, not the discounted one
        if(yue>= money){
            delegate.setBackgroundColor(0xFFfc354d);
            tvSubmit.setTextColor(0xFFffffff);
            tvSubmit.setText("立即提现");
        }else {
            // Example: a balance of 9 against money 10 and discount 1.5 lands here even though the
            // displayed 8.5 would be covered.
            delegate.setBackgroundColor(0xFFf5f5f5);
            tvSubmit.setTextColor(0xFF999999);
            tvSubmit.setText("余额不足");
        }
        // Repaints every grid cell so convert moves the highlight to the new nowIndex.
        adapter.notifyDataSetChanged();
    }
    private void homeWithdraw() {
        HashMap<String,String> params = new HashMap<>();
        // Each response rebuilds the whole screen and resets the selection for the current
        // channel: -1 (the rrl1 card) for rrlWx, 0 (the first grid item) for rrlAli.
        ApiUtils.homeWithdraw(params, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String response, String object) {
                homeWithdrawBean = JsonUtils.parseByGson(object, HomeWithdrawBean.class);
                tvYue.setText(String.format("%s",homeWithdrawBean.getUser().getMoney()));
                tvYueMessage.setText(String.format("可用金币:%s,可兑换%s",homeWithdrawBean.getUser().getGold(),homeWithdrawBean.getUser().getGold_money()));
                if(rrlWx.isSelected()){
                    tvAccountName.setText(homeWithdrawBean.getUser().getNickname());
                    nowIndex = -1;
                    iv1.setVisibility(View.VISIBLE);
                    rrl1.getDelegate().setStrokeColor(0xFFfc354d);
                }else {
                    // getAli is null when no account is stored; the previous name text then stays.
                    if(homeWithdrawBean.getAli() != null) {
                        tvAccountName.setText(homeWithdrawBean.getAli().getUsername());
                    }
                    nowIndex = 0;
                }
                tvMiao1.setText(String.format("天天提现，当前%s元提现机会",homeWithdrawBean.getWithdraws()));
                tvMiaoNum.setText(String.format("%s次",homeWithdrawBean.getUser().getNum()));
                tvMiao2.setText(String.format("完成任务可获得%s元提现机会，提现后可再次重复获得。",homeWithdrawBean.getWithdraws()));
                tvTs.setText(homeWithdrawBean.getPrompt());
                // list is refilled before setUi so a nonzero nowIndex points into the new items.
                list.clear();
                list.addAll(homeWithdrawBean.getWithdraw());
                setUi();
            }
            @Override
            public void onFinish() {
            }
        });
    }
    /**
     * False only until the first onStart.
     */
    boolean isOne = false;
    @Override
    protected void onStart() {
        super.onStart();
        // reload on every return except the first start, which doWork already covers
        if(isOne){
            homeWithdraw();
        }else {
            isOne = true;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tx;
    }
}
