/*
 * Shows one task's details to the person doing it and lets them claim, carry out, submit, edit or
 * give up the task. doWork sets up the title bar and calls getDetail, whose callback turns the
 * TaskDetailServerBean response into a TaskDetailBean, sets the coupon and countdown state, and
 * passes the bean to initView, which builds one numbered view per step through the addStepNView
 * methods. taskDetailServerBean is shared state: the screenshot uploads and the user-info text
 * fields write into it, and taskTasksubmit reads from it. While the task is unclaimed (status 0),
 * the step controls open the claim dialog, and a successful claim calls getDetail again, which
 * rebuilds the content.
 */
package com.dralero.mission.ui.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Environment;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dralero.common_base.base.BaseActivity;
import com.dralero.common_base.base.RBaseAdapter;
import com.dralero.common_base.base.RViewHolder;
import com.dralero.common_base.utils.AndroidUtils;
import com.dralero.common_base.utils.IntentUtils;
import com.dralero.common_base.utils.JsonUtils;
import com.dralero.common_base.utils.SharedPreferencesUtils;
import com.dralero.common_base.utils.TimeUtils;
import com.dralero.common_base.utils.ToastUtils;
import com.dralero.common_base.utils.ViewUtils;
import com.dralero.common_base.view.custom.image.CircleImageView;
import com.dralero.common_base.view.custom.image.RoundImageView;
import com.dralero.mission.ARouterPath;
import com.dralero.mission.R;
import com.dralero.mission.models.TaskDetailBean;
import com.dralero.mission.models.bean.CancelTaskReasonBean;
import com.dralero.mission.models.bean.CancelTaskResonBean;
import com.dralero.mission.models.bean.CutBean;
import com.dralero.mission.models.bean.InfoBean;
import com.dralero.mission.models.bean.LingTaskBean;
import com.dralero.mission.models.bean.TaskDetailServerBean;
import com.dralero.mission.models.bean.UploadPicBean;
import com.dralero.mission.models.bean.UploadsBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;
import com.dralero.mission.ui.dialog.LingTaskDialog;
import com.dralero.mission.utils.BitmapUtils;
import com.dralero.mission.utils.PermissionUtils;
import com.dralero.mission.utils.PicUtils;
import com.dralero.mission.utils.camera.CameraUtils;
import com.dralero.mission.utils.dialog.DialogUtils;
import com.dralero.mission.utils.dialog.dialogfragment.BaseDialog;
import com.dralero.mission.utils.dialog.dialogfragment.CommonDialog;
import com.dralero.mission.utils.dialog.dialogfragment.ViewHolder;
import com.dralero.mission.widget.window.SmallTaskService;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

