/*
 * Shows an exam result screen whose header depends on the launch flag. It fills in the numbers
 * from a results request and draws a grid of answer numbers colored by each item's result. doWork
 * injects flag, sets up the title bar and header, and attaches an adapter over the shared list. It
 * then sends the request, and the callback refills that list and the text views. The retry button
 * opens the exam screen and closes this one. The look button passes the current list as JSON to
 * the explain screen.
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

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;
import com.dralero.common_base.adapter.BaseQuickAdapter;
import com.dralero.common_base.adapter.BaseViewHolder;
import com.dralero.common_base.base.BaseActivity;
import com.dralero.common_base.utils.JsonUtils;
import com.dralero.common_base.utils.StatusBarUtils;
import com.dralero.mission.ARouterPath;
import com.dralero.mission.R;
import com.dralero.mission.models.bean.HomeResultsBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 考试结果
 */
public class PublishExamResultActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.backWithText)
    TextView backWithText;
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
    @BindView(R.id.statusBar)
    View statusBar;
    @BindView(R.id.bottomLineView)
    View bottomLineView;
    @BindView(R.id.parent)
    LinearLayout parent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.tv_topMessage)
    TextView tvTopMessage;
    @BindView(R.id.y_num2)
    TextView yNum2;
    @BindView(R.id.n_num)
    TextView nNum;
    @BindView(R.id.y_num)
    TextView yNum;
    @BindView(R.id.bfb)
    TextView bfb;
    @BindView(R.id.rll_top)
    RoundLinearLayout rllTop;
    @BindView(R.id.tv_again)
    RoundTextView tvAgain;
    @BindView(R.id.tv_look)
    RoundTextView tvLook;
    /**
     * Filled by ARouter injection from the "flag" extra; 0 swaps in the failing image and message,
     * any other value keeps the layout's default header.
     */
    @Autowired
    int flag;
    /**
     * Adapter and request callback share this one list instance; the callback refills it in place,
     * so the adapter never needs a new list.
     */
    BaseQuickAdapter<HomeResultsBean.ListBean, BaseViewHolder> adapter;
    List<HomeResultsBean.ListBean> list = new ArrayList<>();


    /**
     * Puts flag into the route's extras, which the generated injector reads back under the same
     * key.
     */
    public static void start(int flag) {
        ARouter.getInstance().build(ARouterPath.getPublishExamResultActivity()).withInt("flag", flag).navigation();
    }

    @Override
    public void doWork() {
        super.doWork();
        // Must run before the flag check below; otherwise flag keeps its default 0 and the failing
        // header would always be shown.
        ARouter.getInstance().inject(this);
        StatusBarUtils.setLightStatusBar(this, false);
        initTitle();
        if (flag == 0) {
            ivTop.setImageResource(R.mipmap.icon_publish_center23);
            tvTopMessage.setText("很遗憾！本次考试成绩不合格，继续加油");
        }
        // Each cell shows the item's num; result 1 gets color_F1C68F as background, every other
        // value color_FC354D.
        adapter = new BaseQuickAdapter<HomeResultsBean.ListBean, BaseViewHolder>(R.layout.item_publish_exam_result, list) {
            @Override
            protected void convert(BaseViewHolder helper, HomeResultsBean.ListBean item) {
                RoundTextView textView = helper.getView(R.id.textView);
                RoundViewDelegate delegate = textView.getDelegate();
                textView.setText(item.getNum()+"");
                if (item.getResult() == 1) {
                    delegate.setBackgroundColor(mContext.getResources().getColor(R.color.color_F1C68F));
                } else {
                    delegate.setBackgroundColor(mContext.getResources().getColor(R.color.color_FC354D));
                }
            }
        };
        // Eight columns, so for example 20 items fill two full rows and a third row of 4.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 8));
        recyclerView.setAdapter(adapter);
        // Requested after the adapter is attached, so the callback's notifyDataSetChanged reaches
        // a live adapter.
        homeResults();

    }

    private void homeResults() {
        ApiUtils.homeResults(new HashMap<>(), new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String code, String data) {
                HomeResultsBean resultsBean = JsonUtils.parseByGson(data, HomeResultsBean.class);
                list.clear();
                list.addAll(resultsBean.getList());

                // tt is shown twice, total minus tt once, and tt as a share of total below.
                int tt = resultsBean.getTt();
                int total = resultsBean.getTotal();
                yNum.setText(tt + "");
                yNum2.setText(tt + "");
                nNum.setText((total - tt) + "");
                // The ratio is computed in double and then truncated, e.g. tt 7 and total 9 gives
                // 77.7 and shows "77%"; with tt and total both 0 the NaN casts to 0, giving "0%".
                bfb.setText((int) (((double) tt / (double) total) * 100) + "%");
                // num is inserted with %s, so the text shows whatever value getNum returns.
                tvAgain.setText(String.format("重新答题%s次", resultsBean.getNum()));
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish() {

            }
        });

    }

    /**
     * 初始化标题栏
     */
    private void initTitle() {

        backLayout.setVisibility(View.VISIBLE);
        back.setImageResource(R.mipmap.icon_white_back);
        title.setText("考试结果");
        title.setTextColor(getResources().getColor(R.color.colorWhite));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_exam_result;
    }


    /**
     * Back row handler, connected separately from the one-argument overload below.
     */
    @OnClick(R.id.backLayout)
    public void onViewClicked() {
        backToActivity();
    }

    @OnClick({R.id.rightWithIcon, R.id.tv_again, R.id.tv_look})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_again:
                // finish after starting the exam so retrying replaces this screen instead of
                // stacking on top of it.
                PublishExamActivity.start();
                finish();
                break;
            case R.id.tv_look:
                // Sends the list as it is now; before the request returns it is still empty.
                PublishExamExplainActivity.start(JsonUtils.toJsonByGson(list));
                break;
        }
    }
}
