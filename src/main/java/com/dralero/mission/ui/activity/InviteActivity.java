/*
 * Shows the invite-friends page. doWork styles the title bar, gives the list a vertical layout
 * manager and requests page 1 of the invite data. The success callback parses that JSON into
 * homeYaoBean, fills the summary text views, and builds a list adapter that puts rank badges on
 * the first three rows. Later clicks depend on what that response left behind: qq for the QQ link,
 * the code and link text for copying, and homeYaoBean for the share dialog. The share dialog hands
 * its bitmap to WeChat sharing through ShareUtil, or to saving after a storage-permission request.
 */
package com.dralero.mission.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.roundview.RoundTextView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.dralero.common_base.adapter.BaseQuickAdapter;
import com.dralero.common_base.adapter.BaseViewHolder;
import com.dralero.common_base.base.BaseActivity;
import com.dralero.common_base.umeng.share.ShareUtil;
import com.dralero.common_base.utils.AndroidUtils;
import com.dralero.common_base.utils.IntentUtils;
import com.dralero.common_base.utils.JsonUtils;
import com.dralero.common_base.utils.LogUtils;
import com.dralero.common_base.utils.ViewUtils;
import com.dralero.mission.ARouterPath;
import com.dralero.mission.R;
import com.dralero.mission.models.bean.HomeYaoBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;
import com.dralero.mission.ui.dialog.InviteActivityDialog;
import com.dralero.mission.utils.BitmapUtils;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

/**
 * 邀请好友赚钱
 */
