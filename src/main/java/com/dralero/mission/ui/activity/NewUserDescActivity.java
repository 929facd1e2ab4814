/*
 * Shows a swipeable carousel of earning guides fetched from the server, with a row of dot
 * indicators that follows the current page. doWork sets up the title bar and then sends the
 * request. The request callback hands the parsed list to initList, which builds the pager adapter,
 * the page listener and the dots. pointViews is shared state: initList fills it and changePoint
 * marks one entry as selected. Tapping a page's picture routes on the item's type string to
 * another screen, an offerwall page, a rewarded video ad, or a tab change posted to the main
 * screen.
 */
package com.dralero.mission.ui.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.xianwan.sdklibrary.helper.XWADPage;
import com.xianwan.sdklibrary.helper.XWADPageConfig;
import com.dralero.common_base.base.BaseActivity;
import com.dralero.common_base.base.ViewPagerViewAdapter;
import com.dralero.common_base.utils.DisplayUtils;
import com.dralero.common_base.utils.JsonUtils;
import com.dralero.common_base.utils.SharedPreferencesUtils;
import com.dralero.mission.ARouterPath;
import com.dralero.mission.MainActivity;
import com.dralero.mission.R;
import com.dralero.mission.models.bean.NewUserDescBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;
import com.dralero.mission.widget.transformer.ScaleInTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

public class NewUserDescActivity extends BaseActivity {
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
    @BindView(R.id.indicators)
    LinearLayout indicators;
    @BindView(R.id.bottomLineView)
    View bottomLineView;
    @BindView(R.id.parent)
    LinearLayout parent;
    @BindView(R.id.banner)
    ViewPager mViewPager;
    /**
     * Holds the dot TextViews in page order, so changePoint can index them directly by pager
     * position.
     */
    private List<TextView> pointViews = new ArrayList<>();

    /**
     * Navigates by ARouter route path with no extras, so this screen takes no arguments.
     */
    public static void start() {
        ARouter.getInstance().build(ARouterPath.getNewUserDescActivity()).navigation();
    }

    @Override
    public void doWork() {
        // The title bar is set up before the request is sent. The list arrives later through
        // getList's callback, so the pager stays empty until the server answers with a non-empty
        // body.
        super.doWork();
        initTitle();
        getList();
    }

