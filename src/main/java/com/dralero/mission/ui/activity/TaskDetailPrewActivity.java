/*
 * Shows a read-only preview of a task from the TaskDetailBean passed as a serializable extra.
 * doWork sets up the title bar, then initData fills in the header and shop info and builds the
 * steps list. The list is a fixed intro block followed by a container, into which addStep1View,
 * addStep2View, addStep3View and addStep4View append their views in that order. All step views
 * share the stepNum counter, so their labels are numbered continuously across the four sections.
 * The link and code-text steps offer buttons that copy their text or open the link.
 */
package com.dralero.mission.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.dralero.common_base.base.BaseActivity;
import com.dralero.common_base.utils.AndroidUtils;
import com.dralero.common_base.view.custom.image.CircleImageView;
import com.dralero.common_base.view.custom.image.RoundImageView;
import com.dralero.mission.ARouterPath;
import com.dralero.mission.R;
import com.dralero.mission.models.TaskDetailBean;

import java.util.List;

@Route(path = ARouterPath.TaskDetailPrewActivity)
public class TaskDetailPrewActivity extends BaseActivity {
    @Autowired(name = "taskDetailBean")
    TaskDetailBean taskDetailBean;

    @BindView(R.id.backLayout)
    LinearLayout backLayout;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.statusBar)
    View statusBar;
    @BindView(R.id.backWithText)
    TextView backWithText;
    @BindView(R.id.rightWithIcon)
    TextView rightWithIcon;
    @BindView(R.id.bottomLineView)
    View bottomLineView;
    @BindView(R.id.bg)
    LinearLayout bg;

    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.subname)
    TextView subname;
    @BindView(R.id.label)
    TextView label;
    @BindView(R.id.closeDialogTips)
    ImageView closeDialogTips;
    @BindView(R.id.ts)
    TextView ts;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.shopInfo)
    RoundTextView shopInfo;
    @BindView(R.id.shopLogo)
    CircleImageView shopLogo;
    @BindView(R.id.shopname)
    TextView shopname;
    @BindView(R.id.shopid)
    TextView shopid;
    @BindView(R.id.time)
    RoundTextView time;
    @BindView(R.id.contentLayout)
    LinearLayout contentLayout;
    @BindView(R.id.openDialog)
    RoundTextView openDialog;
    @BindView(R.id.openDialogLayout)
    LinearLayout openDialogLayout;
    @BindView(R.id.layout1Menu1)
    RoundTextView layout1Menu1;
    @BindView(R.id.layout1)
    LinearLayout layout1;
    @BindView(R.id.layout2Menu1)
    RoundTextView layout2Menu1;
    @BindView(R.id.layout2Menu2)
    RoundLinearLayout layout2Menu2;
    @BindView(R.id.layout2)
    LinearLayout layout2;
    @BindView(R.id.bottomMenuLayout)
    RelativeLayout bottomMenuLayout;
    @BindView(R.id.customCenterTabView)
    LinearLayout customCenterTabView;
    /**
     * Container inside the step-1 block. It must be assigned in initData before any addStep*View
     * call, because every one of them appends to it.
     */
    LinearLayout childLayout;
    /**
     * The next step number to print. Each appended step view uses it and then increments it.
     */
    private int stepNum = 1;

    /**
     * The bean travels as a serializable extra under "taskDetailBean", which the autowired
     * injector reads back into the field.
     */
    public static void start(TaskDetailBean taskDetailBean) {
        ARouter.getInstance().build(ARouterPath.getTaskDetailPrewActivity())
                .withSerializable("taskDetailBean", taskDetailBean)
                .navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_detail_prew;
    }

    @Override
    public void doWork() {
        super.doWork();
        initTitle();
        initData();

    }

    private void initData() {
        // Without a bean, nothing beyond the title bar is filled in.
        if (taskDetailBean != null) {
            // The task icon is loaded only when it is non-empty, while the shop icon below is
            // loaded in every case.
            if (taskDetailBean.getTaskIcon()!=null && !"".equals(taskDetailBean.getTaskIcon())){
                Glide.with(this).load(taskDetailBean.getTaskIcon()).into(logo);
            }
            // Text fields take the getter values directly, so a null value shows as empty text.
            name.setText(taskDetailBean.getTaskName());
            subname.setText(taskDetailBean.getTaskDesc());
            label.setText(taskDetailBean.getTaskLabel());
            price.setText(taskDetailBean.getTaskMoney());
            ts.setText(taskDetailBean.getTaskSafe());
            Glide.with(this).load(taskDetailBean.getShopIcon()).into(shopLogo);
            shopname.setText(taskDetailBean.getShopName());
            shopid.setText("ID:" + taskDetailBean.getShopId());

            // Clearing first means a repeated initData rebuilds the list instead of appending a
            // second copy of the intro and step blocks.
            contentLayout.removeAllViews();
            View step0View = View.inflate(this, R.layout.include_task_step0, null);
            TextView tipContent = step0View.findViewById(R.id.tipContent);
            // getStep0Bean() is dereferenced directly, so the bean must carry step 0.
            String content = taskDetailBean.getStep0Bean().getContent();
            tipContent.setText(content);
            contentLayout.addView(step0View);

            View step1View = View.inflate(this, R.layout.include_task_step1, null);
            childLayout = step1View.findViewById(R.id.childLayout);
            contentLayout.addView(step1View);
            // Sections are appended in this order and share stepNum. For example, a type-2 step 1,
            // two step-2 items, one step-3 item and two step-4 items are labelled 第1步 through 第6步.
            // Step 1 and all three lists must be non-null.
            addStep1View(taskDetailBean.getStep1Bean());
            addStep2View(taskDetailBean.getStep2Bean());
            addStep3View(taskDetailBean.getStep3Bean());
            addStep4View(taskDetailBean.getStep4Bean());
        }
    }

    /**
     * Adds one picture instruction per list entry. Content that equals exactly "" hides the text,
     * and a picUrl of exactly "" hides the picture area; null values trigger neither.
     */
    private void addStep2View(List<TaskDetailBean.Step2Bean> step2Bean) {
        for (int i = 0; i < step2Bean.size(); i++) {
            View view = View.inflate(this, R.layout.include_task_step_pic, null);
            RoundTextView step = view.findViewById(R.id.step);
            ConstraintLayout picLayout = view.findViewById(R.id.picLayout);
            step.setText("第"+(stepNum)+"步");
            stepNum++;
            TextView tipsContent = view.findViewById(R.id.tipsContent);
            String content = step2Bean.get(i).getContent();
            tipsContent.setText(content);
            if ("".equals(step2Bean.get(i).getContent())){
                tipsContent.setVisibility(View.GONE);
            }
            RoundImageView prewImage = view.findViewById(R.id.prewImage);
            String picUrl = step2Bean.get(i).getPicUrl();
            Glide.with(this).load(picUrl).into(prewImage);
            if ("".equals(picUrl)){
                picLayout.setVisibility(View.GONE);
            }
            childLayout.addView(view);
        }
    }

    /**
     * Adds one submission step per entry, showing the sample picture from picUrl next to the
     * user's picture from userPicUrl. Unlike step 2, nothing here is hidden for empty content or
     * URLs.
     */
    private void addStep3View(List<TaskDetailBean.Step3Bean> step3Bean) {
        for (int i = 0; i < step3Bean.size(); i++) {
            View view = View.inflate(this, R.layout.include_task_submit_pic, null);
            RoundTextView step = view.findViewById(R.id.step);
            step.setText("第"+(stepNum)+"步");
            stepNum++;
            TextView tipsContent = view.findViewById(R.id.tipsContent);
            String content = step3Bean.get(i).getContent();
            tipsContent.setText(content);
            if ("".equals(step3Bean.get(i).getContent())){
                tipsContent.setVisibility(View.GONE);
            }
            RoundImageView prewImage = view.findViewById(R.id.prewImage);
            String picUrl = step3Bean.get(i).getPicUrl();
            Glide.with(this).load(picUrl).into(prewImage);
            String userPicUrl = step3Bean.get(i).getUserPicUrl();
            RoundImageView rawImage = view.findViewById(R.id.rawPic);
            Glide.with(this).load(userPicUrl).into(rawImage);
            childLayout.addView(view);
        }
    }


    /**
     * Adds exactly one step view chosen by type: 1 shows a code picture with a description, 2 a
     * link with open and copy buttons, 3 a text with a copy button, and 4 plain text. Any other
     * type adds nothing and leaves stepNum unchanged.
     */
    private void addStep1View(final TaskDetailBean.Step1Bean step1Bean) {
        int type = step1Bean.getType();
        switch (type) {
            case 1:
                View view1 = View.inflate(this, R.layout.include_task_type1, null);
                RoundTextView step = view1.findViewById(R.id.step);
                step.setText("第"+(stepNum)+"步");
                stepNum++;
                TextView tipsContent = view1.findViewById(R.id.tipsContent);
                tipsContent.setText(step1Bean.getCodeDesc());
                ImageView imageView = view1.findViewById(R.id.code);
                Glide.with(this).load(step1Bean.getCodePic()).into(imageView);
                RoundTextView save = view1.findViewById(R.id.save);
                save.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                childLayout.addView(view1);
                break;
            case 2:
                View view2 = View.inflate(this, R.layout.include_task_type2, null);
                RoundTextView step2 = view2.findViewById(R.id.step);
                step2.setText("第"+(stepNum)+"步");
                stepNum++;
                TextView tipsContent2 = view2.findViewById(R.id.tipsContent);
                tipsContent2.setText(step1Bean.getHtmlDesc());
                RoundTextView open = view2.findViewById(R.id.open);
                RoundTextView copy = view2.findViewById(R.id.copy);
                RoundTextView htmlUrl = view2.findViewById(R.id.htmlUrl);
                htmlUrl.setText(step1Bean.getHtmlUrl());
                open.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Open type "1" copies the link without a toast instead of opening it. Any
                        // other value hands the parsed URL to a view intent.
                        if ("1".equals(step1Bean.getHtmlOpenType())){
                            AndroidUtils.copyContentWithoutToast(TaskDetailPrewActivity.this,step1Bean.getHtmlUrl());
                        }else {
                            Uri uri = Uri.parse(step1Bean.getHtmlUrl());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            try {
                                startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
                copy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Copies the same URL through AndroidUtils.copy, not the
                        // copyContentWithoutToast variant used by the open button.
                        AndroidUtils.copy(TaskDetailPrewActivity.this, step1Bean.getHtmlUrl());
                    }
                });
                childLayout.addView(view2);
                break;
            case 3:
                View view3 = View.inflate(this, R.layout.include_task_type3, null);
                RoundTextView step3 = view3.findViewById(R.id.step);
                step3.setText("第"+(stepNum)+"步");
                stepNum++;
                RoundTextView open3 = view3.findViewById(R.id.open);
                RoundTextView copy3 = view3.findViewById(R.id.copy);
                RoundTextView content = view3.findViewById(R.id.content);
                content.setText(step1Bean.getKouDesc());
                open3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                copy3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Copies the same text that the content field displays.
                        AndroidUtils.copy(TaskDetailPrewActivity.this, step1Bean.getKouDesc());
                    }
                });

                childLayout.addView(view3);
                break;
            case 4:
                View view4 = View.inflate(this, R.layout.include_task_type4, null);
                RoundTextView step5 = view4.findViewById(R.id.step);
                step5.setText("第"+(stepNum)+"步");
                stepNum++;
                TextView tipsContent4 = view4.findViewById(R.id.tipsContent);
                tipsContent4.setText(step1Bean.getTxt());
                childLayout.addView(view4);
                break;
        }
    }

    /**
     * Adds one labelled input per entry. The entry name serves both as the label and inside the
     * hint, so the name "Phone" gives the hint 请输入Phone.
     */
    private void addStep4View(List<TaskDetailBean.Step4Bean> step4Bean) {
        for (int i = 0; i < step4Bean.size(); i++) {
            View view = View.inflate(this, R.layout.include_task_submit_userinfo, null);
            RoundTextView step = view.findViewById(R.id.step);
            ConstraintLayout picLayout = view.findViewById(R.id.picLayout);
            step.setText("第"+(stepNum)+"步");
            stepNum++;
            //设置标签文字
            TextView labelName = view.findViewById(R.id.labelName);
            labelName.setText(step4Bean.get(i).getName());

            EditText labelValue = view.findViewById(R.id.labelValue);
            labelValue.setHint("请输入"+step4Bean.get(i).getName());

            childLayout.addView(view);
        }
    }

    /**
     * Sets the title bar to a white background with a visible gray back arrow and the task-detail
     * title.
     */
    private void initTitle() {
        bg.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        backLayout.setVisibility(View.VISIBLE);
        back.setImageResource(R.mipmap.icon_gray_back);
        title.setText("任务详情");
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        backToActivity();
    }
}
