/*
 * Pays to publish a red-packet message for an existing item identified by id. The screen loads
 * that item's title, content, link and images, and also loads a grid of people-count packages with
 * one custom entry added at the end. Picking a package or entering a custom count updates the
 * shared money field and both money labels, and the edit-money dialog can then override the
 * amount. Submitting requires the agreement toggle to be selected and money to be non-empty. It
 * posts cid, the package id, money and people, then opens the payment screen with the returned
 * order id and finishes. The list and selIndex fields are shared by the package adapter, the click
 * handlers and the submit request.
 */
package com.dralero.mission.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;
import com.dralero.common_base.adapter.BaseQuickAdapter;
import com.dralero.common_base.adapter.BaseViewHolder;
import com.dralero.common_base.base.BaseActivity;
import com.dralero.common_base.utils.JsonUtils;
import com.dralero.common_base.utils.ViewUtils;
import com.dralero.mission.ARouterPath;
import com.dralero.mission.R;
import com.dralero.mission.models.bean.WelfareAgainEditBean;
import com.dralero.mission.models.bean.WelfareOrdinaryBean;
import com.dralero.mission.models.bean.WelfarePackageReleaseBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;
import com.dralero.mission.ui.dialog.InputMoneyDialog;
import com.dralero.mission.ui.dialog.InputPeopleDialog;
import com.dralero.mission.utils.MyMath;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RedPublishPayActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.backLayout)
    LinearLayout backLayout;
    @BindView(R.id.backWithText)
    TextView backWithText;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rightWithIcon)
    TextView rightWithIcon;
    @BindView(R.id.bg)
    LinearLayout bg;
    @BindView(R.id.bottomLineView)
    View bottomLineView;
    @BindView(R.id.statusBar)
    View statusBar;
    @BindView(R.id.customCenterTabView)
    LinearLayout customCenterTabView;
    @BindView(R.id.parent)
    LinearLayout parent;
    @BindView(R.id.to_red_prew)
    RoundTextView toRedPrew;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_url)
    TextView tvUrl;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.iv_jesm)
    ImageView ivJesm;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_message2)
    TextView tvMessage2;
    @BindView(R.id.tv_ll)
    ImageView tvLl;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.iv_edit_money)
    ImageView ivEditMoney;
    @BindView(R.id.tv_sel_xy)
    TextView tvSelXy;
    @BindView(R.id.tv_xy)
    TextView tvXy;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_money2)
    TextView tvMoney2;
    /**
     * Filled by ARouter injection; it is sent as "id" when loading the item, as "cid" when
     * releasing, and passed to the preview screen.
     */
    @Autowired
    String id;

    /**
     * Set by the package request; the custom-count pricing and the edit-money dialog both
     * dereference its rule and max, so they rely on that request having succeeded.
     */
    WelfareOrdinaryBean welfareOrdinaryBean;

    /**
     * Server packages followed by one locally added custom entry, so the custom entry is always at
     * list.size() - 1, the index the adapter and click handlers test for.
     */
    List<WelfareOrdinaryBean.ListBean> list = new ArrayList<>();
    BaseQuickAdapter<WelfareOrdinaryBean.ListBean, BaseViewHolder> adapter;

    /**
     * Position in list of the highlighted package; 0 matches the initial money taken from
     * list.get(0).
     */
    int selIndex = 0;
    /**
     * Amount shown in both money labels and sent on submit: a package's money text, a computed
     * custom amount, or the edit dialog's input.
     */
    String money;

    @Override
    public void doWork() {
        super.doWork();
        // Injection has to happen before getData, which puts id into the request map.
        ARouter.getInstance().inject(this);
        initTitle();
        // Both grids show three cells per row.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView2.setLayoutManager(new GridLayoutManager(mContext, 3));
        getData();
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        // Loads the item being published; the response's list object carries the title, content,
        // url and image URLs.
        ApiUtils.welfareAgainEdit(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String msg, String result) {
                WelfareAgainEditBean againEditBean = JsonUtils.parseByGson(result, WelfareAgainEditBean.class);
                tvTitle.setText(againEditBean.getList().getTitle());
                tvContent.setText(againEditBean.getList().getContent());
                tvUrl.setText(againEditBean.getList().getUrl());
                // This local adapter drives the image grid and is separate from the package
                // adapter field.
                BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_img_red_publish_pay, againEditBean.getList().getImage()) {
                    @Override
                    protected void convert(BaseViewHolder helper, String item) {
                        ViewUtils.loadImage(mContext, item, (ImageView) helper.getView(R.id.pic));
                    }
                };
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void onFinish() {
            }
        });
        Map<String, String> adsMap = new HashMap<>();
        // Requests the package options with an empty map; the response supplies the pricing rule,
        // the fee percentage, the max value and the packages.
        ApiUtils.welfareOrdinary(adsMap, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String msg, String result) {
                welfareOrdinaryBean = JsonUtils.parseByGson(result, WelfareOrdinaryBean.class);
                tvMessage.setText(String.format("用户浏览%s秒会获取红包，当前最低单价位：平均%s元/人", welfareOrdinaryBean.getRule().getSecond(), welfareOrdinaryBean.getRule().getAverage()));
                // The percent sign travels inside an argument, so String.format does not treat it
                // as a format specifier.
                tvMessage2.setText(String.format("包含%s%s", welfareOrdinaryBean.getHundred(), "%平台技术服务费"));
                // Clearing first means a repeated response replaces the packages and the custom
                // entry instead of appending duplicates.
                list.clear();
                list.addAll(welfareOrdinaryBean.getList());
                // Trailing entry for a custom number of people
                WelfareOrdinaryBean.ListBean listBean = new WelfareOrdinaryBean.ListBean();
                listBean.setPeople(0);
                list.add(listBean);
                // The starting amount is the first package's price, which agrees with selIndex 0.
                money=list.get(0).getMoney();
                tvMoney.setText(String.format("%s元", money));
                tvMoney2.setText(String.format("%s", money));
                adapter = new BaseQuickAdapter<WelfareOrdinaryBean.ListBean, BaseViewHolder>(R.layout.item_red_publish_pay, list) {
                    @Override
                    protected void convert(BaseViewHolder helper, WelfareOrdinaryBean.ListBean item) {
                        RoundLinearLayout roundLayout = (RoundLinearLayout) helper.itemView;
                        RoundViewDelegate roundDelegate = roundLayout.getDelegate();
                        // Each bind sets the colours in both branches, so a recycled cell never
                        // keeps the highlight of a previously selected position.
                        if (helper.getAdapterPosition() == selIndex) {
                            //设置背景色
                            roundDelegate.setBackgroundColor(0xFFFCEBED);
                            //设置边框色
                            roundDelegate.setStrokeColor(0xFFFF5144);
                            //设置边框宽度
                            roundDelegate.setStrokeWidth(1);

                            helper.setTextColor(R.id.tv_people,0xFFFF5144);
                        } else {
                            //设置背景色
                            roundDelegate.setBackgroundColor(0xFFF2F2F2);
                            //设置边框色
                            roundDelegate.setStrokeColor(0xFFF2F2F2);
                            //设置边框宽度
                            roundDelegate.setStrokeWidth(1);
                            helper.setTextColor(R.id.tv_people,0xFF333333);
                        }
                        int position = helper.getAdapterPosition();
                        // The custom cell hides the bonus label and shows a placeholder until a
                        // count is entered; after that, 80 people shows as "80人".
                        if (position == list.size() - 1) {
                            helper.getView(R.id.tv_give).setVisibility(View.GONE);
                            if (item.getPeople()==0){
                                helper.setText(R.id.tv_people, "自定义");
                            }else {
                                helper.setText(R.id.tv_people, String.format("%s人", item.getPeople()));
                            }
                        }else {
                            helper.setText(R.id.tv_people, String.format("%s人", item.getPeople()));
                            // Bonus label visibility follows whether give is non-zero.
                            helper.setGone(R.id.tv_give, item.getGive() != 0);
                            helper.setText(R.id.tv_give, String.format("额外赠送%s人", item.getGive()));
                        }
                    }
                };

                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        WelfareOrdinaryBean.ListBean item = list.get(position);
                        // The custom entry opens a people dialog instead of selecting at once;
                        // selIndex changes only when the dialog is confirmed.
                        if (position == list.size() - 1) {
                            //自定义
                            InputPeopleDialog.show(mContext, new InputPeopleDialog.OnDialogClickListener() {
                                @Override
                                public void sure(String data) {
                                    WelfareOrdinaryBean.ListBean item = list.get(list.size() - 1);
                                    // The dialog text is parsed as the custom people count and
                                    // stored on the last entry, so later binds and submit read it
                                    // from there.
                                    item.setPeople(Integer.parseInt(data));
                                    selIndex = position;
                                    adapter.notifyDataSetChanged();
                                    // Custom price is people times the rule average, e.g. 100
                                    // people at an average of "0.2" gives 20, appended to "" to
                                    // make text.
                                    money = MyMath.mul(list.get(selIndex).getPeople(), Double.parseDouble(welfareOrdinaryBean.getRule().getAverage()))+"";
                                    tvMoney.setText(String.format("%s元", money));
                                    tvMoney2.setText(String.format("%s", money));
                                }
                            });
                        } else {
                            // Preset package: select it and take its server price directly.
                            selIndex = position;
                            adapter.notifyDataSetChanged();
                            money=item.getMoney();
                            tvMoney.setText(String.format("%s元", item.getMoney()));
                            tvMoney2.setText(String.format("%s", money));
                        }
                    }
                });
                recyclerView2.setAdapter(adapter);
            }

            @Override
            public void onFinish() {

            }
        });

    }

    private void initTitle() {
        bg.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        backLayout.setVisibility(View.VISIBLE);
        back.setImageResource(R.mipmap.icon_gray_back);
        title.setText("发布红包消息");

        tvSelXy.setSelected(true);
    }

    @OnClick(R.id.backLayout)
    public void onViewClicked() {
        backToActivity();
    }


    @OnClick({R.id.iv_edit_money, R.id.tv_xy, R.id.tv_ll, R.id.iv_jesm, R.id.tv_sel_xy, R.id.tv_submit, R.id.to_red_prew})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_edit_money:
                // Nothing to price until the package list has loaded.
                if (list.isEmpty()) break;
                double myMoney=0;
                // The dialog's starting amount is the computed people × average for the custom
                // entry, otherwise the selected package's price parsed from text; the max from
                // welfareOrdinaryBean is passed along with it.
                if (selIndex==list.size()-1){
                    myMoney=MyMath.mul(list.get(selIndex).getPeople(), Double.parseDouble(welfareOrdinaryBean.getRule().getAverage()));
                }else {
                    myMoney=Double.parseDouble(list.get(selIndex).getMoney());
                }
                InputMoneyDialog.show(mContext,myMoney, welfareOrdinaryBean.getMax().getMax(), new InputMoneyDialog.OnDialogClickListener() {
                    @Override
                    public void sure(String data) {
                        // Overrides money without touching selIndex or people, so submit pairs the
                        // typed amount with the selected entry's people count.
                        money=data;
                        tvMoney.setText(String.format("%s元", data));
                        tvMoney2.setText(String.format("%s", data));
                    }
                });
                break;
            case R.id.iv_jesm:
                WebMessageActivity.startUrl("投放金额说明", "", "0", 2);
                break;
            case R.id.tv_ll:
                WebMessageActivity.startUrl("浏览量说明", "", "1", 2);
                break;
            case R.id.tv_xy:
                XieYiActivity2.start(8);
                break;
            case R.id.to_red_prew:
                RedPrewActivity.start(id);
                break;
            case R.id.tv_sel_xy:
                // Toggles the agreement state and swaps the left icon to match it; the state is
                // selected initially by initTitle.
                tvSelXy.setSelected(!tvSelXy.isSelected());
                if (tvSelXy.isSelected()) {
                    ViewUtils.setLeft(mContext, tvSelXy, R.mipmap.icon_red11);
                } else {
                    ViewUtils.setLeft(mContext, tvSelXy, R.mipmap.icon_red12);
                }
                break;
            case R.id.tv_submit:
                // Agreement is checked before the amount; either failure shows a toast and sends
                // nothing.
                if (!tvSelXy.isSelected()){
                    showToast("请阅读并同意 挣点呗平台使用协议");
                    return;
                }
                if (TextUtils.isEmpty(money)){
                    showToast("请输入投放金额");
                    return;
                }
                welfarePackageRelease();
                break;

        }
    }

    boolean isSubmit = false;

    private void welfarePackageRelease() {
        // Blocks a second request while one is in flight; onFinish clears the flag after both
        // success and failure.
        if (isSubmit) return;
        isSubmit = true;
        // For the custom entry this is the count entered in the people dialog.
        int people = list.get(selIndex).getPeople();
        Map<String, String> map = new HashMap<>();
        map.put("cid", id);
        // The package id is sent only when the selected entry's id is not -1.
        if (list.get(selIndex).getId() != -1)
            map.put("id", "" + list.get(selIndex).getId());
        map.put("money", money);
        map.put("people", people + "");
        showLoading();
        ApiUtils.welfarePackageRelease(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String msg, String result) {
                WelfarePackageReleaseBean releaseBean = JsonUtils.parseByGson(result, WelfarePackageReleaseBean.class);
                // Opens payment with the returned order id and the amount text from tvMoney2,
                // which every money update also writes.
                DKProductPayActivity.start(releaseBean.getOid(),4,tvMoney2.getText().toString(),"0");
                // Finishing removes this screen from the back stack once payment starts.
                RedPublishPayActivity.this.finish();
            }

            @Override
            public void onFinish() {
                isSubmit = false;
                hideLoadingDialog();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and click handlers to this activity.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_red_publish_pay;
    }

    public static void start(String id) {
        // Routes through ARouter with id as the "id" extra, which the generated injector copies
        // back into the id field.
        ARouter.getInstance().build(ARouterPath.getRedPublishPayActivity()).withString("id", id).navigation();
    }
}
