/*
 * Shows a reviewed exam: the user's answers arrive as a JSON string extra, the same exam is
 * fetched again, and each question is listed with its correct letter, the picked option, an
 * explanation and marked options. doWork must inject and parse the extra before homeTest, because
 * the fetch callback reads the answer at the same index as each question. The outer vertical list
 * holds the questions, and each row builds its own inner list of options.
 */
package com.dralero.mission.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralero.common_base.adapter.BaseQuickAdapter;
import com.dralero.common_base.adapter.BaseViewHolder;
import com.dralero.common_base.base.BaseActivity;
import com.dralero.common_base.utils.JsonUtils;
import com.dralero.mission.ARouterPath;
import com.dralero.mission.R;
import com.dralero.mission.models.bean.HomeResultsBean;
import com.dralero.mission.models.bean.PublishExamBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PublishExamExplainActivity extends BaseActivity {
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
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Questions for the outer adapter, filled in place by homeTest.
     */
    List<PublishExamBean.ListBean> list = new ArrayList<>();
    BaseQuickAdapter<PublishExamBean.ListBean, BaseViewHolder> adaptera;
    @Autowired(name = "data")
    String data;
    /**
     * Parsed answers matched to questions by position; this list must hold at least as many
     * entries as the fetched exam has questions.
     */
    ArrayList<HomeResultsBean.ListBean> listBeans;

    public static void start(String data) {
        ARouter.getInstance().build(ARouterPath.getPublishExamExplainActivity())
                .withString("data", data).navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_exam_explain;
    }

    @Override
    public void doWork() {
        super.doWork();
        // Injection must run before parsing, since data is null until then.
        ARouter.getInstance().inject(this);
        listBeans = JsonUtils.parseToArrayList(data, HomeResultsBean.ListBean.class);
        initTitle();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adaptera = new BaseQuickAdapter<PublishExamBean.ListBean, BaseViewHolder>(R.layout.item_publish_exam_explain,
                list) {
            @Override
            protected void convert(BaseViewHolder helper, PublishExamBean.ListBean item) {
                List<PublishExamBean.ListBean.PublishBean> publishBeanList = item.getPublishBeanList();
                helper.setText(R.id.title, String.format("%s.%s", helper.getAdapterPosition() + 1, item.getTitle()));
                // answer is 1-based: 1 to 4 show A to D, and any other value leaves the
                // correct-answer text as it was.
                switch (item.getAnswer()) {
                    case 1:
                        helper.setText(R.id.zqda, "A");
                        break;
                    case 2:
                        helper.setText(R.id.zqda, "B");
                        break;
                    case 3:
                        helper.setText(R.id.zqda, "C");
                        break;
                    case 4:
                        helper.setText(R.id.zqda, "D");
                        break;
                }
                // check is used here as a 0-based index, e.g. check 2 shows the third option's
                // title.
                helper.setText(R.id.tv_itemTitle, publishBeanList.get(item.getCheck()).getTitle());
                helper.setText(R.id.tv_message, item.getExplain());
                RecyclerView recyclerView = helper.getView(R.id.recyclerView);
                BaseQuickAdapter<PublishExamBean.ListBean.PublishBean, BaseViewHolder> adapter =
                        new BaseQuickAdapter<PublishExamBean.ListBean.PublishBean, BaseViewHolder>(R.layout.item_item_publish_exam, publishBeanList) {
                            @Override
                            protected void convert(BaseViewHolder helper, PublishExamBean.ListBean.PublishBean bean) {
                                ImageView view = helper.getView(R.id.iv_check);
                                // The correct option is tested first, so when the pick equals the
                                // correct one, that row shows only the correct icon. For example,
                                // answer 3 marks row 2 as correct, and check 1 marks row 1 with
                                // the picked icon.
                                if (helper.getAdapterPosition() == item.getAnswer() - 1) {
                                    view.setImageResource(R.mipmap.icon_publish_center21);
                                } else if (helper.getAdapterPosition() == item.getCheck()) {
                                    view.setImageResource(R.mipmap.icon_publish_center20);
                                } else {
                                    view.setImageResource(R.mipmap.icon_publish_center19);
                                }
                                helper.setText(R.id.title, String.format("%s.%s", bean.getIndex(), bean.getTitle()));
                            }
                        };
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                recyclerView.setAdapter(adapter);

            }
        };
        recyclerView.setAdapter(adaptera);
        homeTest();
    }

    /**
     * Fetches the exam again with an empty parameter map; an empty response leaves the list empty.
     */
    private void homeTest() {
        Map<String, String> hashMap = new HashMap<>();
        ApiUtils.homeTest(hashMap, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String flag, String data) {
                if (!TextUtils.isEmpty(data)) {
                    PublishExamBean publishExamBean = JsonUtils.parseByGson(data, PublishExamBean.class);
                    list.clear();
                    list.addAll(publishExamBean.getList());
                    for (int i = 0; i < list.size(); i++) {
                        PublishExamBean.ListBean listBean = list.get(i);
                        // Every question gets four options from its A to D fields, plus the choose
                        // value of the answer at the same index, so answer i pairs with question
                        // i.
                        listBean.add("A", listBean.getA());
                        listBean.add("B", listBean.getB());
                        listBean.add("C", listBean.getC());
                        listBean.add("D", listBean.getD());
                        listBean.setCheck(listBeans.get(i).getChoose());
                    }
                    // A single refresh after the loop rebinds all rows with their options and
                    // choices in place.
                    adaptera.notifyDataSetChanged();
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Same title bar setup as the exam screen, with the analysis title.
     */
    private void initTitle() {
        bg.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        backLayout.setVisibility(View.VISIBLE);
        back.setImageResource(R.mipmap.icon_gray_back);
        title.setText("试卷解析");
    }

    @OnClick(R.id.backLayout)
    public void onViewClicked() {
        backToActivity();
    }
}
