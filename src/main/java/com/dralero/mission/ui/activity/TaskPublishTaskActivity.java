/*
 * Runs the form for creating or editing a published task: it collects the fields, validates them
 * per category, flattens them into one parameter map and submits it, and a new task then goes
 * through balance, Alipay or WeChat Pay. start opens a new task with category details in extras;
 * startByEdit opens a saved one, which getDetail loads before the form is built. taskTypeId maps
 * to the internal type 0–4, which picks the hidden layouts, the check rules and the keys the add*
 * helpers write. Sub-editors return step data through onActivityResult, dialogs write straight
 * into fields, and calcPrice keeps the total current.
 */
package com.dralero.mission.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.dralero.common_base.base.BaseActivity;
import com.dralero.common_base.pay.alipay.AlipayUtils;
import com.dralero.common_base.pay.wx.WxPayUtils;
import com.dralero.common_base.pay.wx.WxPaymentManager;
import com.dralero.common_base.utils.IntentUtils;
import com.dralero.common_base.utils.JsonUtils;
import com.dralero.common_base.utils.SharedPreferencesUtils;
import com.dralero.common_base.utils.StringUtils;
import com.dralero.common_base.utils.ToastUtils;
import com.dralero.mission.ARouterPath;
import com.dralero.mission.MainActivity;
import com.dralero.mission.R;
import com.dralero.mission.models.TaskDetailBean;
import com.dralero.mission.models.TaskPublishStep1Bean;
import com.dralero.mission.models.TaskPublishStep2Bean;
import com.dralero.mission.models.TaskPublishStep3Bean;
import com.dralero.mission.models.bean.HomeCenterBean;
import com.dralero.mission.models.bean.PublishTaskWxPayBean;
import com.dralero.mission.models.bean.TaskCateBean;
import com.dralero.mission.models.bean.TaskDetailServerBean;
import com.dralero.mission.models.bean.TaskPeriodBean;
import com.dralero.mission.models.bean.TaskPlatformBean;
import com.dralero.mission.models.bean.TaskPlatformTypeBean;
import com.dralero.mission.models.bean.TaskPublishCollectBean;
import com.dralero.mission.models.bean.TaskPublishCreateOrderBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;
import com.dralero.mission.ui.dialog.PayChooseTypeDialog;
import com.dralero.mission.ui.dialog.TaskPublishActivityPlatformsDialog;
import com.dralero.mission.ui.dialog.TaskPublishActivityTypeDialog;
import com.dralero.mission.ui.dialog.TaskPublishCollectInfoDialog;
import com.dralero.mission.ui.dialog.TaskPublishTimeDialog;
import com.dralero.mission.widget.picker.PublishEndTaskPicker;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发布任务
 */