public class InviteActivity extends BaseActivity {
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
    @BindView(R.id.tv_notice)
    RoundTextView tvNotice;
    @BindView(R.id.tv_toQQ)
    TextView tvToQQ;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.cl1)
    ConstraintLayout cl1;
    @BindView(R.id.tv_myCode)
    TextView tvMyCode;
    @BindView(R.id.tv_copy)
    RoundTextView tvCopy;
    @BindView(R.id.tv_url)
    TextView tvUrl;
    @BindView(R.id.iv_copy)
    ImageView ivCopy;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_num_money)
    TextView tvNumMoney;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_toAll)
    TextView tvToAll;
    @BindView(R.id.parent)
    LinearLayout parent;
    @BindView(R.id.tv_money2)
    TextView tvMoney2;
    @BindView(R.id.tv_first)
    TextView tvFirst;
    @BindView(R.id.tv_max)
    TextView tvMax;
    /**
     * Starts as an empty string, so a QQ tap before the response arrives passes "" to
     * IntentUtils.openQQ rather than null.
     */
    String qq = "";
    /**
     * Stays null until the first successful response; the share branch checks it, so tapping share
     * before then does nothing.
     */
    HomeYaoBean homeYaoBean;

    /**
     * Navigates through the ARouter path for this page, so callers need no Context or Intent.
     */
    public static void start() {
        ARouter.getInstance().build(ARouterPath.getInviteActivity()).navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite;
    }

    /**
     * The layout manager is attached before homeYao runs, so the RecyclerView already has one when
     * the callback sets the adapter.
     */
    @Override
    public void doWork() {
        super.doWork();
        initTitle();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        homeYao();
    }

    private void initTitle() {
        bg.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        backLayout.setVisibility(View.VISIBLE);
        back.setImageResource(R.mipmap.icon_gray_back);
        title.setText("邀请好友月入过万");
    }

    @OnClick({R.id.backLayout})
    public void onViewClicked() {
        backToActivity();
    }

    /**
     * The loading dialog shown here is hidden only in onFinish. The page is fixed at "1", so this
     * screen only ever lists the first page; the full list lives in InviteFriendsActivity.
     */
    private void homeYao() {
        showLoadingDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "1");
        ApiUtils.homeYao(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String message, String jsonString) {
                // Replaces the field on each success, so later share taps use the latest yao_pic
                // and url.
                homeYaoBean = JsonUtils.parseByGson(jsonString, HomeYaoBean.class);
                qq = homeYaoBean.getQq();
                // With nickname A, num 3 and money 12.5 this shows "A 邀请3人，累计赚12.5元".
                tvNotice.setText(String.format("%s" +
                        " 邀请%s人，累计赚%s元", homeYaoBean.getNickname(), homeYaoBean.getNum(), homeYaoBean.getMoney()));
                tvMoney.setText(homeYaoBean.getTotal());
                tvMoney2.setText(String.format("如何立赚%s元红包", homeYaoBean.getTotal()));
                tvFirst.setText(homeYaoBean.getFirst());
                tvMax.setText(homeYaoBean.getMax());
                tvMyCode.setText(homeYaoBean.getCode());
                tvUrl.setText(homeYaoBean.getUrl());
                // Formatting with %s turns num into text whatever its type, which avoids
                // setText(int), since Android reads an int argument as a string resource id.
                tvNum.setText(String.format("%s", homeYaoBean.getNum()));
                tvNumMoney.setText(String.format("%s元", homeYaoBean.getMoney()));
                // A new adapter is built on every response and replaces any earlier one; rows use
                // item_invite.
                BaseQuickAdapter<HomeYaoBean.ListBean, BaseViewHolder> adapter = new BaseQuickAdapter
                        <HomeYaoBean.ListBean, BaseViewHolder>(R.layout.item_invite, homeYaoBean.getList()) {
                    @Override
                    protected void convert(BaseViewHolder helper, HomeYaoBean.ListBean item) {
                        ViewUtils.loadImage(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.civ_pic));
                        helper.setText(R.id.tv_name, item.getNickname());
                        helper.setText(R.id.tv_money, String.format("%s元", item.getMoney()));
                        // The badge depends only on the adapter position. Position 1, for example,
                        // gets icon_invite10. Rows 0 to 2 pass true to setGone and every other row
                        // passes false, so each bind sets the badge state again and a recycled row
                        // does not keep an old badge.
                        int position = helper.getAdapterPosition();
                        switch (position) {
                            case 0:
                                helper.setGone(R.id.iv_top, true);
                                helper.setImageResource(R.id.iv_top, R.mipmap.icon_invite9);
                                break;
                            case 1:
                                helper.setImageResource(R.id.iv_top, R.mipmap.icon_invite10);
                                helper.setGone(R.id.iv_top, true);
                                break;
                            case 2:
                                helper.setImageResource(R.id.iv_top, R.mipmap.icon_invite11);
                                helper.setGone(R.id.iv_top, true);
                                break;
                            default:
                                helper.setGone(R.id.iv_top, false);
                                break;
                        }
                    }
                };
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void onFinish() {
                hideLoadingDialog();
            }
        });
    }

    /**
     * Handles every clickable view except the back button, which uses the no-argument overload;
     * the binding class attaches both.
     */
    @OnClick({R.id.tv_sy, R.id.tv_toQQ, R.id.tv_copy, R.id.iv_copy, R.id.tv_toAll, R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sy:
                InviteHistoryActivity.start();
                break;
            case R.id.tv_toQQ:
                IntentUtils.openQQ(mContext, qq);
                break;
            case R.id.tv_copy:
                // Copies whatever the text view currently shows, so before the response arrives it
                // copies the layout's default text.
                AndroidUtils.copy(mContext, tvMyCode.getText().toString());
                break;
            case R.id.iv_copy:
                // Copies the displayed invite link, which is set from getUrl.
                AndroidUtils.copy(mContext, tvUrl.getText().toString());
                break;
            case R.id.tv_toAll:
                InviteFriendsActivity.start();
                break;
            case R.id.tv_share:
                // The dialog gets the invite picture and link and returns a Bitmap through each
                // callback; the three callbacks decide what happens to that bitmap.
                if (homeYaoBean != null) {
                    InviteActivityDialog.show(mContext, homeYaoBean.getYao_pic(), homeYaoBean.getUrl(), new InviteActivityDialog.OnDialogClickListener() {
                        @Override
                        public void wx(Bitmap bitmap) {
                            // Both WeChat targets share the same title and image; only the
                            // SHARE_MEDIA platform differs.
                            UMImage image = new UMImage(mContext, bitmap);
                            ShareUtil.shareTextWithIcon(InviteActivity.this, "邀请好友月入过万", image, umShareListener, SHARE_MEDIA.WEIXIN);
                        }

                        @Override
                        public void wxcircle(Bitmap bitmap) {
                            UMImage image = new UMImage(mContext, bitmap);
                            ShareUtil.shareTextWithIcon(InviteActivity.this, "邀请好友月入过万", image, umShareListener, SHARE_MEDIA.WEIXIN_CIRCLE);
                        }

                        @Override
                        public void download(Bitmap bitmap) {
                            downloads(bitmap);
                        }
                    });
                }
                break;
        }
    }

    /**
     * Asks for read and write storage permission, then saves the bitmap through BitmapUtils inside
     * the subscription callback.
     */
    public void downloads(Bitmap bitmap) {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        //执行保存
                        BitmapUtils.saveScreenShot(bitmap);
                    }
                });
    }

    /**
     * Shared by both WeChat calls. It logs the platform on start, error and cancel, and does
     * nothing on success.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override public void onStart(SHARE_MEDIA platform) { LogUtils.e(platform.toString());
        }

        @Override public void onResult(SHARE_MEDIA platform) { }

        @Override public void onError ( SHARE_MEDIA platform, Throwable t){

            LogUtils.e(platform.toString());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            LogUtils.e(platform.toString());
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to UMShareAPI so the share SDK sees the result of the
        // share screen it opened.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


}