    /**
     * Needs the bound views, since it configures mViewPager and appends to indicators. data may be
     * null, which yields zero dots.
     */
    private void initList(List<NewUserDescBean.ListDTO> data) {
        // The page margin is in pixels. ViewPager keeps three pages alive on each side of the
        // current one. The transformer is applied with reverse drawing order and built with 0.9F.
        mViewPager.setPageMargin(20);
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setPageTransformer(true, new ScaleInTransformer(0.9F));
        // Each page inflates item_new_user_desc, and fillView binds one list item to it.
        mViewPager.setAdapter(new ViewPagerViewAdapter<NewUserDescBean.ListDTO>(this, data, R.layout.item_new_user_desc) {
            @Override
            protected void fillView(View view, int position, NewUserDescBean.ListDTO listDTO) {
                ImageView ivPic = view.findViewById(R.id.pic);
                ivPic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Routes on the item's type string, and a type not listed here makes the
                        // tap do nothing. Cases 1, 3 and 4 call MainActivity.start and then the
                        // target screen's start, in that order.
                        switch (listDTO.getType()) {
                            case "1":   //任务
                                MainActivity.start();
                                TaskListActivity.start();
                                break;
                            case "2":   //游戏赚钱
                                // Opens the offerwall page directly, without starting MainActivity
                                // first.
                                jumpToGame();
                                break;
                            case "3":   //快速赚钱
                                MainActivity.start();
                                SimpleTaskActivity.start();
                                break;
                            case "4":   //游戏福利
                                MainActivity.start();
                                GameActivity.start();
                                break;
                            case "5":   //看广告
                                // Loads a vertical rewarded video sized to the full display width
                                // and height, tagged with the stored user id. The ad is shown only
                                // from onRewardVideoAdLoad, so when loading fails onError just
                                // logs the message.
                                TTAdSdk.getAdManager().createAdNative(NewUserDescActivity.this).loadRewardVideoAd(new AdSlot.Builder()
                                        .setCodeId("YOUR_AD_CODE_ID") //穿山甲广告位id
                                        .setExpressViewAcceptedSize(DisplayUtils.getDisplayWidth(NewUserDescActivity.this), DisplayUtils.getDisplayHeight(NewUserDescActivity.this))
                                        .setUserID(SharedPreferencesUtils.getUid(NewUserDescActivity.this))//用户id
                                        .setMediaExtra("")
                                        .setOrientation(TTAdConstant.VERTICAL)
                                        .build(), new TTAdNative.RewardVideoAdListener() {
                                    @Override
                                    public void onError(int i, String s) {
                                        Log.e("tag", "message:" + s);
                                    }

                                    @Override
                                    public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                                        Log.e("tag", "onRewardVideoAdLoad:" + ttRewardVideoAd);
                                        // The interaction listener is attached before
                                        // showRewardVideoAd so that no callback fires without it.
                                        // Its callbacks only log or do nothing, so watching the
                                        // video triggers no further action here.
                                        ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                                            @Override
                                            public void onAdShow() {

                                            }

                                            @Override
                                            public void onAdVideoBarClick() {
                                                Log.e("tag", "onAdVideoBarClick");

                                            }

                                            @Override
                                            public void onAdClose() {
                                                Log.e("tag", "onAdClose");

                                            }

                                            @Override
                                            public void onVideoComplete() {
                                                Log.e("tag", "onVideoComplete");
                                            }

                                            @Override
                                            public void onVideoError() {
                                                Log.e("tag", "onVideoError");
                                            }

                                            @Override
                                            public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {

                                            }

                                            @Override
                                            public void onSkippedVideo() {

                                            }
                                        });
                                        ttRewardVideoAd.showRewardVideoAd(NewUserDescActivity.this);
                                    }

                                    @Override
                                    public void onRewardVideoCached() {
                                        Log.e("tag", "onRewardVideoCached:");
                                    }
                                });
                                break;
                            case "6":   //签到
                                MainActivity.start();
                                // Posts the string "1" under the "changeTab" tag through EventBus
                                // after starting MainActivity. Any subscriber registered for that
                                // tag receives it.
                                EventBus.getDefault().post("1","changeTab");
                                break;
                            case "7":
                                //分享
                                MainActivity.start();
                                // Same as case 6 but posts "2", so a receiver can tell the two
                                // cases apart by the value.
                                EventBus.getDefault().post("2","changeTab");
                                break;
                        }
                    }
                });
                // Every page shows the same bundled image whatever the item is, with its corners
                // rounded by 12 pixels through Glide's RoundedCorners transform.
                Glide.with(NewUserDescActivity.this).load(R.mipmap.temp_fuli).transform(new RoundedCorners(12)).into(ivPic);
            }
        });
        // Only onPageSelected does work: it keeps the dot row in step with the page the user lands
        // on.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                changePoint(i);
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


        // Emptied before rebuilding so that changePoint never indexes dots from an earlier call.
        pointViews.clear();
        // len is 0 when data is null, so the loop is skipped. Example: 3 items give 3 dots, the
        // first one selected, each with a 16dp right margin converted to pixels.
        for (int i = 0, len = data == null ? 0 : data.size(); i < len; i++) {
            View view = View.inflate(this, R.layout.item_fuli_indicator, null);
            TextView tvIndicator = view.findViewById(R.id.point);
            if (i == 0) {
                tvIndicator.setSelected(true);
            } else {
                tvIndicator.setSelected(false);
            }
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.rightMargin = DisplayUtils.dp2px(this, 16);
            view.setLayoutParams(lp);
            // Stores the inner TextView, not the inflated wrapper, because selection state is set
            // on the TextView.
            pointViews.add(tvIndicator);
            indicators.addView(view);
        }
        // Marks only the first dot, matching the pager's starting page 0.
        changePoint(0);
    }

    private void jumpToGame() {
        // Builds the offerwall configuration from the stored user id and OAID with page type 0,
        // then passes it to XWADPage.jumpToAD.
        XWADPage.jumpToAD(new XWADPageConfig.Builder(SharedPreferencesUtils.getUid(NewUserDescActivity.this)).pageType(0).msaOAID(SharedPreferencesUtils.getOaid(NewUserDescActivity.this)).build());
    }


    /**
     * Selects the dot at position and clears all the others. A position outside the list leaves
     * every dot unselected. Example: position 2 with 4 dots marks index 2 and clears 0, 1 and 3.
     */
    private void changePoint(int position) {
        for (int i = 0; i < pointViews.size(); i++) {
            if (i == position) {
                pointViews.get(i).setSelected(true);
            } else {
                pointViews.get(i).setSelected(false);
            }
        }
    }

    private void initTitle() {
        // Shows the back control with the gray icon and sets the fixed screen title.
        backLayout.setVisibility(View.VISIBLE);
        back.setImageResource(R.mipmap.icon_gray_back);
        title.setText("赚钱攻略");
    }

    @Override
    protected int getLayoutId() {

        return R.layout.activity_new_user_desc;
    }

    /**
     * Called for clicks on backLayout and hands off to the base class's backToActivity.
     */
    @OnClick(R.id.backLayout)
    public void onViewClicked() {
        backToActivity();
    }

    /**
     * Sends an empty parameter map. On success, a non-empty data string is parsed as
     * NewUserDescBean and its list is passed to initList. An empty body leaves the pager and dots
     * untouched.
     */
    private void getList() {
        Map<String, String> map = new HashMap<>();

        ApiUtils.zhuanRaiders(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String msg, String data) {
                if (!TextUtils.isEmpty(data)) {
                    List<NewUserDescBean.ListDTO> list = JsonUtils.parseByGson(data, NewUserDescBean.class).getList();
                    initList(list);
                }

            }

            @Override
            public void onFinish() {

            }
        });
    }
}