public class TaskPublishTaskActivity extends BaseActivity implements WxPaymentManager.OnPayResultListener {
    private static final String TAG = "TaskPublishTaskActivity";
    @BindView(R.id.statusBar)
    View statusBar;
    @BindView(R.id.bg)
    LinearLayout bg;
    @BindView(R.id.backLayout)
    LinearLayout backLayout;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rightWithIcon)
    TextView rightWithIcon;
    @BindView(R.id.backWithText)
    TextView backWithText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.chanpinmingchengLayout)
    RoundLinearLayout chanpinmingchengLayout;
    @BindView(R.id.tuiguangLayout)
    RoundLinearLayout tuiguangLayout;

    @BindView(R.id.bottomLayout)
    LinearLayout bottomLayout;

    @BindView(R.id.activityPlatformLayout)
    RoundLinearLayout activityPlatformLayout;
    @BindView(R.id.activityPlatform)
    TextView activityPlatform;
    @BindView(R.id.activityTypeLayout)
    RoundLinearLayout activityTypeLayout;
    @BindView(R.id.activityType)
    TextView activityType;
    @BindView(R.id.step1Layout)
    RoundLinearLayout step1Layout;
    @BindView(R.id.step2Layout)
    RoundLinearLayout step2Layout;
    @BindView(R.id.step3Layout)
    RoundLinearLayout step3Layout;
    @BindView(R.id.step4Layout)
    RoundLinearLayout step4Layout;
    @BindView(R.id.step5Layout)
    RoundLinearLayout step5Layout;
    @BindView(R.id.step6Layout)
    RoundLinearLayout step6Layout;
    @BindView(R.id.step7Layout)
    RoundLinearLayout step7Layout;
    @BindView(R.id.step1Status)
    TextView step1Status;
    @BindView(R.id.step2Status)
    TextView step2Status;
    @BindView(R.id.step3Status)
    TextView step3Status;
    @BindView(R.id.step4Status)
    TextView step4Status;
    @BindView(R.id.step5Status)
    TextView step5Status;
    @BindView(R.id.step6Status)
    TextView step6Status;
    @BindView(R.id.step7Status)
    TextView step7Status;
    /**
     * Shows the platform service-fee percentage, written once in doWork.
     */
    @BindView(R.id.money_message)
    TextView moneyMessage;
    /**
     * Shows the running total written by calcPrice, with the 元 suffix.
     */
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.step1desc)
    TextView step1desc;
    @BindView(R.id.step2desc)
    TextView step2desc;
    @BindView(R.id.step3desc)
    TextView step3desc;
    /**
     * Its selected state is the hosting toggle: calcPrice adds tuoPrice per task while it is
     * selected, submit sends it as is_care "1" or "0", and getDetail restores it from is_care.
     */
    @BindView(R.id.status)
    ImageView status;
    @BindView(R.id.prew)
    RoundTextView prew;
    @BindView(R.id.publish)
    RoundTextView publish;
    @BindView(R.id.renwumingchengLayout)
    RoundLinearLayout renwumingchengLayout;
    @BindView(R.id.renwuyaoqiuLayout)
    RoundLinearLayout renwuyaoqiuLayout;

    @BindView(R.id.activityTitleInput)
    EditText activityTitleInput;
    @BindView(R.id.activityNameInput)
    EditText activityNameInput;
    @BindView(R.id.activityContentInput)
    EditText activityContentInput;
    /**
     * Live character count of activityContentInput, kept current by a TextWatcher in initView and
     * set once from the loaded requirement in getDetail.
     */
    @BindView(R.id.num1)
    TextView num1;
    /**
     * Promotion account input; its text is sent under product_name, and only for type 3, by
     * addAccount.
     */
    @BindView(R.id.activityTuiInput)
    EditText activityTuiInput;
    @BindView(R.id.activityPriceInput)
    EditText activityPriceInput;
    @BindView(R.id.activityNumInput)
    EditText activityNumInput;

    /**
     * webTips1 and webTips2 render HTML tips; webTips1 is written by initData, getDetail and
     * getTuoMoney, and whichever of those runs last is what stays on screen.
     */
    @BindView(R.id.webTips1)
    TextView webTips1;
    @BindView(R.id.webTips2)
    TextView webTips2;

    @BindView(R.id.bottomLineView)
    View bottomLineView;
    @BindView(R.id.customCenterTabView)
    LinearLayout customCenterTabView;

    /**
     * Filled from launch extras by the ARouter injector; in edit mode getDetail overwrites
     * taskTitle, taskTypeId, taskDesc, tuo and ts with the values from the server.
     */
    String taskTitle;
    String taskTypeId;
    String taskDesc;

    String tuo;
    String ts;

    boolean isEdit;

    /**
     * When true, debug makes initData prefill demo text and isDebug makes doWork prefill a
     * platform, type, texts, price and count for a new task.
     */
    boolean debug = false;
    boolean isDebug = false;

    /**
     * -1 means no choice has been made, 0 means no user info is collected, 1 means the selected
     * items are collected; check rejects -1 for types 0 and 4, and getDetail never leaves it at
     * -1.
     */
    private int collectUserInfo = -1;
    /**
     * Title of the custom collection item, empty when there is none; it is serialized with type
     * "1" next to the standard items.
     */
    private String collectExt = "";

    /**
     * Review-period picker, built on the first successful load in showTime and reused on later
     * opens without fetching again.
     */
    private TaskPublishTimeDialog dialog2;

    /**
     * 任务类型 0-4，由 taskTypeId 决定
     */
    private int type = 0;

    /**
     * Each stays null until its sub-editor returns data or getDetail rebuilds it; check requires
     * step1Bean and step3Bean for every type but accepts a null step2Bean.
     */
    private TaskPublishStep1Bean step1Bean;
    private TaskPublishStep2Bean step2Bean;
    private TaskPublishStep3Bean step3Bean;

    @Override
    public void doWork() {
        super.doWork();
        // The fee percentage is read as a string from the task_server preference, so the label is
        // built by appending % to it; with nothing stored it reads 0%.
        String taskpub = SharedPreferencesUtils.get(mContext).getString("task_server", "0");

        moneyMessage.setText(String.format("平台将扣取%s服务费", taskpub + "%"));

        /*  微信支付相关 */
        api = WxPayUtils.getInstance().reg(this);
        WxPaymentManager.getInstance().attachEvent(this);

        // A non-null taskId means startByEdit opened the screen. The edit branch builds the title,
        // layout and tips only inside getDetail's callback, because initView switches on
        // taskTypeId and only the server response supplies it in that flow.
        if (taskId != null) {
//            初始化钱
            getTuoMoney();
            getDetail();
        } else {
            initTitle();
            initView();
            initData();
            //            初始化钱
            getTuoMoney();
            // isDebug pre-selects platform "2" and activity type "6" by id without setting their
            // labels, and fills texts, price 0.15 and count 10.
            if (isDebug) {
                platformId = "2";
                platformActivityId = "6";
                activityTitleInput.setText("任务名称");
                activityNameInput.setText("商品名称");
                activityContentInput.setText("任务要求1");
                activityPriceInput.setText("0.15");
                activityNumInput.setText("10");
            }
        }
        // startByEdit puts no taskTypeId extra, so in the edit flow the id is set only by
        // getDetail's response; if it is still empty here, the category minimum is not fetched and
        // minPrice keeps 0.15.
        if (!TextUtils.isEmpty(taskTypeId)) {
            taskCate();
        }
    }

    /**
     * Lower bound for the unit price enforced by check; it starts at 0.15 and is replaced by the
     * category price from taskCate when one matches.
     */
    double minPrice = 0.15;

    /**
     * Fetches the full category list and, for the entry whose cid equals taskTypeId, shows its
     * price as the price hint and stores it as minPrice; for example cid 3 with price "0.30" gives
     * the hint 最低0.30元 and minPrice 0.3. With no match both stay unchanged.
     */
    private void taskCate() {
        Map<String, String> map = new HashMap();
        ApiUtils.taskCate(map, new AbsPostJsonStringCb() {

            @Override
            public void onSuccess(String requestCode, String responseData) {
                if (!TextUtils.isEmpty(responseData)) {
                    TaskCateBean list = JsonUtils.parseByGson(responseData, TaskCateBean.class);
                    List<TaskCateBean.ListDTO> lists = list.getList();
                    for (int i = 0; i < lists.size(); i++) {
                        // Appending "" turns cid into a string whatever its declared type, so the
                        // comparison is with taskTypeId as text; a later matching entry would
                        // overwrite an earlier one.
                        if (taskTypeId.equals(lists.get(i).getCid() + "")) {
                            activityPriceInput.setHint(String.format("最低%s元", lists.get(i).getPrice()));
                            minPrice = Double.parseDouble(lists.get(i).getPrice());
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
     * 用于编辑
     */
    private void getDetail() {
        // Loads the saved task by taskid and copies each value both into the widgets and into the
        // state fields that check and submit read, so an unchanged edit passes validation and
        // resubmits the stored values.
        if (taskId != null) {
            Map map = new HashMap();
            map.put("taskid", taskId);
            ApiUtils.taskTaskinfo(map, new AbsPostJsonStringCb() {
                @Override
                public void onSuccess(String requestCode, String responseData) {
                    if (!TextUtils.isEmpty(responseData)) {
                        TaskDetailServerBean detailServerBean = JsonUtils.parseByGson(responseData,
                                TaskDetailServerBean.class);
                        platformId = detailServerBean.getPlat_id();
                        activityPlatform.setText(detailServerBean.getPlat());
                        platformActivityId = detailServerBean.getCate_id();
                        activityType.setText(detailServerBean.getCate());
                        activityTitleInput.setText(detailServerBean.getName());//任务名称
                        activityNameInput.setText(detailServerBean.getProduct_name());//商品或者内容名称
                        activityContentInput.setText(detailServerBean.getAsk());
                        // The counter is set directly here because the TextWatcher that normally
                        // maintains it is only attached later by initView.
                        num1.setText(detailServerBean.getAsk().length() + "");

                        // The promotion account field is filled from product_name as well,
                        // matching addAccount, which sends that field under the same key for type
                        // 3.
                        activityTuiInput.setText(detailServerBean.getProduct_name());

                        // Rebuilds step1Bean from the flat response; the one text value goes into
                        // all four description slots, and step1Bean2Json later sends only the slot
                        // that matches the stored type.
                        step1Bean = new TaskPublishStep1Bean();
                        step1Bean.setType(detailServerBean.getType());
                        step1Bean.setCodePicId(detailServerBean.getPic_code());
                        step1Bean.setCodePic(detailServerBean.getPic_code_url());
                        step1Bean.setCodeDesc(detailServerBean.getText());
                        step1Bean.setHtmlUrl(detailServerBean.getUrl());
                        step1Bean.setHtmlOpenType(detailServerBean.getOpen_type());
                        step1Bean.setHtmlDesc(detailServerBean.getText());
                        step1Bean.setKouDesc(detailServerBean.getText());
                        step1Bean.setTxt(detailServerBean.getText());
                        // Step 1 is marked filled whatever the response held, since step1Bean now
                        // exists and check only tests it for null.
                        step1Status.setText("已填写");


                        step2Bean = new TaskPublishStep2Bean();

                        List<TaskDetailServerBean.StepDTO> redList = detailServerBean.getStep();
                        List<TaskPublishStep2Bean.Item> s2List = new ArrayList<>();

                        // Each step item gets its list position 0..n-1 as id, with the picture id
                        // and URL copied as returned.
                        for (int i = 0; i < redList.size(); i++) {
                            TaskPublishStep2Bean.Item item = new TaskPublishStep2Bean.Item();
                            item.setContent(redList.get(i).getContent());
                            item.setId(i);
                            item.setPicId(redList.get(i).getPic());
                            item.setPicUrl(redList.get(i).getPic_url());
                            s2List.add(item);
                        }
                        step2Bean.setItems(s2List);
                        // Step 2 is marked filled only when at least one item came back; step2Bean
                        // itself is set even when empty.
                        if (s2List.size() > 0) {
                            step2Status.setText("已填写");
                        }

                        step3Bean = new TaskPublishStep3Bean();
                        List<TaskDetailServerBean.CutDTO> s3BeanList = detailServerBean.getCut();
                        List<TaskPublishStep3Bean.Item> s3List = new ArrayList<>();
                        for (int i = 0; i < s3BeanList.size(); i++) {
                            TaskPublishStep3Bean.Item item = new TaskPublishStep3Bean.Item();
                            item.setContent(s3BeanList.get(i).getContent());
                            item.setId(i);
                            item.setPicId(s3BeanList.get(i).getPic());
                            item.setPicUrl(s3BeanList.get(i).getPic_url());
                            s3List.add(item);
                        }
                        step3Bean.setItems(s3List);
                        if (s3List.size() > 0) {
                            step3Status.setText("已填写");
                        }

                        // 平台头像 id和url
                        platformPicId = detailServerBean.getPlat_avatar();
                        platformPicUrl = detailServerBean.getPlat_avatar_url();
                        // The logo step counts as filled only for a non-null, non-empty picture
                        // id.
                        if (platformPicId != null && !"".equals(platformPicId)) {
                            step4Status.setText("已填写");
                        }
                        // 收集用户信息
                        userInfos = new ArrayList<>();
                        List<TaskDetailServerBean.UserInfoDTO> infoDTOS = detailServerBean.getUser_info();
                        for (int i = 0; i < infoDTOS.size(); i++) {
                            infoDTOS.get(i).getInfo_id();
                            String title = infoDTOS.get(i).getTitle();
                            infoDTOS.get(i).getValue();
                            TaskPublishCollectInfoDialog.Item item = new TaskPublishCollectInfoDialog.Item(true, title);
                            // 类型为1的是自定义收集项
                            if ("1".equals(infoDTOS.get(i).getType())) {
                                collectExt = infoDTOS.get(i).getTitle();
                            } else {
                                userInfos.add(item);
                            }
                        }
                        if (!userInfos.isEmpty()) {
                            step5Status.setText("已填写");
                        }
                        // is_user "1" gives 1 and any other value, including null, gives 0, so the
                        // -1 "not chosen" state never survives a load.
                        if ("1".equals(detailServerBean.getIs_user())) {
                            collectUserInfo = 1;
                        } else {
                            collectUserInfo = 0;
                        }
                        Log.e("tag", "步骤1");
                        activityPriceInput.setText(detailServerBean.getPrice());
                        activityNumInput.setText(detailServerBean.getNum());
                        // The server time carries seconds, while the picker label and addEndTime
                        // use minutes only. If parsing fails endDate keeps its previous value,
                        // null on a first load, so check then asks for a date although the label
                        // shows the raw string.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        try {
                            Date date = sdf.parse(detailServerBean.getEnd_time());
                            endDate = date;
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        step6Status.setText(detailServerBean.getEnd_time());
                        Log.e("tag", "步骤1");
                        // check_time is kept as the raw hour count; the label appends 小时 just as
                        // showTime does, and showTime strips it again when a new period is picked.
                        taskPeriodId = detailServerBean.getCheck_time();
                        step7Status.setText(detailServerBean.getCheck_time() + "小时");
                        if("1".equals(detailServerBean.getIs_care())){
                            status.setSelected(true);
                        }else {
                            status.setSelected(false);
                        }
                        Log.e("tag", "步骤3");
                        // These overwrite the launch fields so initTitle, initView and initData
                        // below see the saved task's category, title, description and tips.
                        taskTitle = detailServerBean.getCid_name();
                        taskTypeId = detailServerBean.getCid();
                        taskDesc = detailServerBean.getExplain();
                        tuo = detailServerBean.getTuo();
                        ts = detailServerBean.getTs();
                        webTips1.setText(Html.fromHtml(tuo));
                        webTips2.setText(Html.fromHtml(ts));
                        // Price, count and the hosting toggle are locked in edit mode, so the
                        // total computed next stays fixed.
                        activityPriceInput.setEnabled(false);
                        activityNumInput.setEnabled(false);
                        status.setEnabled(false);
                        // Runs before initView attaches the price and count watchers, so the total
                        // is computed once from the loaded values.
                        calcPrice();

                        // The form is built here rather than in doWork because taskTypeId is only
                        // now known.
                        initTitle();
                        initView();
                        initData();

                    }
                }

                @Override
                public void onFinish() {

                }
            });
        }
    }

    /**
     * Null until the picker returns a date or getDetail parses one; check requires it and
     * addEndTime formats it.
     */
    private Date endDate;
    private String platformPicId;
    private String platformPicUrl;
    private TaskPublishCollectInfoDialog userInfoDialog;
    /**
     * Items chosen in the collection dialog; only entries whose isSelected is true are serialized
     * or previewed.
     */
    private List<TaskPublishCollectInfoDialog.Item> userInfos = new ArrayList<>();
    /**
     * An empty string means not chosen; check and showActivityType test for "", and picking a new
     * platform resets platformActivityId to "".
     */
    private String platformActivityId = "";
    private String platformId = "";
    /**
     * WeChat API handle registered in doWork and passed to WxPayUtils.pay in the wx payment
     * branch.
     */
    IWXAPI api;

    /**
     * Sets up the title bar with the category title and a 说明 button that opens WebActivity with
     * taskDesc, or an empty body when taskDesc is null; since taskTitle is read on click, a later
     * overwrite by getDetail is picked up.
     */
    private void initTitle() {
        bg.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        backLayout.setVisibility(View.VISIBLE);
        back.setImageResource(R.mipmap.icon_gray_back);
        title.setText(taskTitle);
        rightWithIcon.setVisibility(View.VISIBLE);
        rightWithIcon.setTextColor(getResources().getColor(R.color.color_FF4545));
        rightWithIcon.setTextSize(17);
        rightWithIcon.setText("说明");
        rightWithIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.startContent(taskTitle + "发布说明", taskDesc == null ? "" : taskDesc);
            }
        });
    }

    /**
     * taskTypeId must be non-null here, as a switch on a null String throws NullPointerException.
     * The showTypeN names do not match the internal type numbers: id "1" is type 0 (showType1),
     * "2" is type 1 (showType5), "3", "4" and "6" are type 2 (showType2), "5" is type 3
     * (showType4), and "7" to "10" are type 4 (showType3). Any other id changes no visibility.
     */
    private void initView() {
        switch (taskTypeId) {
            case "1":
                showType1();
                break;
            case "2":
                showType5();
                break;
            case "3":
            case "4":
            case "6":
                showType2();
                break;
            case "5":
                showType4();
                break;
            case "7":
            case "8":
            case "9":
            case "10":
                showType3();
                break;
        }

        activityContentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                num1.setText(s.toString().length() + "");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Any change in the count recomputes the total; getNum reads the field's whole current
        // text.
        activityNumInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                calcPrice();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        activityPriceInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 最多保留两位小数
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        activityPriceInput.setText(s);
                        activityPriceInput.setSelection(s.length());
                    }
                }
                // A lone "." becomes "0." with the cursor after the dot, so getPrice never has to
                // parse a bare dot; substring(0) is the whole trimmed text.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    activityPriceInput.setText(s);
                    activityPriceInput.setSelection(2);
                }

                // A leading zero must be followed by a dot: "05" collapses to "0" with the cursor
                // at 1, while "0.5" is kept. The return skips nothing further, since this is the
                // last check.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        activityPriceInput.setText(s.subSequence(0, 1));
                        activityPriceInput.setSelection(1);
                        return;
                    }
                }
            }

            // The total is computed once the text is corrected, from the field's current text.
            @Override
            public void afterTextChanged(Editable s) {
                calcPrice();
            }
        });
    }

    /**
     * Fills demo texts when debug is on, then renders the tip HTML from the launch extras,
     * skipping either one that is null.
     */
    private void initData() {
        if (debug) {
            activityTitleInput.setText("任务名称");
            activityNameInput.setText("产品名称");
            activityContentInput.setText("任务要求");
            activityTuiInput.setText("推广账号");
        }
        if (tuo != null) {
            webTips1.setText(Html.fromHtml(tuo));
        }
        if (ts != null) {
            webTips2.setText(Html.fromHtml(ts));
        }
    }

    /**
     * Type 0 (id "1") keeps the whole form and only hides the three step descriptions.
     */
    private void showType1() {
        step1desc.setVisibility(View.GONE);
        step2desc.setVisibility(View.GONE);
        step3desc.setVisibility(View.GONE);
    }

    /**
     * Type 2 (ids "3", "4", "6") hides platform, activity type, user-info collection and promotion
     * account, which matches check type 2 not asking for them.
     */
    private void showType2() {
        activityPlatformLayout.setVisibility(View.GONE);
        activityTypeLayout.setVisibility(View.GONE);
        step5Layout.setVisibility(View.GONE);
        tuiguangLayout.setVisibility(View.GONE);
    }

    /**
     * Type 4 (ids "7" to "10") hides platform, activity type and promotion account but keeps
     * user-info collection, which check type 4 requires a choice for.
     */
    private void showType3() {
        activityPlatformLayout.setVisibility(View.GONE);
        activityTypeLayout.setVisibility(View.GONE);
        tuiguangLayout.setVisibility(View.GONE);
    }

    /**
     * Type 3 (id "5") shows the promotion account and hides task name, product name, requirement,
     * logo and user-info steps, which matches check type 3.
     */
    private void showType4() {
        tuiguangLayout.setVisibility(View.VISIBLE);
        renwumingchengLayout.setVisibility(View.GONE);
        chanpinmingchengLayout.setVisibility(View.GONE);
        renwuyaoqiuLayout.setVisibility(View.GONE);
        step4Layout.setVisibility(View.GONE);
        step5Layout.setVisibility(View.GONE);
    }

    /**
     * Type 1 (id "2") hides platform, activity type, logo and user-info steps, and addPlatformPic
     * sends no plat_avatar for it.
     */
    private void showType5() {
        activityPlatformLayout.setVisibility(View.GONE);
        activityTypeLayout.setVisibility(View.GONE);
        step4Layout.setVisibility(View.GONE);
        step5Layout.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_publish_task;
    }

    /**
     * Opens the screen for a new task; the extra keys must stay equal to those the ARouter
     * injector reads into the matching fields.
     */
    public static void start(
            String taskTitle,
            String taskTypeId,
            String desc,
            String tuo,
            String ts) {
        ARouter.getInstance()
                .build(ARouterPath.getTaskPublishTaskActivity())
                .withString("taskTitle", taskTitle)
                .withString("taskTypeId", taskTypeId)
                .withString("taskDesc", desc)
                .withString("tuo", tuo)
                .withString("ts", ts)
                .navigation();
    }

    /**
     * Null for a new task; non-null sends doWork into the edit flow and makes submit include
     * taskid.
     */
    String taskId;

    /**
     * Opens the screen for an existing task: taskId alone is passed, and isEdit true makes submit
     * skip payment.
     */
    public static void startByEdit(String taskId) {
        ARouter.getInstance()
                .build(ARouterPath.getTaskPublishTaskActivity())
                .withString("taskId", taskId)
                .withBoolean("isEdit", true)
                .navigation();
    }

    @OnClick({R.id.backLayout, R.id.publish, R.id.step1Layout,
            R.id.status, R.id.activityPlatformLayout, R.id.activityTypeLayout,
            R.id.step2Layout, R.id.step3Layout, R.id.step4Layout,
            R.id.step5Layout, R.id.step6Layout, R.id.step7Layout,
            R.id.prew
    })
    public void onClick(View view) {
        // The step layouts act only when IntentUtils.detectionForDoubleClick returns true, which
        // keeps a rapid second tap from opening the same editor twice.
        switch (view.getId()) {
            case R.id.backLayout:
                backToActivity();
                break;
            case R.id.activityPlatformLayout:
                showActivityPlatform();
                break;
            case R.id.activityTypeLayout:
                showActivityType();
                break;
            case R.id.status:
                // Flips the hosting toggle and recomputes at once, since calcPrice adds the
                // hosting fee only while it is selected.
                status.setSelected(!status.isSelected());
                calcPrice();
                break;
            case R.id.step1Layout:
                if (IntentUtils.detectionForDoubleClick()) {
                    // Request codes 1 to 4 given to the sub-editors are the ones onActivityResult
                    // switches on; the current bean is passed, null when the step was never
                    // filled.
                    TaskPublishSetOpenTypeActivity.start(step1Bean, TaskPublishTaskActivity.this, 1);
                }
                break;
            case R.id.step2Layout:
                if (IntentUtils.detectionForDoubleClick()) {
                    TaskPublishSetStepActivity.start(step2Bean, TaskPublishTaskActivity.this, 2);
                }
                break;
            case R.id.step3Layout:
                if (IntentUtils.detectionForDoubleClick()) {
                    TaskPublishSimplePicActivity.start(step3Bean, TaskPublishTaskActivity.this, 3);
                }
                break;

            case R.id.step4Layout:
                if (IntentUtils.detectionForDoubleClick()) {
                    TaskPublishUploadLogoActivity.start(platformPicUrl, platformPicId, TaskPublishTaskActivity.this, 4);
                }
                break;
            case R.id.step5Layout:
                if (IntentUtils.detectionForDoubleClick()) {
                    showUserInfoDialog();
                }
                break;
            case R.id.step6Layout:
                if (IntentUtils.detectionForDoubleClick()) {
                    // The picker opens at the stored end date, or at the current time when none
                    // was chosen; the chosen date replaces endDate and its label uses minute
                    // precision.
                    PublishEndTaskPicker picker = new PublishEndTaskPicker();
                    if (endDate != null) {
                        Calendar instance = Calendar.getInstance();
                        instance.setTime(endDate);
                        picker.init(TaskPublishTaskActivity.this, instance);
                    } else {

                        picker.init(TaskPublishTaskActivity.this, Calendar.getInstance());
                    }
                    picker.show(new PublishEndTaskPicker.OnSelectedListener() {
                        @Override
                        public void onSelected(Date date) {
                            endDate = date;
                            step6Status.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(endDate).toString());
                        }
                    });
                }
                break;
            case R.id.step7Layout:
                if (IntentUtils.detectionForDoubleClick()) {
                    showTime();
                }
                break;
            case R.id.prew:
                prew();
                break;
            case R.id.publish:
                submit();
                break;
        }

    }

    /**
     * 预览
     */
    private void prew() {
        // Uses the same id-to-type mapping and rules as submit; for an id outside the listed
        // values no check runs and isValid stays true.
        boolean isValid = true;
        switch (taskTypeId) {
            case "1":
                type = 0;
                isValid = check(0);
                break;
            case "2":
                type = 1;
                isValid = check(1);
                break;
            case "3":
            case "4":
            case "6":
                type = 2;
                isValid = check(2);
                break;
            case "5":
                type = 3;
                isValid = check(3);
                break;
            case "7":
            case "8":
            case "9":
            case "10":
                type = 4;
                isValid = check(4);
                break;
        }
        if (isValid) {
            // Builds a preview model from the current form without sending anything; the shop
            // fields come from the stored user avatar, nickname and uid.
            TaskDetailBean detailBean = new TaskDetailBean();
            detailBean.setPrew(true);
            detailBean.setPlatform(activityPlatform.getText().toString());
            detailBean.setTaskIcon(platformPicUrl);
            detailBean.setTaskName(activityTitleInput.getText().toString().trim());
            detailBean.setTaskDesc(activityNameInput.getText().toString().trim());
            detailBean.setTaskLabel(taskTitle);
            // A blank price is shown as "+0.00" in the preview; otherwise the trimmed text is
            // shown as typed.
            if ("".equals(activityPriceInput.getText().toString().trim())) {
                detailBean.setTaskMoney("+" + "0.00");
            } else {
                detailBean.setTaskMoney(activityPriceInput.getText().toString().trim());
            }
            detailBean.setTaskSafe("温馨提示关注公众号领现金");
            detailBean.setShopIcon(SharedPreferencesUtils.getAvatar(TaskPublishTaskActivity.this));
            detailBean.setShopName(SharedPreferencesUtils.getNickname(TaskPublishTaskActivity.this));
            detailBean.setShopId(SharedPreferencesUtils.getUid(TaskPublishTaskActivity.this));

            TaskDetailBean.Step0Bean step0Bean = new TaskDetailBean.Step0Bean();
            step0Bean.setContent(activityContentInput.getText().toString().trim());

            // Copied field by field; when step1Bean is null the preview gets an empty step-1
            // model.
            TaskDetailBean.Step1Bean step1Bean1 = new TaskDetailBean.Step1Bean();
            if (step1Bean != null) {
                step1Bean1.setType(step1Bean.getType());
                step1Bean1.setCodeDesc(step1Bean.getCodeDesc());
                step1Bean1.setCodePic(step1Bean.getCodePic());
                step1Bean1.setCodePicId(step1Bean.getCodePicId());
                step1Bean1.setHtmlUrl(step1Bean.getHtmlUrl());
                step1Bean1.setHtmlOpenType(step1Bean.getHtmlOpenType());
                step1Bean1.setHtmlDesc(step1Bean.getHtmlDesc());
                step1Bean1.setKouDesc(step1Bean.getKouDesc());
                step1Bean1.setTxt(step1Bean.getTxt());
            }


            List<TaskDetailBean.Step2Bean> step2Beans = new ArrayList<>();
            if (step2Bean != null) {
                List<TaskPublishStep2Bean.Item> step2List = step2Bean.getItems();
                int size = step2List.size();
                for (int i = 0; i < size; i++) {
                    TaskPublishStep2Bean.Item item = step2List.get(i);
                    TaskDetailBean.Step2Bean bean2 = new TaskDetailBean.Step2Bean();
                    bean2.setContent(item.getContent());
                    bean2.setPicId(item.getPicId());
                    bean2.setPicUrl(item.getPicUrl());
                    step2Beans.add(bean2);
                }
            }

            List<TaskDetailBean.Step3Bean> step3Beans = new ArrayList<>();
            if (step3Bean != null) {
                List<TaskPublishStep3Bean.Item> step2List = step3Bean.getItems();
                int size = step2List.size();
                for (int i = 0; i < size; i++) {
                    TaskPublishStep3Bean.Item item = step2List.get(i);
                    TaskDetailBean.Step3Bean bean2 = new TaskDetailBean.Step3Bean();
                    bean2.setContent(item.getContent());
                    bean2.setPicId(item.getPicId());
                    bean2.setPicUrl(item.getPicUrl());
                    step3Beans.add(bean2);
                }
            }

            List<TaskDetailBean.Step4Bean> step4Beans = new ArrayList<>();
            // Only selected items become preview entries, each with an empty value. The custom
            // item is appended whenever collectExt is non-empty, whatever collectUserInfo is,
            // while userInfoBean2Json adds it only when collectUserInfo is 1.
            if (userInfos != null) {
                int size = userInfos.size();
                for (int i = 0; i < size; i++) {
                    if (userInfos.get(i).isSelected()) {
                        TaskPublishCollectInfoDialog.Item info = userInfos.get(i);
                        TaskDetailBean.Step4Bean bean2 = new TaskDetailBean.Step4Bean();
                        bean2.setName(info.getName());
                        bean2.setValue("");
                        step4Beans.add(bean2);
                    }
                }
            }
            if (collectExt != null && !"".equals(collectExt)) {
                TaskDetailBean.Step4Bean bean2 = new TaskDetailBean.Step4Bean();
                bean2.setName(collectExt);
                bean2.setValue("");
                step4Beans.add(bean2);
            }
            detailBean.setStep0Bean(step0Bean);
            detailBean.setStep1Bean(step1Bean1);
            detailBean.setStep2Bean(step2Beans);
            detailBean.setStep3Bean(step3Beans);
            detailBean.setStep4Bean(step4Beans);

            TaskDetailPrewActivity.start(detailBean);
        }

    }

    /**
     * Applies the category's own rules first, then the shared price, count, end-date and period
     * rules, stopping at the first failure with a toast. Types 0 and 4 also need the user-info
     * choice, types 0 and 3 need platform and activity type, and type 3 needs the promotion
     * account in place of name, product and requirement. Texts are compared with "" untrimmed, so
     * whitespace alone passes.
     */
    private boolean check(int taskType) {
        if (taskType == 0) {
            if ("".equals(platformId)) {
                ToastUtils.shortToast(this, "请选择活动平台");
                return false;
            }
            if ("".equals(platformActivityId)) {
                ToastUtils.shortToast(this, "请选择活动类型");
                return false;
            }
            if ("".equals(activityTitleInput.getText().toString())) {
                ToastUtils.shortToast(this, "请填写任务名称");
                return false;
            }
            if ("".equals(activityNameInput.getText().toString())) {
                ToastUtils.shortToast(this, "请填写产品名称");
                return false;
            }
            if ("".equals(activityContentInput.getText().toString())) {
                ToastUtils.shortToast(this, "请填写任务要求");
                return false;
            }
            if (step1Bean == null) {
                ToastUtils.shortToast(this, "请上传任务步骤二维码/链接/口令/文本");
                return false;
            }
            if (step3Bean == null) {
                ToastUtils.shortToast(this, "请上传用户截图凭证");
                return false;
            }
            if (collectUserInfo == -1) {
                ToastUtils.shortToast(this, "请选择是否收集用户信息");
                return false;
            }
            if (collectUserInfo == 1 && userInfos.isEmpty()) {
                ToastUtils.shortToast(this, "请上传用户信息");
                return false;
            }
        } else if (taskType == 1) {
            if ("".equals(activityTitleInput.getText().toString())) {
                ToastUtils.shortToast(this, "请填写任务名称");
                return false;
            }
            if ("".equals(activityNameInput.getText().toString())) {
                ToastUtils.shortToast(this, "请填写产品名称");
                return false;
            }
            if ("".equals(activityContentInput.getText().toString())) {
                ToastUtils.shortToast(this, "请填写任务要求");
                return false;
            }
            if (step1Bean == null) {
                ToastUtils.shortToast(this, "请上传任务步骤二维码/链接/口令/文本");
                return false;
            }
            if (step3Bean == null) {
                ToastUtils.shortToast(this, "请上传用户截图凭证");
                return false;
            }
        } else if (taskType == 2) {
            if ("".equals(activityTitleInput.getText().toString())) {
                ToastUtils.shortToast(this, "请填写任务名称");
                return false;
            }
            if ("".equals(activityNameInput.getText().toString())) {
                ToastUtils.shortToast(this, "请填写产品名称");
                return false;
            }
            if ("".equals(activityContentInput.getText().toString())) {
                ToastUtils.shortToast(this, "请填写任务要求");
                return false;
            }
            if (step1Bean == null) {
                ToastUtils.shortToast(this, "请上传任务步骤二维码/链接/口令/文本");
                return false;
            }
            if (step3Bean == null) {
                ToastUtils.shortToast(this, "请上传用户截图凭证");
                return false;
            }
        } else if (taskType == 3) {
            if ("".equals(platformId)) {
                ToastUtils.shortToast(this, "请选择活动平台");
                return false;
            }
            if ("".equals(platformActivityId)) {
                ToastUtils.shortToast(this, "请选择活动类型");
                return false;
            }
            if ("".equals(activityTuiInput.getText().toString())) {
                ToastUtils.shortToast(this, "请填写推广账号");
                return false;
            }
            if (step1Bean == null) {
                ToastUtils.shortToast(this, "请上传任务步骤二维码/链接/口令/文本");
                return false;
            }
            if (step3Bean == null) {
                ToastUtils.shortToast(this, "请上传用户截图凭证");
                return false;
            }
        } else if (taskType == 4) {
            if ("".equals(activityTitleInput.getText().toString())) {
                ToastUtils.shortToast(this, "请填写任务名称");
                return false;
            }
            if ("".equals(activityNameInput.getText().toString())) {
                ToastUtils.shortToast(this, "请填写产品名称");
                return false;
            }
            if ("".equals(activityContentInput.getText().toString())) {
                ToastUtils.shortToast(this, "请填写任务要求");
                return false;
            }
            if (step1Bean == null) {
                ToastUtils.shortToast(this, "请上传任务步骤二维码/链接/口令/文本");
                return false;
            }
            if (step3Bean == null) {
                ToastUtils.shortToast(this, "请上传用户截图凭证");
                return false;
            }
            if (collectUserInfo == -1) {
                ToastUtils.shortToast(this, "请选择是否收集用户信息");
                return false;
            }
            if (collectUserInfo == 1 && userInfos.isEmpty()) {
                ToastUtils.shortToast(this, "请上传用户信息");
                return false;
            }
        }

        // The price is trimmed here, unlike the text fields above.
        String priceStr = activityPriceInput.getText().toString().trim();
        if ("".equals(priceStr)) {
            ToastUtils.shortToast(this, "请填写任务单价");
            return false;
        }
        // Compared as a double with minPrice: with the default 0.15, "0.14" is rejected and "0.15"
        // passes.
        if (Double.valueOf(priceStr) < minPrice) {
            ToastUtils.shortToast(this, String.format("任务单价需最低%s元", minPrice));
            return false;
        }
        String numStr = activityNumInput.getText().toString().trim();
        if ("".equals(numStr)) {
            ToastUtils.shortToast(this, "请填写任务总数");
            return false;
        }
        // A count that parses to zero, such as "0" or "00", is rejected.
        if (Integer.parseInt(numStr) == 0) {
            ToastUtils.shortToast(this, "任务数量不能为0");
            return false;
        }
        if (endDate == null) {
            ToastUtils.shortToast(this, "请选择任务截止日期");
            return false;
        }
        // Set only by a choice in showTime or by getDetail.
        if (taskPeriodId == null) {
            ToastUtils.shortToast(this, "请选择任务周期");
            return false;
        }
        return true;
    }

    /**
     * Validates, sets type for the add* helpers, and builds one flat parameter map. type must be
     * set by the switch before the helpers run, since each of them switches on it to decide which
     * keys to write.
     */
    private void submit() {
        boolean isValid = true;
        switch (taskTypeId) {
            case "1":
                type = 0;
                isValid = check(0);
                break;
            case "2":
                type = 1;
                isValid = check(1);
                break;
            case "3":
            case "4":
            case "6":
                type = 2;
                isValid = check(2);
                break;
            case "5":
                type = 3;
                isValid = check(3);
                break;
            case "7":
            case "8":
            case "9":
            case "10":
                type = 4;
                isValid = check(4);
                break;
        }
        if (isValid) {

            Map map = new HashMap();
            // taskid is included only for a non-empty id, which the server request uses to tell an
            // edit from a new task.
            if (taskId != null && !"".equals(taskId)) {
                map.put("taskid", taskId);
            }
            map.put("cid", taskTypeId);
            addPlatform(map);
            addPlatformType(map);
            addPlatformName(map);
            addProductName(map);
            addProductAsk(map);
            addAccount(map);
            addCode(map);
            addStepDesc(map);
            addStepUserPic(map);
            addPlatformPic(map);
            addUserInfo(map);
            addPrice(map);
            addNum(map);
            addEndTime(map);
            addCheckTime(map);
            if (status.isSelected()) {
                map.put("is_care", "1");
            } else {
                map.put("is_care", "0");
            }
            // An edit is resubmitted without any payment step; a non-empty reply opens the main
            // screen and the task list and closes this screen.
            if (isEdit) {
                ApiUtils.taskAddtask(map, new AbsPostJsonStringCb() {
                    @Override
                    public void onSuccess(String requestCode, String responseData) {
                        if (!TextUtils.isEmpty(responseData)) {
                            TaskPublishCreateOrderBean createOrderResp = JsonUtils.parseByGson(responseData, TaskPublishCreateOrderBean.class);
                            MainActivity.start();
                            MyTaskApplyActivity.start();
                            finish();
                        }
                    }

                    @Override
                    public void onFinish() {

                    }
                });
            } else {

                // The dialog is given the formatted total from calcPrice for display. Each payment
                // choice adds its paytype to the same map, creates the order with taskAddtask,
                // then pays that order_id with type "1".
                PayChooseTypeDialog.show(this, calcPrice(), new PayChooseTypeDialog.OnDialogClickListener() {
                    @Override
                    public void balance() {
                        Log.e("tag", "余额支付");
                        // Balance payment: after the order is created, any successful reply from
                        // alipayBagpay leads to the same exit as a finished payment, without
                        // reading the reply.
                        map.put("paytype", "1");
                        ApiUtils.taskAddtask(map, new AbsPostJsonStringCb() {
                            @Override
                            public void onSuccess(String requestCode, String responseData) {
                                if (!TextUtils.isEmpty(responseData)) {
                                    TaskPublishCreateOrderBean createOrderResp = JsonUtils.parseByGson(responseData, TaskPublishCreateOrderBean.class);
                                    String orderid = createOrderResp.getOrderid();
                                    // A new local map for the payment call, shadowing the order
                                    // map captured from submit.
                                    Map map = new HashMap();
                                    map.put("type", "1");
                                    map.put("order_id", orderid);
                                    ApiUtils.alipayBagpay(map, new AbsPostJsonStringCb() {
                                        @Override
                                        public void onSuccess(String requestCode, String responseData) {
                                            Log.e("tag", "余额支付:"+responseData);
                                            MainActivity.start();
                                            MyTaskApplyActivity.start();
                                            finish();
                                        }

                                        @Override
                                        public void onFinish() {

                                        }
                                    });
                                }
                            }

                            @Override
                            public void onFinish() {

                            }
                        });
                    }

                    @Override
                    public void alipay() {
                        // Alipay: the reply from alipayTopay is the order string handed to
                        // AlipayUtils.startAlipay together with handler and message code 1, so the
                        // result comes back in handler.
                        map.put("paytype", "2");
                        ApiUtils.taskAddtask(map, new AbsPostJsonStringCb() {
                            @Override
                            public void onSuccess(String requestCode, String responseData) {
                                if (!TextUtils.isEmpty(responseData)) {
                                    TaskPublishCreateOrderBean createOrderResp = JsonUtils.parseByGson(responseData, TaskPublishCreateOrderBean.class);
                                    String orderid = createOrderResp.getOrderid();
                                    Map map = new HashMap();
                                    map.put("type", "1");
                                    map.put("order_id", orderid);
                                    ApiUtils.alipayTopay(map, new AbsPostJsonStringCb() {
                                        @Override
                                        public void onSuccess(String requestCode, String responseData) {
                                            Log.e("tag", "支付宝支付:" + responseData);
                                            if (!StringUtils.isEmpty(responseData)) {
                                                AlipayUtils.startAlipay(TaskPublishTaskActivity.this, handler, 1, responseData);
                                            }
                                        }

                                        @Override
                                        public void onFinish() {

                                        }
                                    });
                                }
                            }

                            @Override
                            public void onFinish() {

                            }
                        });
                    }

                    @Override
                    public void wx() {
                        // WeChat Pay: the reply fields are copied one to one into the request
                        // parameters and paid through api; the outcome arrives through the
                        // OnPayResultListener callbacks at the end of the class.
                        map.put("paytype", "3");
                        ApiUtils.taskAddtask(map, new AbsPostJsonStringCb() {
                            @Override
                            public void onSuccess(String requestCode, String responseData) {
                                if (!TextUtils.isEmpty(responseData)) {
                                    TaskPublishCreateOrderBean createOrderResp = JsonUtils.parseByGson(responseData, TaskPublishCreateOrderBean.class);
                                    String orderid = createOrderResp.getOrderid();
                                    Map map = new HashMap();
                                    map.put("type", "1");
                                    map.put("order_id", orderid);
                                    ApiUtils.wxappTopay(map, new AbsPostJsonStringCb() {
                                        @Override
                                        public void onSuccess(String requestCode, String responseData) {
                                            if (!TextUtils.isEmpty(responseData)) {
                                                PublishTaskWxPayBean publishTaskWxPayBean = JsonUtils.parseByGson(responseData, PublishTaskWxPayBean.class);
                                                WxPayUtils.WxPayReuqestParams reuqestParams = new WxPayUtils.WxPayReuqestParams();
                                                reuqestParams.setAppid(publishTaskWxPayBean.getAppid());
                                                reuqestParams.setNoncestr(publishTaskWxPayBean.getNoncestr());
                                                reuqestParams.setPackageX(publishTaskWxPayBean.getPackageX());
                                                reuqestParams.setPartnerid(publishTaskWxPayBean.getPartnerid());
                                                reuqestParams.setPrepayid(publishTaskWxPayBean.getPrepayid());
                                                reuqestParams.setSign(publishTaskWxPayBean.getSign());
                                                reuqestParams.setTimestamp(publishTaskWxPayBean.getTimestamp());
                                                WxPayUtils.getInstance().pay(api, reuqestParams);
                                            }
                                        }

                                        @Override
                                        public void onFinish() {

                                        }
                                    });
                                }
                            }

                            @Override
                            public void onFinish() {

                            }
                        });
                    }
                });

            }
        }
    }

    /**
     * Receives the Alipay result as message code 1, whose obj is a map read by its resultStatus
     * key. "9000" leads to the success exit, "4000" and "6001" show their toasts, and any other
     * status is only logged.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    Map<String, String> i = (Map<String, String>) msg.obj;
                    if ("9000".equals(i.get("resultStatus"))) {
                        showToast("支付宝支付成功!");
                        MainActivity.start();
                        MyTaskApplyActivity.start();
                        finish();
                    } else if ("4000".equals(i.get("resultStatus"))) {
                        showToast("支付宝支付失败!");
                    } else if ("6001".equals(i.get("resultStatus"))) {
                        showToast("支付宝支付取消!");
                        Toast.makeText(TaskPublishTaskActivity.this, "支付宝支付取消！", Toast.LENGTH_SHORT).show();
                    }
                    Log.e("tag", new Gson().toJson(i));
                    break;
                }
            }
        }
    };

    /**
     * plat_id is sent only for types 0 and 3, the two whose layouts show the platform picker and
     * whose checks require it.
     */
    private void addPlatform(Map<String, String> map) {
        switch (type) {
            case 0:
                map.put("plat_id", platformId);
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                map.put("plat_id", platformId);
                break;
            case 4:
                break;
        }
    }

    /**
     * cate_id follows the same rule as plat_id: only types 0 and 3.
     */
    private void addPlatformType(Map<String, String> map) {
        switch (type) {
            case 0:
                map.put("cate_id", platformActivityId);
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                map.put("cate_id", platformActivityId);
                break;
            case 4:
                break;
        }
    }

    /**
     * Every type except 3 sends the task name; type 3 hides that field.
     */
    private void addPlatformName(Map<String, String> map) {
        switch (type) {
            case 0:
                map.put("name", activityTitleInput.getText().toString());
                break;
            case 1:
                map.put("name", activityTitleInput.getText().toString());
                break;
            case 2:
                map.put("name", activityTitleInput.getText().toString());
                break;
            case 3:
                break;
            case 4:
                map.put("name", activityTitleInput.getText().toString());
                break;
        }
    }

    /**
     * Every type except 3 sends the product name here; for type 3, addAccount writes product_name
     * instead, so the two never collide.
     */
    private void addProductName(Map<String, String> map) {
        switch (type) {
            case 0:
                map.put("product_name", activityNameInput.getText().toString());
                break;
            case 1:
                map.put("product_name", activityNameInput.getText().toString());
                break;
            case 2:
                map.put("product_name", activityNameInput.getText().toString());
                break;
            case 3:
                break;
            case 4:
                map.put("product_name", activityNameInput.getText().toString());
                break;
        }
    }

    private void addProductAsk(Map<String, String> map) {
        switch (type) {
            case 0:
                map.put("ask", activityContentInput.getText().toString());
                break;
            case 1:
                map.put("ask", activityContentInput.getText().toString());
                break;
            case 2:
                map.put("ask", activityContentInput.getText().toString());
                break;
            case 3:
                break;
            case 4:
                map.put("ask", activityContentInput.getText().toString());
                break;
        }
    }

    private void addAccount(Map<String, String> map) {
        switch (type) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            // 推广账号同样以 product_name 提交
            case 3:
                map.put("product_name", activityTuiInput.getText().toString());
                break;
            case 4:
                break;
        }
    }

    /**
     * All five types serialize step 1 the same way.
     */
    private void addCode(Map<String, String> map) {
        switch (type) {
            case 0:
            case 2:
            case 3:
            case 4:
                step1Bean2Json(map);
                break;
            case 1:
                step1Bean2Json(map);
                break;
        }
    }

    /**
     * All five types send step, which is an empty string when there are no step items.
     */
    private void addStepDesc(Map<String, String> map) {
        switch (type) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                step2Bean2Json(map);
                break;
        }
    }

    private void addStepUserPic(Map<String, String> map) {
        switch (type) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                step3Bean2Json(map);
                break;
        }
    }

    /**
     * plat_avatar is sent for every type except 1; platformPicId may still be null when no logo
     * was uploaded and is put as it is.
     */
    private void addPlatformPic(Map<String, String> map) {
        switch (type) {
            case 0:
                map.put("plat_avatar", platformPicId);
                break;
            case 1:
                break;
            case 2:
                map.put("plat_avatar", platformPicId);
                break;
            case 3:
                map.put("plat_avatar", platformPicId);
                break;
            case 4:
                map.put("plat_avatar", platformPicId);
                break;
        }
    }

    /**
     * Types 0 and 4 send the full collection data; the others send is_user "0" and no user_info.
     */
    private void addUserInfo(Map<String, String> map) {
        switch (type) {
            case 0:
                userInfoBean2Json(map);
                break;
            case 1:
                map.put("is_user", "0");
                break;
            case 2:
                map.put("is_user", "0");
                break;
            case 3:
                map.put("is_user", "0");
                break;
            case 4:
                userInfoBean2Json(map);
                break;
        }
    }

    /**
     * The trimmed text is sent as typed, for example "0.5", not the two-decimal total shown by
     * calcPrice.
     */
    private void addPrice(Map<String, String> map) {
        String price = activityPriceInput.getText().toString().trim();
        map.put("price", price);
    }

    private void addNum(Map<String, String> map) {
        String num = activityNumInput.getText().toString().trim();
        map.put("num", num);
    }

    /**
     * Sent at minute precision; check guarantees endDate is non-null by the time submit runs.
     */
    private void addEndTime(Map<String, String> map) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        map.put("end_time", sdf.format(endDate));
    }

    /**
     * The period is sent as the bare hour count, such as "24" taken from the label "24小时".
     */
    private void addCheckTime(Map<String, String> map) {
        map.put("check_time", taskPeriodId);
    }

    /**
     * The first open fetches the standard items for the category and marks as selected those whose
     * title matches a name already in userInfos; later opens show the existing dialog again
     * without fetching.
     */
    private void showUserInfoDialog() {
        if (userInfoDialog == null) {
            Map map = new HashMap();
            map.put("cid", taskTypeId);
            ApiUtils.taskCollection(map, new AbsPostJsonStringCb() {
                @Override
                public void onSuccess(String requestCode, String responseData) {
                    if (!TextUtils.isEmpty(responseData)) {
                        TaskPublishCollectBean listBean = JsonUtils.parseByGson(responseData,
                                TaskPublishCollectBean.class);
                        List<TaskPublishCollectBean.ListDTO> dtos = listBean.getList();
                        List<TaskPublishCollectInfoDialog.Item> items = new ArrayList<>();
                        // Used as a set of the current names, so each lookup is by title and
                        // duplicate names count once.
                        HashMap<String, String> requestMap = new HashMap<>();
                        for (int i = 0; i < userInfos.size(); i++) {
                            requestMap.put(userInfos.get(i).getName(), "");
                        }
                        for (int i = 0; i < dtos.size(); i++) {
                            TaskPublishCollectBean.ListDTO dto = dtos.get(i);
                            if (requestMap.containsKey(dto.getTitle())) {
                                items.add(new TaskPublishCollectInfoDialog.Item(true, dto.getTitle()));
                            } else {
                                items.add(new TaskPublishCollectInfoDialog.Item(false, dto.getTitle()));
                            }
                        }
                        userInfoDialog = TaskPublishCollectInfoDialog.show(TaskPublishTaskActivity.this, items, collectExt, new TaskPublishCollectInfoDialog.OnDialogClickListener() {
                            @Override
                            public void sure(List<TaskPublishCollectInfoDialog.Item> list, boolean isSelectedAll, String ext) {
                                // When the dialog reports isSelectedAll the chosen list is dropped
                                // and collectUserInfo becomes 0; otherwise the returned list
                                // replaces userInfos and collectUserInfo becomes 1.
                                if (isSelectedAll) {
                                    userInfos.clear();
                                    collectUserInfo = 0;
                                    step5Status.setText("已填写");
                                } else {
                                    userInfos.clear();
                                    userInfos.addAll(list);
                                    collectUserInfo = 1;
                                    // Only a non-empty custom title replaces collectExt, so
                                    // clearing the text in the dialog keeps the previous value.
                                    if (!"".equals(ext)) {
                                        collectExt = ext;
                                    }
                                    step5Status.setText("已填写");
                                }
                            }
                        });
                    }
                }

                @Override
                public void onFinish() {

                }
            });

        } else {
            userInfoDialog.showDialog();
        }
    }

    /**
     * The first open loads the allowed review periods as labels like "24小时" and preselects the one
     * equal to taskPeriodId, or the first one when there is none; later opens reuse the dialog.
     */
    private void showTime() {
        if (dialog2 == null) {
            ApiUtils.taskChecktime(new HashMap(), new AbsPostJsonStringCb() {
                @Override
                public void onSuccess(String requestCode, String responseData) {
                    if (!TextUtils.isEmpty(responseData)) {
                        TaskPeriodBean taskPeriodBean = JsonUtils.parseByGson(responseData, TaskPeriodBean.class);
                        List<String> types = new ArrayList<>();
                        List<TaskPeriodBean.ListDTO> lists = taskPeriodBean.getList();
                        int index = 0;
                        for (int i = 0; i < lists.size(); i++) {
                            TaskPeriodBean.ListDTO map = lists.get(i);
                            types.add(map.getTime() + "小时");
                            if (taskPeriodId != null) {
                                if (taskPeriodId.equals(map.getTime())) {
                                    index = i;
                                }
                            }
                        }
                        dialog2 = new TaskPublishTimeDialog(TaskPublishTaskActivity.this, R.style.BottomDialogStyle);
                        dialog2.setData(types, index);
                        dialog2.setListener(new TaskPublishTimeDialog.OnDialogSelectListener() {
                            @Override
                            public void OnSelect(String type, int position) {
                                // Removing 小时 turns the label back into the bare hour count stored
                                // in taskPeriodId and sent as check_time.
                                String taskPeriod = type.replaceAll("小时", "");
                                taskPeriodId = taskPeriod;
                                step7Status.setText(taskPeriod + "小时");
                            }
                        });
                        dialog2.showDialog();
                    }
                }

                @Override
                public void onFinish() {

                }
            });

        } else {
            dialog2.showDialog();
        }
    }

    /**
     * 活动类型
     */
    private void showActivityType() {
        // Activity types depend on the chosen platform, so nothing is fetched until one is picked;
        // unlike the platform dialog, this list is fetched again on each open.
        if ("".equals(platformId)) {
            ToastUtils.shortToast(this, "请选择活动平台!");
            return;
        }
        // 请求活动类型
        Map map = new HashMap();
        map.put("plat_id", platformId);
        ApiUtils.taskPlatcate(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String requestCode, String responseData) {
                if (!TextUtils.isEmpty(responseData)) {
                    TaskPlatformTypeBean typeBean = JsonUtils.parseByGson(responseData, TaskPlatformTypeBean.class);
                    List<TaskPlatformTypeBean.ListDTO> lists = typeBean.getList();
                    List<String> types = new ArrayList<>();
                    int index = 0;
                    for (int i = 0; i < lists.size(); i++) {
                        TaskPlatformTypeBean.ListDTO dto = lists.get(i);
                        types.add(dto.getTitle());
                        // Preselects the current activity type when its cate_id is in the list,
                        // otherwise the first entry.
                        if (dto.getCate_id().equals(platformActivityId)) {
                            index = i;
                        }
                    }
                    // An empty list shows a toast and no dialog.
                    if (lists.size() == 0) {
                        ToastUtils.shortToast(TaskPublishTaskActivity.this, "暂无活动类型!");
                        return;
                    }
                    final TaskPublishActivityTypeDialog dialog = new TaskPublishActivityTypeDialog(TaskPublishTaskActivity.this, R.style.CenterDialogStyle);
                    dialog.setData(types, index);
                    dialog.setListener(new TaskPublishActivityTypeDialog.OnDialogSelectListener() {
                        @Override
                        public void OnSelect(String type, int position) {
                            // position indexes the fetched list, so the dialog must keep the same
                            // order as types.
                            TaskPlatformTypeBean.ListDTO dto = lists.get(position);
                            platformActivityId = dto.getCate_id();
                            activityType.setText(dto.getTitle());
                        }
                    });
                    dialog.showDialog();

                }
            }

            @Override
            public void onFinish() {

            }
        });

    }

    TaskPublishActivityPlatformsDialog platformsDialog;

    /**
     * 活动平台
     */
    private void showActivityPlatform() {
        // The platform list is fetched once per screen and the dialog is reused afterwards.
        if (platformsDialog == null) {
            Map map = new HashMap();
            map.put("cid", taskTypeId);
            ApiUtils.taskPlat(map, new AbsPostJsonStringCb() {
                @Override
                public void onSuccess(String requestCode, String responseData) {
                    if (!TextUtils.isEmpty(responseData)) {
                        TaskPlatformBean platformBean = JsonUtils.parseByGson(responseData, TaskPlatformBean.class);
                        List<TaskPlatformBean.ListDTO> lists = platformBean.getList();
                        List<String> titles = new ArrayList<>();
                        for (int i = 0; i < lists.size(); i++) {
                            titles.add(lists.get(i).getTitle());
                        }

                        platformsDialog = TaskPublishActivityPlatformsDialog.show(
                                TaskPublishTaskActivity.this,
                                titles,
                                new TaskPublishActivityPlatformsDialog.OnDialogClickListener() {
                                    @Override
                                    public void sure(int index) {
                                        TaskPlatformBean.ListDTO dto = lists.get(index);
                                        platformId = dto.getPlat_id();
                                        activityPlatform.setText(dto.getTitle());
                                        // A new platform clears the activity type, because type
                                        // ids belong to a platform; check then asks for a type
                                        // again.
                                        platformActivityId = "";
                                        activityType.setText("");
                                    }
                                });
                    }
                }

                @Override
                public void onFinish() {

                }
            });


        } else {
            platformsDialog.showDialog();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result that carries data is taken; a cancelled editor leaves the step as it
        // was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // 任务步骤
                    if (data != null) {
                        step1Bean = (TaskPublishStep1Bean) data.getSerializableExtra("data");
                        step1Status.setText("已填写");
                    }
                    break;
                case 2:
                    if (data != null) {
                        step2Bean = (TaskPublishStep2Bean) data.getSerializableExtra("data");
                        step2Status.setText("已填写");
                    }
                    break;
                case 3:
                    if (data != null) {
                        step3Bean = (TaskPublishStep3Bean) data.getSerializableExtra("data");
                        step3Status.setText("已填写");
                    }
                    break;
                case 4:
                    if (data != null) {
                        // logo
                        platformPicId = data.getStringExtra("picid");
                        platformPicUrl = data.getStringExtra("picurl");
                        step4Status.setText("已填写");
                    }
                    break;
            }


        }


    }


    /**
     * One element of the step and cut JSON arrays; Gson writes it as an object with pic and
     * content, and both accessors turn null into "".
     */
    public class Bean {

        private String pic;
        private String content;

        public String getPic() {
            return pic == null ? "" : pic;
        }

        public void setPic(String pic) {
            this.pic = pic == null ? "" : pic;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        public void setContent(String content) {
            this.content = content == null ? "" : content;
        }
    }

    /**
     * Writes the step-1 keys for the stored type: 1 sends pic_code and text, 2 sends open_type,
     * url and text, 3 and 4 send only text from their own slots. A null bean or any other type
     * adds nothing.
     */
    private void step1Bean2Json(Map<String, String> map) {
        if (step1Bean != null) {
            switch (step1Bean.getType()) {
                case 1:
                    map.put("type", "1");
                    map.put("pic_code", step1Bean.getCodePicId());
                    map.put("text", step1Bean.getCodeDesc());
                    break;
                case 2:
                    map.put("type", "2");
                    // Any open type other than "1", including null, is sent as "2".
                    if ("1".equals(step1Bean.getHtmlOpenType())) {
                        map.put("open_type", "1");
                    } else {
                        map.put("open_type", "2");
                    }
                    map.put("url", step1Bean.getHtmlUrl());
                    map.put("text", step1Bean.getHtmlDesc());
                    break;
                case 3:
                    map.put("type", "3");
                    map.put("text", step1Bean.getKouDesc());
                    break;
                case 4:
                    map.put("type", "4");
                    map.put("text", step1Bean.getTxt());
                    break;
            }
        }
    }

    /**
     * Sends step as a JSON array of picture id and text per item, for example
     * [{"pic":"11","content":"a"}]. A null bean or an empty list sends "" rather than "[]".
     */
    private void step2Bean2Json(Map<String, String> map) {
        String content = "";
        if (step2Bean != null) {
            List<TaskPublishStep2Bean.Item> step2Beans = step2Bean.getItems();
            List<Bean> bean = new ArrayList<>();
            int size = step2Beans.size();
            for (int i = 0; i < size; i++) {
                TaskPublishStep2Bean.Item item = step2Beans.get(i);
                Bean bean1 = new Bean();
                bean1.setContent(item.getContent());
                bean1.setPic(item.getPicId());
                bean.add(bean1);
            }
            if (bean.size() > 0) {
                content = new Gson().toJson(bean);
            }
        }
        map.put("step", content);
    }

    /**
     * Same layout as step2Bean2Json, under the cut key.
     */
    private void step3Bean2Json(Map<String, String> map) {
        String content = "";
        if (step3Bean != null) {
            List<TaskPublishStep3Bean.Item> step3List = step3Bean.getItems();
            List<Bean> bean = new ArrayList<>();
            int size = step3List.size();
            for (int i = 0; i < size; i++) {
                TaskPublishStep3Bean.Item item = step3List.get(i);
                Bean bean1 = new Bean();
                bean1.setContent(item.getContent());
                bean1.setPic(item.getPicId());
                bean.add(bean1);
            }
            if (bean.size() > 0) {
                content = new Gson().toJson(bean);
            }
        }
        map.put("cut", content);
    }

    /**
     * Sets is_user "1" while collecting, else "0". When collection is off, userInfos is empty and user_info is "[]".
     * The custom item is added only while collecting.
     */
    private void userInfoBean2Json(Map<String, String> map) {
        // For example, a selected item Phone plus collectExt Note with collectUserInfo 1 gives
        // user_info [{"title":"Phone","type":"0"},{"title":"Note","type":"1"}].
        List<UserBean> bean = new ArrayList<>();
        int size = userInfos.size();
        for (int i = 0; i < size; i++) {
            if (userInfos.get(i).isSelected()) {
                TaskPublishCollectInfoDialog.Item item = userInfos.get(i);
                UserBean bean1 = new UserBean();
                bean1.setTitle(item.getName());
                bean1.setType("0");
                bean.add(bean1);
            }
        }
        // 添加自定义用户信息
        if (collectUserInfo == 1) {
            if (!"".equals(collectExt)) {
                UserBean bean1 = new UserBean();
                bean1.setTitle(collectExt);
                bean1.setType("1");
                bean.add(bean1);
            }
        }

        map.put("user_info", new Gson().toJson(bean));
        map.put("is_user", collectUserInfo == 1 ? "1" : "0");
    }

    /**
     * Total = count × price, plus count × tuoPrice while hosting is on. For 10 tasks at 0.15 with
     * a 0.10 hosting fee: 10.00 × 0.15 = 1.50, plus 10.00 × 0.10 = 1.00, shown as "2.5元" and
     * returned as "2.5".
     */
    private String calcPrice() {
        int num = getNum();
        double price = getPrice();
        BigDecimal b1 = new BigDecimal(num).setScale(2, BigDecimal.ROUND_HALF_UP);
        // new BigDecimal(double) holds the exact binary value, which for 0.15 lies slightly below
        // it; rounding to two places HALF_UP brings it back to 0.15 before multiplying.
        BigDecimal b2 = new BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_UP);
        BigDecimal b3 = b1.multiply(b2);
        if (status.isSelected()) {
            // With a zero count the hosting fee would add nothing anyway, so skipping it leaves
            // the total at 0.
            if (num != 0) {
                BigDecimal b4 = new BigDecimal(tuoPrice).setScale(2, BigDecimal.ROUND_HALF_UP);
                b3 = b3.add(b1.multiply(b4));
            }
        }
        // At most two decimals, cut toward zero, and trailing zeros dropped; the format follows
        // the default locale, so large totals may carry grouping separators in the returned
        // string.
        NumberFormat numberInstance = NumberFormat.getNumberInstance();
        numberInstance.setMaximumFractionDigits(2);
        numberInstance.setRoundingMode(RoundingMode.DOWN);
        String s = numberInstance.format(b3.doubleValue());
        money.setText(s + "元");
        return s;
    }

    /**
     * Blank gives 0; any other text goes to Integer.parseInt, so the field is expected to hold
     * digits only.
     */
    private int getNum() {
        if (activityNumInput.getText().toString().equals("")) {
            return 0;
        }
        return Integer.parseInt(activityNumInput.getText().toString());
    }

    /**
     * Blank gives 0; the price watcher turns a lone "." into "0.", which parses to 0.0.
     */
    private double getPrice() {
        if (activityPriceInput.getText().toString().equals("")) {
            return 0;
        }
        return Double.valueOf(activityPriceInput.getText().toString());
    }

    /**
     * Review period in hours as text, null until chosen in showTime or loaded by getDetail.
     */
    private String taskPeriodId;

    /**
     * Fetches the per-task hosting fee, stores it in tuoPrice, replaces webTips1 with a notice
     * showing that fee and recomputes the total. The local tuo shadows the field, which keeps the
     * launch or loaded value.
     */
    private void getTuoMoney() {
        Map map = new HashMap();
        ApiUtils.homeCenter(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String requestCode, String responseData) {
                HomeCenterBean homeCenterBean = JsonUtils.parseByGson(responseData, HomeCenterBean.class);
                HomeCenterBean.InfoBean info = homeCenterBean.getInfo();
                String tuo = info.getTuo();

                tuoPrice = Double.valueOf(tuo);
                String html = "<p>托管后将由平台工作人员根据截图审核，每个审核任务将收取<font color=\"#FE442A\">" + tuo + "</font>费用</p>";
                webTips1.setText(Html.fromHtml(html));
                calcPrice();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Hosting fee per task; 0 until getTuoMoney succeeds, so hosting adds nothing before then.
     */
    private double tuoPrice;

    @Override
    public void onResponseCode(int i) {

    }

    /**
     * WeChat Pay results arrive here only while attached, between doWork and onDestroy; a cancel
     * or error only shows a toast and leaves the form open.
     */
    @Override
    public void onCancel() {
        showToast("微信支付取消!");
    }

    /**
     * Same exit as the balance and Alipay success paths: open the main screen and the task list,
     * then close this screen.
     */
    @Override
    public void onSuccess() {
        MainActivity.start();
        MyTaskApplyActivity.start();
        finish();
    }

    @Override
    public void onError() {
        showToast("微信支付出错!");
    }

    /**
     * One element of the user_info JSON array: title is the item's name, type is "0" for a
     * standard item and "1" for the custom one, and null is stored as "".
     */
    public class UserBean {

        private String title;
        private String type;

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title == null ? "" : title;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public void setType(String type) {
            this.type = type == null ? "" : type;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachEvent in doWork so the payment manager stops calling back into a
        // destroyed activity.
        WxPaymentManager.getInstance().detachEvent(this);
    }
}