public class TaskDetailUserActivity extends BaseActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_detail_user;
    }

    //由 TaskDetailUserActivity$$ARouter$$Autowired 注入
    String taskId;
    /**
     * Besides its launch value, getDetail overwrites this with the order id from the response, so
     * submit and give-up requests use the server's order even when the screen was opened by
     * taskId.
     */
    String orderId;
    /**
     * When true, getDetail requests by orderId, initView leaves the claim/cancel/submit bars
     * alone, and no countdown is started.
     */
    boolean isUserLook;
    /**
     * Only acts together with isUserLook: it shows the layout3 submit button, allows screenshot
     * uploads, sends type 2 on submit and only finishes after submitting.
     */
    boolean isEdit;

    /**
     * Opens the screen by task id; isUserLook and isEdit are not passed, so both stay false and
     * getDetail sends taskid.
     */
    public static void start(String taskId) {
        ARouter.getInstance().build(ARouterPath.getTaskDetailUserActivity())
                .withString("taskId", taskId)
                .navigation();
    }

    /**
     * Opens an existing order with isEdit forced false; with isUserLook true, the screenshot
     * upload slots then do nothing when tapped.
     */
    public static void start(String orderId, boolean isUserLook) {
        ARouter.getInstance().build(ARouterPath.getTaskDetailUserActivity())
                .withString("orderId", orderId)
                .withBoolean("isUserLook", isUserLook)
                .withBoolean("isEdit", false)
                .navigation();
    }

    /**
     * Opens an existing order to edit an earlier submission; both flags are true, so getDetail
     * shows layout3 and taskTasksubmit sends type 2.
     */
    public static void startByEdit(String orderId) {
        ARouter.getInstance().build(ARouterPath.getTaskDetailUserActivity())
                .withString("orderId", orderId)
                .withBoolean("isUserLook", true)
                .withBoolean("isEdit", true)
                .navigation();
    }


    @BindView(R.id.statusBar)
    View statusBar;
    @BindView(R.id.bg)
    LinearLayout bg;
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
    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.moneyLabel)
    RoundTextView moneyLabel;
    @BindView(R.id.subname)
    TextView subname;
    @BindView(R.id.label)
    TextView label;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.shopLogo)
    CircleImageView shopLogo;
    @BindView(R.id.shopname)
    TextView shopname;
    @BindView(R.id.shopid)
    TextView shopid;
    @BindView(R.id.shopInfo)
    RoundTextView shopInfo;
    @BindView(R.id.contentLayout)
    LinearLayout contentLayout;
    @BindView(R.id.tv_top)
    TextView tvTop;
    @BindView(R.id.ts)
    TextView ts;
    @BindView(R.id.bottomLineView)
    View bottomLineView;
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
    @BindView(R.id.infoLayout)
    LinearLayout infoLayout;
    @BindView(R.id.couponMoney)
    TextView couponMoney;
    @BindView(R.id.coupontime)
    TextView coupontime;
    @BindView(R.id.couponLayout)
    LinearLayout couponLayout;
    @BindView(R.id.moneyRadio1)
    ImageView moneyRadio1;
    @BindView(R.id.moneyLayout1)
    LinearLayout moneyLayout1;
    @BindView(R.id.moneyRadio2)
    ImageView moneyRadio2;
    @BindView(R.id.times)
    RoundTextView times;
    @BindView(R.id.bottomMenuLayout)
    RelativeLayout bottomMenuLayout;
    @BindView(R.id.closeDialogTips)
    ImageView closeDialogTips;
    @BindView(R.id.openDialog)
    RoundTextView openDialog;
    @BindView(R.id.openDialogLayout)
    LinearLayout openDialogLayout;
    @BindView(R.id.customCenterTabView)
    LinearLayout customCenterTabView;
    @BindView(R.id.moneyLayout2)
    LinearLayout moneyLayout2;

    /**
     * Parsed response of the last getDetail, replaced on each reload and changed in place by upImg
     * and the user-info watchers before taskTasksubmit reads it.
     */
    private TaskDetailServerBean taskDetailServerBean;
    /**
     * Running label number for step views; it is reset to 1 before initView, and each addStepNView
     * increments it once for every numbered view it adds.
     */
    private int stepNum = 1;
    /**
     * Reward text shown by the last initView, which the give-up dialog quotes.
     */
    private String money = "";
    /**
     * Sent as plus_id on submit; it holds the task's plus_id while the coupon option is selected
     * and is emptied when the other option is chosen.
     */
    private String couponId = "";
    /**
     * Coupon amount string that add() sums with the base price for the reward shown on screen.
     */
    private String couponPrice = "";


    @Override
    public void doWork() {
        super.doWork();
        initTitle();
        // The request is asynchronous, and every content view is built in its success callback.
        getDetail();
    }


    /**
     * Sets up the shared title bar with a white background, a back button, the title text and a
     * question icon that opens the task rules page.
     */
    private void initTitle() {
        bg.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        backLayout.setVisibility(View.VISIBLE);
        back.setImageResource(R.mipmap.icon_gray_back);
        title.setText("任务详情");
        ViewUtils.setRight(this, rightWithIcon, R.mipmap.icon_task_quesion);
        rightWithIcon.setVisibility(View.VISIBLE);
        rightWithIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebActivity.startContent("任务规则", "任务规则");
            }
        });
    }


    /**
     * Countdown for a claimed task opened by task id; it is created on the first qualifying
     * getDetail, restarted by later ones and cancelled in onDestroy.
     */
    private CountDownTimer timer;

    /**
     * Requests the task detail and rebuilds the screen from it; an empty jsonData leaves the
     * screen unchanged. Because showApplyDialog calls this again after claiming, every step here
     * must cope with running a second time on the same activity.
     */
    private void getDetail() {
        Map<String, String> params = new HashMap<>();
        // An order entry identifies the task by its order id; a task-id entry uses the task id.
        if (isUserLook) {
            params.put("orderid", orderId);
        } else {
            params.put("taskid", taskId);
        }
        ApiUtils.taskTaskinfo(params, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String msg, String jsonData) {
                if (!TextUtils.isEmpty(jsonData)) {
                    // Reset before initView so that a reload after claiming numbers the steps from
                    // 1 again instead of continuing from the old count.
                    stepNum = 1;
                    taskDetailServerBean = JsonUtils.parseByGson(jsonData, TaskDetailServerBean.class);
                    TaskDetailBean taskDetailBean = new TaskDetailBean();
                    taskDetailBean.setPrew(false);
                    taskDetailBean.setPlatform(taskDetailServerBean.getPlat());
                    taskDetailBean.setTaskIcon(taskDetailServerBean.getPlat_avatar_url());
                    taskDetailBean.setTaskName(taskDetailServerBean.getName());
                    taskDetailBean.setTaskDesc(taskDetailServerBean.getProduct_name());
                    taskDetailBean.setTaskLabel(taskDetailServerBean.getCid_name());

                    // With a coupon, the shown reward is coupon plus base price; for example,
                    // plus_money "2" and price "10.5" give add("2", "10.5") = "12.5".
                    if ("1".equals(taskDetailServerBean.getPlus())) {
                        couponPrice = taskDetailServerBean.getPlus_money();
                        taskDetailBean.setTaskMoney(add(couponPrice, taskDetailServerBean.getPrice()));
                    } else {
                        taskDetailBean.setTaskMoney(taskDetailServerBean.getPrice() + "");
                    }

                    taskDetailBean.setTaskSafe("温馨提示：实际排名有误差，请以图标为准");
                    taskDetailBean.setShopIcon(taskDetailServerBean.getUser_avatar());
                    taskDetailBean.setShopName(taskDetailServerBean.getUser_nickname());
                    taskDetailBean.setShopId(taskDetailServerBean.getUid());

                    // Step0 holds the unnumbered requirements text, which initView shows first.
                    TaskDetailBean.Step0Bean step0Bean = new TaskDetailBean.Step0Bean();
                    step0Bean.setContent(taskDetailServerBean.getAsk());

                    // Step1 is filled with the fields for every task type, and addStep1View reads
                    // only those that match the type.
                    TaskDetailBean.Step1Bean step1Bean = new TaskDetailBean.Step1Bean();
                    //任务类型，1：二维码、2：打开网址、3：商品口令、4：排名任务
                    step1Bean.setType(taskDetailServerBean.getType());
                    step1Bean.setCodeDesc(taskDetailServerBean.getText());
                    //二维码
                    step1Bean.setCodePic(taskDetailServerBean.getPic_code_url());
                    step1Bean.setCodePicId(taskDetailServerBean.getPic_code());
                    //打开网址
                    step1Bean.setHtmlUrl(taskDetailServerBean.getUrl());
                    step1Bean.setHtmlOpenType(taskDetailServerBean.getOpen_type());
                    step1Bean.setHtmlDesc(taskDetailServerBean.getText());
                    //口令
                    step1Bean.setKouDesc(taskDetailServerBean.getText());
                    //排名
                    step1Bean.setTxt(taskDetailServerBean.getText());

                    // Step2 entries are the publisher's instruction steps; each has text and a
                    // single example picture.
                    List<TaskDetailBean.Step2Bean> step2BeanList = new ArrayList<>();
                    List<TaskDetailServerBean.StepDTO> stepList = taskDetailServerBean.getStep();
                    int size = stepList.size();
                    for (int i = 0; i < size; i++) {
                        TaskDetailServerBean.StepDTO stepDTO = stepList.get(i);
                        TaskDetailBean.Step2Bean step2Bean = new TaskDetailBean.Step2Bean();
                        step2Bean.setContent(stepDTO.getContent());
                        //每步仅一张图片
                        step2Bean.setPicId(stepDTO.getPic());
                        step2Bean.setPicUrl(stepDTO.getPic_url());
                        step2BeanList.add(step2Bean);
                    }


                    //用户上传截图
                    List<TaskDetailBean.Step3Bean> step3BeanList = new ArrayList<>();
                    // Each cut entry is a screenshot the user must upload. submit_pic holds the id
                    // of a picture already uploaded, and the entry's index is reused by the upload
                    // slot tag and by upImg.
                    List<TaskDetailServerBean.CutDTO> cutDTOList = taskDetailServerBean.getCut();
                    int cutDTOListSize = cutDTOList.size();
                    for (int i = 0; i < cutDTOListSize; i++) {
                        TaskDetailServerBean.CutDTO cutDTO = cutDTOList.get(i);
                        TaskDetailBean.Step3Bean step3Bean = new TaskDetailBean.Step3Bean();
                        step3Bean.setContent(cutDTO.getContent());
                        step3Bean.setPicId(cutDTO.getPic());
                        step3Bean.setPicUrl(cutDTO.getPic_url());
                        step3Bean.setUserPicUrl(cutDTO.getSubmit_pic());
                        step3BeanList.add(step3Bean);
                    }

                    // Step4 entries follow user_info one for one by index; the text watchers in
                    // addStep4View rely on this to write the typed values back.
                    List<TaskDetailBean.Step4Bean> step4BeanList = new ArrayList<>();
                    List<TaskDetailServerBean.UserInfoDTO> userInfoDTOs = taskDetailServerBean.getUser_info();
                    for (int i = 0; i < userInfoDTOs.size(); i++) {
                        TaskDetailServerBean.UserInfoDTO userInfoDTO = userInfoDTOs.get(i);
                        TaskDetailBean.Step4Bean step4Bean = new TaskDetailBean.Step4Bean();
                        step4Bean.setName(userInfoDTO.getTitle());
                        step4Bean.setValue(userInfoDTO.getValue());
                        step4BeanList.add(step4Bean);
                    }

                    taskDetailBean.setStep0Bean(step0Bean);
                    taskDetailBean.setStep1Bean(step1Bean);
                    taskDetailBean.setStep2Bean(step2BeanList);
                    taskDetailBean.setStep3Bean(step3BeanList);
                    taskDetailBean.setStep4Bean(step4BeanList);
                    // The converted bean carries the server's order id alongside the status used
                    // for the claim checks.
                    taskDetailBean.setOrderId(taskDetailServerBean.getOrderid());

                    //状态，0:未领取 1：已领取
                    taskDetailBean.setStatus(taskDetailServerBean.getIs_get());
                    // Overwrites the launch value, so a screen opened by taskId submits and gives
                    // up against the order created when the task was claimed.
                    orderId = taskDetailServerBean.getOrderid();
                    //是否有优惠券，0：无，1：有
                    if ("1".equals(taskDetailServerBean.getPlus())) {
                        // The coupon option starts selected, which matches the coupon-inclusive
                        // reward set above.
                        moneyRadio1.setSelected(true);
                        moneyRadio2.setSelected(false);
                        couponId = taskDetailServerBean.getPlus_id();
                        couponPrice = taskDetailServerBean.getPlus_money();
                        moneyLabel.setText("含加价券" + taskDetailServerBean.getPlus_money() + "元");
                        moneyLabel.setVisibility(View.VISIBLE);
                        couponLayout.setVisibility(View.VISIBLE);
                        couponMoney.setText("+" + taskDetailServerBean.getPlus_money() + "元");
                        // plus_time is in seconds; multiplying by the long 1000L gives
                        // milliseconds for Date in long arithmetic, and the date is then shown as
                        // year-month-day.
                        coupontime.setText("(有效期至" + new SimpleDateFormat("yyyy-MM-dd").format(new Date(taskDetailServerBean.getPlus_time() * 1000L)) + ")");
                        // Choosing the coupon again restores couponId and shows the summed price.
                        moneyLayout1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                moneyRadio1.setSelected(true);
                                moneyRadio2.setSelected(false);
                                couponId = taskDetailServerBean.getPlus_id();
                                String price1 = add(couponPrice, taskDetailServerBean.getPrice());
                                price.setText(price1);
                                moneyLabel.setVisibility(View.VISIBLE);
                            }
                        });

                        // Choosing no coupon empties couponId, so submit sends an empty plus_id,
                        // and shows the base price without the coupon label.
                        moneyLayout2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                moneyRadio1.setSelected(false);
                                moneyRadio2.setSelected(true);
                                couponId = "";
                                price.setText(taskDetailServerBean.getPrice());
                                moneyLabel.setVisibility(View.GONE);
                            }
                        });
                    } else {
                        moneyLabel.setVisibility(View.GONE);
                        couponLayout.setVisibility(View.GONE);
                    }

                    // Runs after stepNum has been reset above, because the step views take their
                    // numbers from it.
                    initView(taskDetailBean);

                    // Only a claimed task gets the edit button or the countdown.
                    if (taskDetailServerBean.getIs_get() == 1) {
                        if (isUserLook) {
                            if (isEdit) {
                                // layout3 is found here rather than bound, and it is shown only
                                // for an order opened in edit mode.
                                LinearLayout layout3 = findViewById(R.id.layout3);
                                layout3.setVisibility(View.VISIBLE);
                                layout3.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        taskTasksubmit();
                                    }
                                });
                            }
                        } else {
                            // A reload after claiming reuses the existing timer, and start() on it
                            // counts down again from the duration given when the timer was built.
                            if (timer == null) {
                                // The server sends the remaining time as seconds in a string; for
                                // example, "90" gives a 90000 ms timer that ticks every second,
                                // and a value of 0 or less starts no timer.
                                int time = Integer.parseInt(taskDetailServerBean.getTime());
                                if (time > 0) {
                                    timer = new CountDownTimer(time * 1000, 1000) {
                                        @Override
                                        public void onTick(long l) {
                                            // Whole seconds left, truncated; for example, a tick
                                            // at 89500 ms shows 89.
                                            long second = l / 1000;
                                            times.setText("剩余时间 " + TimeUtils.convertTime(second));
                                        }

                                        @Override
                                        public void onFinish() {
                                            // When time runs out, the task lists are told to
                                            // refresh and this screen closes.
                                            EventBus.getDefault().post("", "refreshTaskList");
                                            finish();
                                        }
                                    };
                                    timer.start();
                                }
                            } else {
                                // Restarts the existing timer instead of creating a second one
                                // that would also tick into the same view.
                                timer.start();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * Adds two decimal strings exactly with BigDecimal, then formats the sum with the default
     * locale's number format at no more than two decimals, rounding down; for example, "1.999"
     * plus "0" gives "1.99". This format inserts grouping separators, so in an English locale
     * 1234.5 comes out as "1,234.5". Null or non-numeric input makes the BigDecimal constructor
     * throw.
     */
    public static String add(String val1, String val2) {
        BigDecimal b1 = new BigDecimal(val1);
        BigDecimal b2 = new BigDecimal(val2);
        BigDecimal add = b1.add(b2);
        NumberFormat instance = NumberFormat.getNumberInstance();
        // 设置数值的小数部分允许的最大位数
        instance.setMaximumFractionDigits(2);
        instance.setRoundingMode(RoundingMode.DOWN);
        String format = instance.format(add.doubleValue());
        return format;
    }

    /**
     * Fills the header, the publisher block and the step views from the converted bean;
     * contentLayout is emptied first so that a repeated call replaces the views instead of adding
     * to them.
     */
    private void initView(TaskDetailBean data) {

        String shopId = data.getShopId();
        // The top-up entry appears only when the publisher id equals the logged-in user's stored
        // uid.
        if (shopId.equals(SharedPreferencesUtils.getUid(this))) {
            tvTop.setVisibility(View.VISIBLE);
            tvTop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the launch taskId, which is null when the screen was opened by order.
                    TopTaskActivity.start(taskId);
                }
            });
        } else {
            tvTop.setVisibility(View.GONE);
        }
        // A publisher id of "0" hides the publisher block.
        if ("0".equals(shopId)) {
            infoLayout.setVisibility(View.GONE);
        } else {
            infoLayout.setVisibility(View.VISIBLE);
        }

        // A null or empty icon url skips loading and leaves the logo view as it was.
        if (data.getTaskIcon() != null && !"".equals(data.getTaskIcon())) {
            Glide.with(this).load(data.getTaskIcon()).into(logo);
        }

        name.setText(data.getTaskName());
        subname.setText(data.getTaskDesc());
        label.setText(data.getTaskLabel());

        price.setText(data.getTaskMoney());
        // Remembered so the give-up dialog can quote the reward.
        money = data.getTaskMoney();

        ts.setText(data.getTaskSafe());
        Glide.with(this).load(data.getShopIcon()).into(shopLogo);
        shopname.setText(data.getShopName());
        shopid.setText("ID:" + data.getShopId());
        contentLayout.removeAllViews();


        shopInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the publisher's shop page for the id shown in the header.
                ShopDetailActvity.start(data.getShopId());
            }
        });

        // The requirements text is added first, above the numbered steps.
        View step0View = View.inflate(this, R.layout.include_task_step0, null);
        TextView tipContent = step0View.findViewById(R.id.tipContent);
        tipContent.setText(data.getStep0Bean().getContent());
        contentLayout.addView(step0View);

        View step1View = View.inflate(this, R.layout.include_task_step1, null);
        // Every numbered step view below goes into this container inside the new step1 view, so it
        // must be set before the addStepNView calls.
        childLayout = step1View.findViewById(R.id.childLayout);
        contentLayout.addView(step1View);

        // The order of these calls sets the numbering: the type-specific step first, then the
        // instruction steps, the screenshot steps and the user-info fields.
        addStep1View(data, data.getStep1Bean());
        addStep2View(data, data.getStep2Bean());
        addStep3View(data, data.getStep3Bean());
        addStep4View(data, data.getStep4Bean());

        // Only the task-id entry chooses between the claim bar (layout1) and the cancel/submit bar
        // (layout2); order views leave both as the layout defines them.
        if (!isUserLook) {
            //0:未领取，1：已领取
            if (data.getStatus() == 0) {
                layout1.setVisibility(View.VISIBLE);
                layout2.setVisibility(View.GONE);
            } else {
                layout1.setVisibility(View.GONE);
                layout2.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Adds one numbered view per instruction step. Empty text hides the text view and an empty
     * picture url hides the picture area; tapping the picture asks the user to claim first when
     * the task is unclaimed, and otherwise previews that single image.
     */
    private void addStep2View(TaskDetailBean data, List<TaskDetailBean.Step2Bean> beans) {
        for (int i = 0; i < beans.size(); i++) {
            View childView = View.inflate(TaskDetailUserActivity.this, R.layout.include_task_step_pic, null);
            RoundTextView step = childView.findViewById(R.id.step);
            ConstraintLayout picLayout = childView.findViewById(R.id.picLayout);
            step.setText("第" + stepNum + "步");
            stepNum++;
            TextView tipsContent = childView.findViewById(R.id.tipsContent);
            tipsContent.setText(beans.get(i).getContent());
            // Only an exactly empty string hides the text; null content leaves it visible.
            if ("".equals(beans.get(i).getContent())) {
                tipsContent.setVisibility(View.GONE);
            }
            RoundImageView prewImage = childView.findViewById(R.id.prewImage);
            String pic = beans.get(i).getPicUrl();
            Glide.with(this).load(pic).into(prewImage);
            // The load is started before this check, but the whole picture area is hidden when the
            // url is empty.
            if ("".equals(pic)) {
                picLayout.setVisibility(View.GONE);
            }

            prewImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tap acts only when detectionForDoubleClick returns true.
                    if (IntentUtils.detectionForDoubleClick()) {
                        if (data.getStatus() == 0) {
                            showApplyDialog();
                        } else {
                            ArrayList<String> pics = new ArrayList<>();
                            pics.add(pic);
                            PicUtils.startPrew(TaskDetailUserActivity.this, pics, 0);
                        }
                    }
                }
            });

            childLayout.addView(childView);
        }
    }

    /**
     * Adds one numbered screenshot step per cut entry, showing the publisher's example picture,
     * the user's uploaded picture in rawPic and an upload area tagged with the entry index.
     */
    private void addStep3View(TaskDetailBean data, List<TaskDetailBean.Step3Bean> beans) {
        //用户上传截图
        for (int i = 0; i < beans.size(); i++) {
            View childView = View.inflate(TaskDetailUserActivity.this, R.layout.include_task_submit_pic, null);
            RoundTextView step = childView.findViewById(R.id.step);
            step.setText("第" + stepNum + "步");
            stepNum++;
            TextView tipsContent = childView.findViewById(R.id.tipsContent);
            tipsContent.setText(beans.get(i).getContent());
            if ("".equals(beans.get(i).getContent())) {
                tipsContent.setVisibility(View.GONE);
            }
            RoundImageView prewImage = childView.findViewById(R.id.prewImage);
            String pic = beans.get(i).getPicUrl();
            // Tapping the example picture works as in addStep2View: it asks to claim first, and
            // otherwise previews the image.
            Glide.with(this).load(pic).into(prewImage);
            prewImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (IntentUtils.detectionForDoubleClick()) {
                        if (data.getStatus() == 0) {
                            showApplyDialog();
                        } else {
                            ArrayList<String> pics = new ArrayList<>();
                            pics.add(pic);
                            PicUtils.startPrew(TaskDetailUserActivity.this, pics, 0);
                        }
                    }
                }
            });
            // The picture already submitted for this entry is shown when the screen is reopened.
            String userPicUrl = beans.get(i).getUserPicUrl();
            RoundImageView rawPic = childView.findViewById(R.id.rawPic);
            Glide.with(this).load(userPicUrl).into(rawPic);

            ConstraintLayout uploadPic = childView.findViewById(R.id.uploadPic);
            // The tag carries the cut index to the listener, which copies it into clickp for
            // upImg.
            uploadPic.setTag(i);

            uploadPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int i = (int) view.getTag();
                    if (IntentUtils.detectionForDoubleClick()) {
                        if (data.getStatus() == 0) {
                            showApplyDialog();
                        } else {
                            // clickp and clickRoundImageView tell upImg which cut entry to update
                            // and which view shows the new picture, so they must be set before the
                            // album opens.
                            clickp = i;
                            clickRoundImageView = rawPic;
                            // An order view allows uploads only in edit mode; a task-id view
                            // always allows them once the task is claimed.
                            if (isUserLook) {
                                if (isEdit) {
                                    // The album result returns to onActivityResult, where any
                                    // request code other than RC_CHOOSE_PHOTO goes to CameraUtils,
                                    // which then calls upImg.
                                    CameraUtils.getInstance().openAlbum(TaskDetailUserActivity.this);
                                }
                            } else {
                                CameraUtils.getInstance().openAlbum(TaskDetailUserActivity.this);
                            }
                        }
                    }
                }
            });

            childLayout.addView(childView);
        }
    }

    /**
     * Adds one numbered text field per user-info entry, filled with the stored value and disabled
     * until the task is claimed.
     */
    private void addStep4View(TaskDetailBean data, List<TaskDetailBean.Step4Bean> beans) {
        for (int i = 0; i < beans.size(); i++) {
            View childView = View.inflate(TaskDetailUserActivity.this, R.layout.include_task_submit_userinfo, null);
            RoundTextView step = childView.findViewById(R.id.step);
            ConstraintLayout picLayout = childView.findViewById(R.id.picLayout);
            step.setText("第" + stepNum + "步");
            stepNum++;
            TextView labelName = childView.findViewById(R.id.labelName);
            labelName.setText(beans.get(i).getName());
            EditText labelValue = childView.findViewById(R.id.labelValue);
            labelValue.setText(beans.get(i).getValue());
            // An unclaimed task cannot be edited here; a claimed one can, including in read-only
            // order views.
            if (data.getStatus() == 0) {
                labelValue.setEnabled(false);
            } else {
                labelValue.setEnabled(true);
            }
            // The anonymous watcher needs an effectively final copy of the loop index.
            int finalI = i;
            // Added after setText, so filling the field does not trigger a write-back; after that,
            // each edit stores the field's full text in the matching user_info entry that
            // taskTasksubmit reads.
            labelValue.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    taskDetailServerBean.getUser_info().get(finalI).setValue(charSequence.toString());
                    Log.e("tag", "detail:" + taskDetailServerBean);
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            // The hint repeats the field's label after the input prompt.
            labelValue.setHint("请输入" + beans.get(i).getName());


            childLayout.addView(childView);
        }
    }

    /**
     * Container inside the current step1 view; each initView assigns a new one.
     */
    LinearLayout childLayout;

    /**
     * Adds the single step view for the task type. Types 1 to 4 each use one step number, and any
     * other type adds nothing and leaves stepNum unchanged. Each action button here asks the user
     * to claim first while the task is unclaimed.
     */
    private void addStep1View(TaskDetailBean data, TaskDetailBean.Step1Bean step1Bean) {
        int type = step1Bean.getType();
        switch (type) {
            case 1://任务类型，1：二维码、2：打开网址、3：商品口令
                View step1View1 = View.inflate(this, R.layout.include_task_type1, null);
                RoundTextView round_step1 = step1View1.findViewById(R.id.step);
                round_step1.setText("第" + stepNum + "步");
                stepNum++;
                TextView tipsContent1 = step1View1.findViewById(R.id.tipsContent);
                tipsContent1.setText(step1Bean.getCodeDesc());
                ImageView code = step1View1.findViewById(R.id.code);
                Glide.with(this).load(step1Bean.getCodePic()).into(code);
                RoundTextView save = step1View1.findViewById(R.id.save);
                save.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (data.getStatus() == 0) {
                            showApplyDialog();
                        } else {
                            // Measuring with UNSPECIFIED specs and building the drawing cache
                            // turns the code image on screen into a Bitmap that
                            // BitmapUtils.saveScreenShot stores.
                            code.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                            code.buildDrawingCache();
                            Bitmap bitmap = code.getDrawingCache();
                            BitmapUtils.saveScreenShot(bitmap);
                        }
                    }
                });
                childLayout.addView(step1View1);
                break;
            case 2://打开网址
                View step2View1 = View.inflate(this, R.layout.include_task_type2, null);
                RoundTextView round_step2 = step2View1.findViewById(R.id.step);
                round_step2.setText("第" + stepNum + "步");
                stepNum++;
                TextView tipsContent2 = step2View1.findViewById(R.id.tipsContent);
                tipsContent2.setText(step1Bean.getHtmlDesc());
                RoundTextView open = step2View1.findViewById(R.id.open);
                RoundTextView copy = step2View1.findViewById(R.id.copy);
                RoundTextView htmlUrl = step2View1.findViewById(R.id.htmlUrl);
                htmlUrl.setText(step1Bean.getHtmlUrl());
                open.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (data.getStatus() == 0) {
                            showApplyDialog();
                        } else {
                            //1:复制网址 其他:浏览器打开网址
                            if ("1".equals(step1Bean.getHtmlOpenType())) {
                                // An open_type of "1" only copies the url, without a toast; any
                                // other value opens it with ACTION_VIEW.
                                AndroidUtils.copyContentWithoutToast(TaskDetailUserActivity.this, step1Bean.getHtmlUrl());
                            } else {
                                Uri uri = Uri.parse(step1Bean.getHtmlUrl());
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                // Catching ActivityNotFoundException keeps the screen running when
                                // no app can handle the url.
                                try {
                                    startActivity(intent);
                                } catch (ActivityNotFoundException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                });
                copy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (data.getStatus() == 0) {
                            showApplyDialog();
                        } else {
                            AndroidUtils.copy(TaskDetailUserActivity.this, step1Bean.getHtmlUrl());
                        }
                    }
                });
                childLayout.addView(step2View1);
                break;
            case 3://商品口令
                View step3View1 = View.inflate(this, R.layout.include_task_type3, null);
                RoundTextView round_step3 = step3View1.findViewById(R.id.step);
                round_step3.setText("第" + stepNum + "步");
                stepNum++;
                RoundTextView open1 = step3View1.findViewById(R.id.open);
                RoundTextView copy1 = step3View1.findViewById(R.id.copy);
                RoundTextView content = step3View1.findViewById(R.id.content);
                content.setText(step1Bean.getKouDesc());
                // The button is labelled with the platform name from the response.
                open1.setText("打开" + data.getPlatform());
                open1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (data.getStatus() == 0) {
                            showApplyDialog();
                        } else {
                            // The platform name is mapped to an installed app's package; an empty
                            // result means none was found, so the user is asked to download it.
                            String pkgName = AndroidUtils.getPackageName(TaskDetailUserActivity.this, data.getPlatform());
                            if ("".equals(pkgName)) {
                                showToast("请下载" + data.getPlatform());
                            } else {
                                AndroidUtils.doStartApplicationWithPackageName(TaskDetailUserActivity.this, pkgName);
                            }
                        }
                    }
                });
                copy1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (data.getStatus() == 0) {
                            showApplyDialog();
                        } else {
                            // Copies the command text so the user can paste it in the platform
                            // app.
                            AndroidUtils.copy(TaskDetailUserActivity.this, step1Bean.getKouDesc());
                        }
                    }
                });
                childLayout.addView(step3View1);
                break;
            case 4://排名任务
                View step4View1 = View.inflate(this, R.layout.include_task_type4, null);
                RoundTextView round_step4 = step4View1.findViewById(R.id.step);
                round_step4.setText("第" + stepNum + "步");
                stepNum++;
                TextView tipsContent4 = step4View1.findViewById(R.id.tipsContent);
                tipsContent4.setText(step1Bean.getTxt());
                childLayout.addView(step4View1);
                break;
        }
    }


    /**
     * Confirms the claim and then requests the task with taskid, adding link_id and style when a
     * task order id is stored in preferences. On success, the stored values are cleared, the new
     * order id is saved for the floating SmallTaskService, task lists are told to refresh, and
     * getDetail reloads the task, which is now claimed.
     */
    private void showApplyDialog() {
        LingTaskDialog.show(this, new LingTaskDialog.OnDialogClickListener() {
            @Override
            public void sure() {
                Map<String, String> params = new HashMap<>();
                params.put("taskid", taskId);
                String taskOrderId = SharedPreferencesUtils.getTaskOrderId(mContext);
                if (!TextUtils.isEmpty(taskOrderId)) {
                    params.put("link_id", taskOrderId);
                    params.put("style", SharedPreferencesUtils.getTaskType(mContext));
                }
                ApiUtils.taskGettask(params, new AbsPostJsonStringCb() {
                    @Override
                    public void onSuccess(String msg, String jsonData) {
                        // These stored values are cleared on every success, even when jsonData is
                        // empty.
                        SharedPreferencesUtils.saveTaskOrderId(mContext, "");
                        SharedPreferencesUtils.saveTaskType(mContext, "");
                        if (!TextUtils.isEmpty(jsonData)) {
                            LingTaskBean taskBean = JsonUtils.parseByGson(jsonData, LingTaskBean.class);
                            String oid = taskBean.getOrderid();

                            SharedPreferencesUtils.saveWindowOrderId(TaskDetailUserActivity.this, oid);
                            // The floating service is only touched when overlay permission is
                            // granted.
                            if (PermissionUtils.checkDialogPermission(TaskDetailUserActivity.this)) {
                                Intent intent = new Intent(TaskDetailUserActivity.this, SmallTaskService.class);
                                // Stopping the service before starting it means a running instance
                                // is destroyed and created again, instead of only getting another
                                // start command.
                                stopService(intent);
                                Intent taskService = new Intent(TaskDetailUserActivity.this, SmallTaskService.class);
                                startService(taskService);
                            }
                        }
                        EventBus.getDefault().post("", "refreshTaskList");
                        getDetail();
                    }

                    @Override
                    public void onFinish() {

                    }
                });
            }
        });
    }


    /**
     * Handles the back button, the overlay-permission prompt and the bottom bar; the claim, cancel
     * and submit actions are dropped when detectionForDoubleClick returns false.
     */
    @OnClick({R.id.backLayout, R.id.closeDialogTips, R.id.layout1Menu1, R.id.layout2Menu1, R.id.layout2Menu2, R.id.openDialog})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backLayout:
                backToActivity();
                break;
            case R.id.closeDialogTips:
                // Hides the prompt until the next onResume, which shows it again while permission
                // is still missing.
                openDialogLayout.setVisibility(View.GONE);
                break;
            case R.id.layout1Menu1://申请任务
                if (IntentUtils.detectionForDoubleClick()) {
                    showApplyDialog();
                }
                break;
            case R.id.layout2Menu1://取消任务
                if (IntentUtils.detectionForDoubleClick()) {
                    getReasonList();
                }
                break;
            case R.id.layout2Menu2://提交任务
                if (IntentUtils.detectionForDoubleClick()) {
                    taskTasksubmit();
                }
                break;
            case R.id.openDialog:
                // Opens the system overlay-permission page for this app; onResume checks again
                // when the user comes back.
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
                break;

        }
    }

    /**
     * Give-up dialog, built once by showDialog and reused by getReasonList on later taps.
     */
    private BaseDialog dialog;

    /**
     * Checks and submits the user's work from taskDetailServerBean: every cut needs an uploaded
     * picture id, at least one cut must exist, and for categories 1, 7, 8, 9 and 10 every
     * user-info value must be filled in.
     */
    private void taskTasksubmit() {
        List<TaskDetailServerBean.CutDTO> cut = taskDetailServerBean.getCut();
        List<TaskDetailServerBean.UserInfoDTO> user_info = taskDetailServerBean.getUser_info();

        // Each flag becomes true as soon as one entry is empty; for example, cuts with submit_pic
        // "12" and "" set isAllUpload.
        boolean isAllUpload = false;
        boolean isAllInput = false;

        List<CutBean> cutBeans = new ArrayList<>();
        List<InfoBean> infoBeans = new ArrayList<>();
        for (int i = 0; i < cut.size(); i++) {
            CutBean cutBean = new CutBean();
            cutBean.setCut_id(cut.get(i).getCut_id());
            if ("".equals(cut.get(i).getSubmit_pic())) {
                isAllUpload = true;
            }
            cutBean.setPic(cut.get(i).getSubmit_pic());
            cutBeans.add(cutBean);
        }

        for (int i = 0; i < user_info.size(); i++) {
            InfoBean infoBean = new InfoBean();
            infoBean.setInfo_id(user_info.get(i).getInfo_id());
            infoBean.setValue(user_info.get(i).getValue());
            if ("".equals(user_info.get(i).getValue())) {
                isAllInput = true;
            }
            infoBeans.add(infoBean);
        }

        if (isAllUpload) {
            showToast("请上传截图");
            return;
        }

        // A task with no screenshot entries cannot be submitted.
        if (cutBeans.size() == 0) {
            showToast("请上传截图");
            return;
        }

        boolean flag = false;
        // The category id picks whether user info is required; any category not listed skips that
        // check.
        String cid = taskDetailServerBean.getCid();
        //这些任务分类需要填写用户信息
        switch (cid) {
            case "1":
            case "7":
            case "8":
            case "9":
            case "10":
                flag = true;
                break;
            default:
                flag = false;
                break;
        }

        if (flag) {
            if (isAllInput) {
                showToast("请上传用户信息");
                return;
            }
            if (infoBeans.size() == 0 && user_info.size() != 0) {
                showToast("请上传用户信息");
                return;
            }
        }

        Map<String, String> params = new HashMap<>();
        // cut and user_info are sent as JSON arrays that Gson builds from the lists above.
        params.put("cut", new Gson().toJson(cutBeans));
        params.put("orderid", orderId);
        params.put("user_info", new Gson().toJson(infoBeans));
        //是否修改，1.提交 2.修改
        params.put("type", isEdit ? "2" : "1");
        // couponId is empty when the no-coupon option was chosen, and it stays empty for tasks
        // without a coupon.
        if (couponId != null) {
            params.put("plus_id", couponId);
        }
        ApiUtils.taskTasksubmit(params, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String msg, String jsonData) {
                // An edit only closes the screen; a first submission also stops the floating
                // service when overlay permission is granted, and refreshes the task lists.
                if (isEdit) {
                    finish();
                } else {
                    if (PermissionUtils.checkDialogPermission(TaskDetailUserActivity.this)) {
                        Intent intent = new Intent(TaskDetailUserActivity.this, SmallTaskService.class);
                        stopService(intent);
                    }
                    EventBus.getDefault().post("", "refreshTaskList");
                    finish();
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Opens the give-up dialog. The first call fetches the cancel reasons and builds the dialog
     * with none selected; later calls show the cached dialog, which keeps the same reason list and
     * its selection.
     */
    private void getReasonList() {
        if (dialog == null) {
            Map<String, String> params = new HashMap<>();
            ApiUtils.taskReason(params, new AbsPostJsonStringCb() {
                @Override
                public void onSuccess(String msg, String data) {
                    if (!TextUtils.isEmpty(data)) {
                        if (!TextUtils.isEmpty(data)) {
                            CancelTaskReasonBean cancelTaskReasonBean = JsonUtils.parseByGson(data, CancelTaskReasonBean.class);
                            List<CancelTaskReasonBean.ListDTO> list = cancelTaskReasonBean.getList();
                            List<CancelTaskResonBean> beans = new ArrayList<>();
                            for (int i = 0; i < list.size(); i++) {
                                CancelTaskReasonBean.ListDTO listDTO = list.get(i);
                                beans.add(new CancelTaskResonBean(listDTO.getTitle(), false));
                            }
                            // money is the reward shown by the last initView.
                            showDialog(money, beans);
                        }
                    }
                }

                @Override
                public void onFinish() {

                }
            });
        } else {
            // Reuses the dialog without fetching the reasons again.
            dialog.show(getSupportFragmentManager());
        }
    }

    /**
     * Shows the overlay-permission prompt only while the app lacks that permission; running from
     * onResume updates it when the user returns from settings.
     */
    private void checkPermission() {
        if (!PermissionUtils.checkDialogPermission(this)) {
            openDialogLayout.setVisibility(View.VISIBLE);
        } else {
            openDialogLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkPermission();
    }

    /**
     * Builds the give-up dialog and stores it in dialog. The user picks one reason, may type a
     * description and attach up to three pictures from the shared pics list, and the cancelBtn
     * handler sends the give-up request; sureBtn and cancel only dismiss the dialog.
     */
    private void showDialog(String money, List<CancelTaskResonBean> datas) {
        dialog = DialogUtils.showDialog(getSupportFragmentManager(), true, R.layout.dialog_cancel_task, new CommonDialog.ViewConvertListener() {
            @Override
            public void convertView(ViewHolder holder, BaseDialog dialog) {
                TextView tips = holder.getView(R.id.tips);
                // The warning quotes the reward text passed in.
                tips.setText("放弃当前任务会导致该任务的" + money + "元奖励将无法获得!");

                TextView cancel = holder.getView(R.id.cancel);
                TextView textNum = holder.getView(R.id.textNum);
                TextView addPic = holder.getView(R.id.addpic);
                EditText inputContent = holder.getView(R.id.inputContent);

                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

                inputContent.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        // Shows the current length against 126; for example, 20 typed characters
                        // show "20/126".
                        textNum.setText(charSequence.toString().length() + "/126");
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });

                RBaseAdapter<CancelTaskResonBean> adapter = new RBaseAdapter<CancelTaskResonBean>(TaskDetailUserActivity.this, R.layout.item_dialog_cancel_task_list, datas) {
                    @Override
                    protected void fillItem(RViewHolder holder, CancelTaskResonBean cancelTaskResonBean, int position) {
                        TextView reson = holder.getView(R.id.reson);
                        ImageView radio = holder.getView(R.id.radio);
                        reson.setText(cancelTaskResonBean.getContent());
                        radio.setSelected(cancelTaskResonBean.isSelected());
                    }

                    @Override
                    protected int getViewType(CancelTaskResonBean cancelTaskResonBean, int position) {
                        return 0;
                    }
                };
                adapter.setOnItemClickListener(new RBaseAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(RViewHolder holder, View view, int position) {
                        // Single choice: selecting a row clears the flag on every other row.
                        for (int i = 0; i < datas.size(); i++) {
                            datas.get(i).setSelected(i == position);
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
                RecyclerView recyclerView = holder.getView(R.id.recyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(TaskDetailUserActivity.this));
                recyclerView.setAdapter(adapter);

                //我的图片
                addPic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        choosePhoto();
                    }
                });
                RecyclerView picRecyclerView = holder.getView(R.id.picRecyclerView);
                LinearLayoutManager manger = new LinearLayoutManager(TaskDetailUserActivity.this);
                manger.setOrientation(LinearLayoutManager.HORIZONTAL);
                picRecyclerView.setLayoutManager(manger);
                // picAdapter wraps the activity's pics list itself, so onActivityResult can
                // refresh it after the picker returns.
                picAdapter = new RBaseAdapter<String>(TaskDetailUserActivity.this, R.layout.item_image, pics) {
                    @Override
                    protected void fillItem(RViewHolder holder, String s, int position) {
                        ImageView pic = holder.getView(R.id.pic);
                        pic.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        // Entries in pics are local file paths, loaded as file Uris.
                        Glide.with(TaskDetailUserActivity.this).load(Uri.fromFile(new File(pics.get(position)))).into(pic);

                        ImageView close = holder.getView(R.id.close);
                        close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Removes the entry from the shared list, so the picture is also
                                // left out of the next picker preselection and of the upload.
                                pics.remove(position);
                                picAdapter.notifyDataSetChanged();
                            }
                        });
                    }

                    @Override
                    protected int getViewType(String s, int position) {
                        return 0;
                    }
                };
                picAdapter.setOnItemClickListener(new RBaseAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(RViewHolder holder, View view, int position) {
                        // The preview receives a copy of pics and opens at the tapped position.
                        ArrayList<String> data = new ArrayList<>();
                        data.addAll(pics);
                        //查看大图
                        PicUtils.startPrew(TaskDetailUserActivity.this, data, position);
                    }
                });
                picRecyclerView.setAdapter(picAdapter);


                holder.getView(R.id.sureBtn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

                holder.getView(R.id.cancelBtn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The last selected row wins; with single choice there is at most one.
                        String selectedItem = "";
                        for (int i = 0; i < datas.size(); i++) {
                            if (datas.get(i).isSelected()) {
                                selectedItem = datas.get(i).getContent();
                            }
                        }

                        // Nothing is sent until a reason is chosen.
                        if ("".equals(selectedItem)) {
                            ToastUtils.shortToast(mContext, "请选择取消原因");
                            return;
                        }

                        if (IntentUtils.detectionForDoubleClick()) {
                            ArrayList<File> fileLsit = new ArrayList<>();
                            for (int i = 0; i < pics.size(); i++) {
                                File file = new File(pics.get(i));
                                fileLsit.add(file);
                            }
                            // Attached pictures are uploaded first and their ids joined with
                            // commas for give_pic, so ids 5 and 9 give "5,9"; with no pictures,
                            // give_pic is sent empty.
                            if (fileLsit.size() > 0) {
                                ApiUtils.togetUploads(fileLsit, new AbsPostJsonStringCb() {
                                    @Override
                                    public void onSuccess(String msg, String jsonData) {
                                        // The upload ids are parsed from msg, not from jsonData.
                                        UploadsBean uploadsBean = JsonUtils.parseByGson(msg, UploadsBean.class);
                                        List<UploadsBean.DataBean> uploads = uploadsBean.getData();
                                        String ids = "";
                                        for (int i = 0; i < uploads.size(); i++) {
                                            if (i == 0) {
                                                ids = String.format("%s", uploads.get(i).getId());
                                            } else {
                                                ids = String.format("%s,%s", ids, uploads.get(i).getId());
                                            }
                                        }
                                        // The reason is read again inside the callback, at the
                                        // time the upload completes.
                                        String selectedItem = "";
                                        for (int i = 0; i < datas.size(); i++) {
                                            if (datas.get(i).isSelected()) {
                                                selectedItem = datas.get(i).getContent();
                                            }
                                        }

                                        Map<String, String> params = new HashMap<>();
                                        params.put("reason", selectedItem);
                                        params.put("descr", inputContent.getText().toString().trim());
                                        //放弃任务提交的图片，多张用英文逗号隔开
                                        params.put("give_pic", ids);
                                        params.put("orderid", orderId);
                                        ApiUtils.taskGivetask(params, new AbsPostJsonStringCb() {
                                            @Override
                                            public void onSuccess(String msg, String jsonData) {
                                                // After giving up, the floating service is stopped,
                                                // the task lists refresh and the screen closes.
                                                Intent intent = new Intent(TaskDetailUserActivity.this, SmallTaskService.class);
                                                stopService(intent);
                                                EventBus.getDefault().post("", "refreshTaskList");
                                                finish();
                                            }

                                            @Override
                                            public void onFinish() {

                                            }
                                        });

                                    }

                                    @Override
                                    public void onFinish() {

                                    }
                                });

                            } else {
                                // Same request as the upload branch, without the upload step.
                                String selectedItemSecond = "";
                                for (int i = 0; i < datas.size(); i++) {
                                    if (datas.get(i).isSelected()) {
                                        selectedItemSecond = datas.get(i).getContent();
                                    }
                                }
                                Map<String, String> params = new HashMap<>();
                                params.put("reason", selectedItemSecond);
                                params.put("descr", inputContent.getText().toString().trim());
                                params.put("give_pic", "");
                                params.put("orderid", orderId);
                                ApiUtils.taskGivetask(params, new AbsPostJsonStringCb() {
                                    @Override
                                    public void onSuccess(String msg, String jsonData) {
                                        Intent intent = new Intent(TaskDetailUserActivity.this, SmallTaskService.class);
                                        stopService(intent);
                                        EventBus.getDefault().post("", "refreshTaskList");
                                        finish();
                                    }

                                    @Override
                                    public void onFinish() {

                                    }
                                });
                            }
                        }
                    }
                });
            }
        });

    }

    /**
     * Opens the picker at once when the storage and camera permissions are all granted; otherwise
     * it requests them and continues when the request result arrives.
     */
    private void choosePhoto() {
        RxPermissions rxPermissions = new RxPermissions(this);
        if (rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) && rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) && rxPermissions.isGranted(Manifest.permission.CAMERA)) {
            choicePhotoWrapper();
        } else {
            new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            choicePhotoWrapper();
                        }
                    });
        }
    }

    private RBaseAdapter<String> picAdapter;
    private List<String> pics = new ArrayList<>();

    /**
     * Launches the photo picker with camera output under external storage, at most three picks and
     * the current pics preselected, so the result replaces the whole selection.
     */
    private void choicePhotoWrapper() {
        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto");
        // Only the parent directory is created here.
        if (!takePhotoDir.getParentFile().exists()) {
            takePhotoDir.getParentFile().mkdirs();
        }

        ArrayList<String> data = new ArrayList<>();
        data.addAll(pics);

        Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(this).cameraFileDir(takePhotoDir).maxChooseCount(3).selectedPhotos(data).pauseOnScroll(false).build();
        startActivityForResult(photoPickerIntent, RC_CHOOSE_PHOTO);

    }

    /**
     * Request code that separates picker results from CameraUtils results in onActivityResult.
     */
    public static final int RC_CHOOSE_PHOTO = 33;


    /**
     * View that shows the next uploaded screenshot; the upload slot tap sets it.
     */
    RoundImageView clickRoundImageView;
    /**
     * Cut index of the last tapped upload slot.
     */
    int clickp;

    /**
     * Routes activity results. Any code other than RC_CHOOSE_PHOTO goes to CameraUtils, whose
     * photo or album path upImg uploads, while cropping results are ignored; picker results
     * replace pics, and null data keeps the old selection.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != RC_CHOOSE_PHOTO) {
            CameraUtils.getInstance().onActivityResult(this, requestCode, resultCode, data, new CameraUtils.OnResultListener() {
                @Override
                public void takePhotoFinish(String path) {
                    upImg(path);
                }

                @Override
                public void selectPictureFinish(String path) {
                    upImg(path);
                }

                @Override
                public void cropPictureFinish(String path) {

                }
            });

        } else if (requestCode == RC_CHOOSE_PHOTO) {
            if (data == null) {
                return;
            }
            // The returned list replaces pics entirely, including any pictures that were removed
            // in the picker.
            ArrayList<String> returnList = BGAPhotoPickerPreviewActivity.getSelectedPhotos(data);
            pics.clear();
            pics.addAll(returnList);
            if (picAdapter != null) {
                picAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Compresses the chosen image under a name built from the current time and uploads it. On a
     * parsed response, it stores the returned id as submit_pic of the tapped cut entry and shows
     * the local file in the tapped view.
     */
    private void upImg(String path) {
        String temp = System.currentTimeMillis() + "";
        String finalPath = PicUtils.compress(TaskDetailUserActivity.this, temp, new File(path));
        // clickp is copied before the asynchronous upload, so the id goes to the entry tapped for
        // this picture even if another slot is tapped in the meantime.
        int p = clickp;
        ApiUtils.upLoad(new File(finalPath), new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String msg, String data) {
                Log.e("tag", "data" + data);
                if (!TextUtils.isEmpty(data)) {
                    UploadPicBean uploadHeadImg = JsonUtils.parseByGson(data, UploadPicBean.class);
                    if (uploadHeadImg != null) {
                        String id = uploadHeadImg.getId();
                        uploadHeadImg.getUrl();
                        // This id is what taskTasksubmit later checks and sends as the cut's
                        // picture.
                        taskDetailServerBean.getCut().get(p).setSubmit_pic(id);
                        // Glide is not called once the activity has been destroyed.
                        if (!isDestroyed()) {
                            Glide.with(TaskDetailUserActivity.this).load(new File(finalPath)).into(clickRoundImageView);
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                hideLoadingDialog();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the countdown means its onFinish cannot post a refresh or finish a screen
        // that is already destroyed.
        if (timer != null) {
            timer.cancel();
        }

    }
}
