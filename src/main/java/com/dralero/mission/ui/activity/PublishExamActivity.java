/*
 * Runs a multiple-choice exam as a horizontal pager of questions. doWork sets up a snapping pager
 * whose pages each hold a vertical option list, then homeTest fetches the exam. The explanation
 * HTML is loaded into the WebView first, and the questions are copied into list and the pager
 * refreshed only once that page finishes loading. Tapping an option stores its 1-based number on
 * the question and moves to the next page; on the last page, or from the count label, a numbering
 * dialog lets the user jump to a question or submit. homeSubtest posts each question's id and
 * choice, then opens the result screen and closes this one.
 */
package com.dralero.mission.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralero.common_base.adapter.BaseQuickAdapter;
import com.dralero.common_base.adapter.BaseViewHolder;
import com.dralero.common_base.base.BaseActivity;
import com.dralero.common_base.utils.JsonUtils;
import com.dralero.common_base.utils.WebViewUtils;
import com.dralero.mission.ARouterPath;
import com.dralero.mission.R;
import com.dralero.mission.models.bean.HomeSubtestBean;
import com.dralero.mission.models.bean.PublishExamBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;
import com.dralero.mission.ui.dialog.PublishExamNoDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 一般考试首页
 */
public class PublishExamActivity extends BaseActivity {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.backLayout)
    LinearLayout backLayout;
    @BindView(R.id.backWithText)
    TextView backWithText;
    @BindView(R.id.rightWithIcon)
    TextView rightWithIcon;
    @BindView(R.id.customCenterTabView)
    LinearLayout customCenterTabView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.statusBar)
    View statusBar;
    @BindView(R.id.bottomLineView)
    View bottomLineView;
    @BindView(R.id.bg)
    LinearLayout bg;
    @BindView(R.id.parent)
    LinearLayout parent;
    @BindView(R.id.infoLayout)
    LinearLayout infoLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_index)
    TextView tvIndex;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.explain)
    WebView explain;
    /**
     * Questions shown by the pager; the outer adapter renders this same list and homeSubtest
     * submits it, so it is filled in place rather than replaced.
     */
    List<PublishExamBean.ListBean> list = new ArrayList<>();

    BaseQuickAdapter<PublishExamBean.ListBean, BaseViewHolder> adapter;

    /**
     * Opens this screen through its ARouter path; no extras are passed.
     */
    public static void start() {
        ARouter.getInstance().build(ARouterPath.getPublishExamActivity()).navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_exam;
    }

    @Override
    public void doWork() {
        super.doWork();
        initTitle();
        WebViewUtils.init(explain);
        // The outer pager scrolls horizontally, and the custom manager runs the smooth scrolls
        // that answering triggers at a fixed speed.
        recyclerView.setLayoutManager(new ScrollSpeedLinearLayoutManger(mContext, LinearLayoutManager.HORIZONTAL, false));
        // The snap helper settles each fling or drag release on a single question page.
        PagerSnapHelper mPagerSnapHelper = new PagerSnapHelper();
        mPagerSnapHelper.attachToRecyclerView(recyclerView);
        // Binds one question page, and on every bind builds a fresh option adapter for that page's
        // inner list.
        adapter = new BaseQuickAdapter<PublishExamBean.ListBean, BaseViewHolder>(R.layout.item_publish_exam, list) {
            @Override
            protected void convert(final BaseViewHolder helper, final PublishExamBean.ListBean listBean) {
                // The question number comes from the page position, e.g. position 2 puts "3."
                // before the title.
                helper.setText(R.id.title, String.format("%s.%s", helper.getAdapterPosition() + 1, listBean.getTitle()));
                List<PublishExamBean.ListBean.PublishBean> publishBeanList = listBean.getPublishBeanList();
                // This local shadows the pager field, which is why the code below reaches the
                // pager through PublishExamActivity.this.
                RecyclerView recyclerView = helper.getView(R.id.recyclerView);
                BaseQuickAdapter<PublishExamBean.ListBean.PublishBean, BaseViewHolder> adapter =
                        new BaseQuickAdapter<PublishExamBean.ListBean.PublishBean, BaseViewHolder>(R.layout.item_item_publish_exam, publishBeanList) {
                            @Override
                            protected void convert(BaseViewHolder helper, PublishExamBean.ListBean.PublishBean item) {
                                helper.setText(R.id.title, String.format("%s.%s", item.getIndex(), item.getTitle()));
                                ImageView view = helper.getView(R.id.iv_check);
                                // check holds a 1-based option number: tapping the second row
                                // (position 1) stores 2, and only that row matches 1 + 1 and shows
                                // the chosen icon.
                                if (listBean.getCheck() == helper.getAdapterPosition() + 1) {
                                    view.setImageResource(R.mipmap.icon_publish_center21);
                                } else {
                                    view.setImageResource(R.mipmap.icon_publish_center19);
                                }
                            }
                        };
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // listBean is the question this page was bound to, captured when the page
                        // was bound.
                        listBean.setCheck(position + 1);
                        // With 10 questions, answering page 3 (position 2) scrolls to position 3,
                        // while answering page 10 (position 9, equal to size - 1) opens the
                        // numbering dialog instead of scrolling.
                        if (helper.getAdapterPosition() != list.size() - 1) {
                            PublishExamActivity.this.recyclerView.smoothScrollToPosition(helper.getAdapterPosition() + 1);
                        } else {
                            // sure jumps the pager to the picked question; toResult submits all
                            // answers.
                            PublishExamNoDialog.show(mContext, list, new PublishExamNoDialog.OnDialogClickListener() {
                                @Override
                                public void sure(int position) {
                                    PublishExamActivity.this.recyclerView.smoothScrollToPosition(position);
                                }

                                @Override
                                public void toResult() {
                                    homeSubtest();
                                }
                            });
                        }
                        // Rebinding every page re-creates the inner adapters, so the option icons
                        // reflect the new check.
                        PublishExamActivity.this.adapter.notifyDataSetChanged();
                    }
                });
                recyclerView.setLayoutManager(new ScrollSpeedLinearLayoutManger(mContext));
                recyclerView.setAdapter(adapter);
            }
        };
        // The page counter is updated whenever the scroll state changes, not on every scrolled
        // pixel.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                super.onScrollStateChanged(view, newState);
                RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager1 = (LinearLayoutManager) layoutManager;
                    linearLayoutManager1.findLastVisibleItemPosition();
                    // For position 0 the counter shows "1"; with no items the call returns
                    // RecyclerView.NO_POSITION (-1) and the counter shows "0".
                    int firstItemPosition = linearLayoutManager1.findFirstVisibleItemPosition();
                    tvIndex.setText(firstItemPosition + 1 + "");
                }
            }
        });
        recyclerView.setAdapter(adapter);
        // The fetch comes last so that the adapter and listeners exist before any data arrives.
        homeTest();
    }

    /**
     * Requests the exam with an empty parameter map; an empty response leaves the screen
     * unchanged.
     */
    private void homeTest() {
        Map<String, String> hashMap = new HashMap<>();
        ApiUtils.homeTest(hashMap, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String flag, String data) {
                if (!TextUtils.isEmpty(data)) {
                    final PublishExamBean publishExamBean = JsonUtils.parseByGson(data, PublishExamBean.class);
                    // The explanation HTML is set first; the WebViewClient set next is what
                    // reveals the panels and fills in the questions.
                    WebViewUtils.setH5Data(explain,publishExamBean.getExplain());
                    explain.setWebViewClient(new WebViewClient(){
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);
                            // The info panel and the explanation both stay hidden until the
                            // explanation page has finished loading.
                            infoLayout.setVisibility(View.VISIBLE);
                            explain.setVisibility(View.VISIBLE);
                            // Posting to the WebView's queue defers the list update until after
                            // this callback returns.
                            explain.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Clearing before adding keeps the list from growing if
                                    // onPageFinished fires more than once.
                                    list.clear();
                                    list.addAll(publishExamBean.getList());
                                    for (int i = 0; i < list.size(); i++) {
                                        PublishExamBean.ListBean listBean = list.get(i);
                                        List<PublishExamBean.ListBean.PublishBean> options = listBean.getPublishBeanList();
                                        // Questions whose option list is already filled keep it;
                                        // the others get four options built from their A to D
                                        // fields.
                                        if (options != null && !options.isEmpty()) {
                                            continue;
                                        }
                                        listBean.add("A", listBean.getA());
                                        listBean.add("B", listBean.getB());
                                        listBean.add("C", listBean.getC());
                                        listBean.add("D", listBean.getD());
                                    }
                                    adapter.notifyDataSetChanged();
                                    // The total is shown after the index label, e.g. "/10" for ten
                                    // questions.
                                    tvNum.setText(String.format("/%s", list.size()));
                                }
                            });
                        }
                    });
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Sets up the shared title bar: a white background, a visible back button with the gray icon,
     * and the screen title.
     */
    private void initTitle() {
        bg.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        backLayout.setVisibility(View.VISIBLE);
        back.setImageResource(R.mipmap.icon_gray_back);
        title.setText("一般考试");
    }

    @OnClick(R.id.backLayout)
    public void onViewClicked() {
        backToActivity();
    }

    /**
     * Tapping the count label opens the same numbering dialog that answering the last question
     * opens.
     */
    @OnClick(R.id.tv_num)
    public void onViewClicked(View view) {
        PublishExamNoDialog.show(mContext, list, new PublishExamNoDialog.OnDialogClickListener() {
            @Override
            public void sure(int position) {
                recyclerView.smoothScrollToPosition(position);
            }

            @Override
            public void toResult() {
                homeSubtest();
            }
        });
    }

    /**
     * Submits every question in list order as an object holding testid and choose strings; choose
     * is the stored 1-based check, so picking option B is sent as "2".
     */
    public void homeSubtest() {
        HashMap<String, String> map = new HashMap<>();
        List<Map<String, String>> hashMaps = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            PublishExamBean.ListBean listBean = list.get(i);
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("testid", listBean.getTestid() + "");
            hashMap.put("choose", listBean.getCheck() + "");
            hashMaps.add(hashMap);
        }
        // The whole array is sent as one JSON string under the answer key.
        map.put("answer", JsonUtils.toJsonByGson(hashMaps));
        ApiUtils.homeSubtest(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String flag, String data) {
                HomeSubtestBean homeSubtestBean = JsonUtils.parseByGson(data, HomeSubtestBean.class);
                // The returned flag goes to the result screen, and this exam screen is finished so
                // that back does not return to it.
                PublishExamResultActivity.start(homeSubtestBean.getFlag());
                finish();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Inner layout manager used by both the pager and the option lists; it changes only how smooth
     * scrolls are run.
     */
    public class ScrollSpeedLinearLayoutManger extends LinearLayoutManager {

        public ScrollSpeedLinearLayoutManger(Context context) {
            super(context);
        }

        public ScrollSpeedLinearLayoutManger(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                           int position) {

            LinearSmoothScroller linearSmoothScroller =
                    new LinearSmoothScroller(recyclerView.getContext()) {
                        // Delegating to this manager makes the scroller move along its
                        // orientation: horizontal for the pager and vertical for the option lists.
                        @Override
                        public PointF computeScrollVectorForPosition(int targetPosition) {
                            return ScrollSpeedLinearLayoutManger.this
                                    .computeScrollVectorForPosition(targetPosition);
                        }

                        //这里返回的数值 就是调节速度的核心啊
                        //返回的数值越小 移动越快
                        @Override
                        protected float calculateSpeedPerPixel
                        (DisplayMetrics displayMetrics) {
                            // This is milliseconds per pixel and is not scaled by
                            // displayMetrics.densityDpi, so a 1080 px page takes about 324 ms on
                            // any screen.
                            return 0.3f;
                        }
                    };

            // The target must be set before startSmoothScroll hands the scroller to this manager.
            linearSmoothScroller.setTargetPosition(position);
            startSmoothScroll(linearSmoothScroller);
        }
    }

}
