/*
 * Shows one task order in a draggable overlay window while this service runs, fetching the task by
 * the order id kept in shared preferences. onCreate builds and adds the window through
 * createFloatView and createView, then getDetail sends the request. On success it maps the server
 * bean into a TaskDetailBean, fills the window through initView and the addStepN builders, and
 * starts a countdown. When the countdown ends it posts a refresh event and stops the service, and
 * onDestroy then removes the window and cancels the timer. The drag listener and resetViewPosition
 * share the coordinate fields, and the step builders share stepNum.
 */
package com.dralero.mission.widget.window;

import android.app.Service;
import android.content.Context;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.flyco.roundview.RoundTextView;
import com.dralero.common_base.utils.AndroidUtils;
import com.dralero.common_base.utils.IntentUtils;
import com.dralero.common_base.utils.JsonUtils;
import com.dralero.common_base.utils.SharedPreferencesUtils;
import com.dralero.common_base.view.custom.image.RoundImageView;
import com.dralero.mission.BApplication;
import com.dralero.mission.R;
import com.dralero.mission.models.TaskDetailBean;
import com.dralero.mission.models.bean.TaskDetailServerBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;
import com.dralero.mission.utils.PicUtils;
import com.dralero.mission.widget.TouchRoundLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

public class SmallTaskService extends Service implements View.OnTouchListener {
    /**
     * Layout of the overlay window. createFloatView fills it, and resetViewPosition rewrites its x
     * and y and applies it again on each drag.
     */
    private WindowManager.LayoutParams params;
    private WindowManager windowManager; // 悬浮窗管理器
    /**
     * Set to the press point on ACTION_DOWN and zeroed after a release that passes the distance
     * check.
     */
    private float touchStartX;
    private float touchStartY;
    /**
     * Raw screen point of the last ACTION_DOWN. ACTION_UP measures the drag distance from it.
     */
    private float startX;
    private float startY;
    /**
     * Turns true once any ACTION_MOVE arrives after the last ACTION_DOWN, so a plain press and
     * release skips the release branch.
     */
    private boolean move;
    private Context context;
    private View floatView;
    /**
     * Stays null until a successful response creates it, which is why onDestroy checks it before
     * cancelling.
     */
    private CountDownTimer timer;
    /**
     * contentLayout holds the step0 and step1 views. childLayout sits inside the step1 view and
     * receives every numbered step.
     */
    private LinearLayout contentLayout, childLayout;
    /**
     * Parsed response. initView reads its labels from it directly, and the step4 text watchers
     * write edits back into its user info list.
     */
    private TaskDetailServerBean taskDetailServerBean;
    private int stepNum = 1;
    /**
     * Latest raw touch coordinates from the drag listener, used by resetViewPosition as the
     * window's top-left corner.
     */
    private float x, y;

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported, so the service can only be started and stopped.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Application context used later by Glide in the type 1 step, by the clipboard helpers and
        // by the launch and preview calls in click handlers.
        context = getApplicationContext();
        createFloatView();
    }

    /**
     * 创建悬浮窗，并进行初始化
     */
    public void createFloatView() {
        // 获取WindowManager服务
        params = new WindowManager.LayoutParams();
        windowManager = (WindowManager) getApplication().getSystemService(Context.WINDOW_SERVICE);
        // From Android O (API 26), app overlays must use TYPE_APPLICATION_OVERLAY instead of
        // TYPE_SYSTEM_ALERT. Older versions use the system alert type. Both need the overlay
        // permission granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        params.format = PixelFormat.RGBA_8888;
        // A non-focusable window lets key input go to whatever is behind it, so the app underneath
        // stays usable while the overlay is shown.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // This later format assignment is the one that takes effect, replacing RGBA_8888 set two
        // lines above.
        params.format = PixelFormat.TRANSLUCENT;
        // With top-left gravity, params.x and params.y are offsets from the screen's top-left
        // corner. resetViewPosition relies on this when it writes raw touch coordinates into them.
        params.gravity = Gravity.LEFT | Gravity.TOP;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The window starts 300 px below the top, and x stays 0, so it starts at the left edge.
        params.y = 300;
        floatView = createView();
        // The window must be added before any updateViewLayout call in resetViewPosition. Updating
        // a view that is not attached to the window manager throws.
        windowManager.addView(floatView, params);
        // Measures the root with UNSPECIFIED specs, so it gets its natural wrap-content size with
        // no limit.
        floatView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        // The request starts only after the window exists, so initView can find the window's child
        // views when the response arrives.
        getDetail();
    }

    @Override
    public boolean onTouch(View v, MotionEvent e) {
        // Consumes each event it receives by returning true.
        return true;
    }

    private View createView() {
        // Inflated with no parent, so the window layout params set in createFloatView decide its
        // size, not the root's XML layout params.
        View inflate = View.inflate(BApplication.getContext(), R.layout.view_small_task, null);
        TouchRoundLayout topLayout = inflate.findViewById(R.id.topLayout);
        FrameLayout infoLayout = inflate.findViewById(R.id.infoLayout);
        // Drag handling goes through TouchRoundLayout's listener. onChanged receives each motion
        // event on the top bar, and onSingle toggles the info panel.
        topLayout.setListener(new TouchRoundLayout.OnViewChangeListener() {
            @Override
            public void onChanged(MotionEvent event, float xOffset, float yOffset) {
                // Raw coordinates are relative to the screen, not the view, so they can be used
                // directly as the window position.
                x = event.getRawX();
                y = event.getRawY();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        move = false;
                        startX = event.getRawX();
                        startY = event.getRawY();
                        touchStartX = x;
                        touchStartY = y;
                        break;
                    // Each move event repositions the window so its top-left corner follows the
                    // finger. The offsets passed in are only logged.
                    case MotionEvent.ACTION_MOVE:
                        Log.e("tag", xOffset + " offsetX " + yOffset);
                        move = true;
                        resetViewPosition();
                        break;
                    // After a drag, the window is placed again only if the finger moved more than
                    // 5 px on both axes. Example: down at (100,400), up at (103,460) gives endX 3,
                    // so there is no extra update and the position from the last move stays.
                    case MotionEvent.ACTION_UP:
                        if (move) {
                            float endY = y - startY;
                            float endX = x - startX;
                            if (Math.abs(endX) > 5 && Math.abs(endY) > 5) {
                                resetViewPosition();
                                touchStartX = touchStartY = 0;
                            }
                        }
                        break;
                }
            }

            @Override
            public void onSingle() {
                // Each call flips the info panel between VISIBLE and GONE, collapsing the window
                // to its top bar or expanding it.
                if (infoLayout.getVisibility() == View.GONE) {
                    infoLayout.setVisibility(View.VISIBLE);
                } else {
                    infoLayout.setVisibility(View.GONE);
                }
            }

        });
        RoundTextView backView = inflate.findViewById(R.id.back);
        ImageView closeView = inflate.findViewById(R.id.close);
        // Closing only hides the info panel. The window and the service stay.
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                infoLayout.setVisibility(View.GONE);
            }
        });
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Launches the package named here through the AndroidUtils helper. The overlay
                // stays on screen.
                AndroidUtils.doStartApplicationWithPackageName(BApplication.getContext(), "com.dralero.mission");
            }
        });
        return inflate;
    }


    /**
     * 重置悬浮的位置
     */
    private void resetViewPosition() {
        // The casts drop fractions, so a touch at (120.7, 355.2) puts the window at (120, 355).
        params.x = (int) x;
        params.y = (int) y;
        windowManager.updateViewLayout(floatView, params);

    }

    /**
     * 当Service销毁时同时将悬浮窗销毁
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the window is guarded because floatView is only set once createView has
        // returned. Cancelling the timer keeps onFinish from posting the refresh event and
        // stopping the service after it is already gone.
        if (floatView != null) {
            windowManager.removeView(floatView);
        }
        if (timer != null) {
            timer.cancel();
        }
    }


    /**
     * Returns the given params unchanged.
     */
    public WindowManager.LayoutParams getWindowHeight(WindowManager.LayoutParams wmParams) {


        return wmParams;
    }

    private void getDetail() {
        // This local map hides the params field inside this method. It carries only the order id
        // under the key orderid.
        Map<String, String> params = new HashMap<>();
        params.put("orderid", SharedPreferencesUtils.getWindowOrderId(getApplicationContext()));
        ApiUtils.taskTaskinfo(params, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String result, String msg) {
                // The task JSON comes in msg, not result. If msg is empty, nothing is built and no
                // timer starts, so the window keeps only its initial content and the service runs
                // until stopped elsewhere.
                if (!TextUtils.isEmpty(msg)) {
                    // Resets the shared step counter before any step view is built, so numbering
                    // restarts at 第1步 for this task. Each add*View call increments it, so call
                    // order sets the numbers: with a link, 2 step items and 1 cut item, the labels
                    // are 第1步 to 第4步.
                    stepNum = 1;
                    taskDetailServerBean = JsonUtils.parseByGson(msg, TaskDetailServerBean.class);
                    TaskDetailBean detailBean = new TaskDetailBean();
                    detailBean.setPrew(false);
                    detailBean.setPlatform(taskDetailServerBean.getPlat());
                    detailBean.setTaskIcon(taskDetailServerBean.getPlat_avatar_url());
                    detailBean.setTaskName(taskDetailServerBean.getName());
                    detailBean.setTaskDesc(taskDetailServerBean.getProduct_name());
                    detailBean.setTaskLabel(taskDetailServerBean.getCid_name());
                    // Concatenating with an empty string turns the price into text, whatever its
                    // numeric type.
                    detailBean.setTaskMoney(taskDetailServerBean.getPrice() + "");
                    // The safety notice is fixed text, not a server value.
                    detailBean.setTaskSafe("温馨提示：实际排名有误差，请以图标为准");
                    detailBean.setShopIcon(taskDetailServerBean.getUser_avatar());
                    detailBean.setShopName(taskDetailServerBean.getUser_nickname());
                    detailBean.setShopId(taskDetailServerBean.getUid());
                    TaskDetailBean.Step0Bean step0Bean = new TaskDetailBean.Step0Bean();
                    step0Bean.setContent(taskDetailServerBean.getAsk());
                    // The same getText value goes into codeDesc, htmlDesc, kouDesc and txt.
                    // Whichever type addStep1View picks, that text is what it shows.
                    TaskDetailBean.Step1Bean step1Bean = new TaskDetailBean.Step1Bean();
                    step1Bean.setType(taskDetailServerBean.getType());
                    step1Bean.setCodeDesc(taskDetailServerBean.getText());
                    step1Bean.setCodePic(taskDetailServerBean.getPic_code_url());
                    step1Bean.setCodePicId(taskDetailServerBean.getPic_code());
                    step1Bean.setHtmlUrl(taskDetailServerBean.getUrl());
                    step1Bean.setHtmlOpenType(taskDetailServerBean.getOpen_type());
                    step1Bean.setHtmlDesc(taskDetailServerBean.getText());
                    step1Bean.setKouDesc(taskDetailServerBean.getText());
                    step1Bean.setTxt(taskDetailServerBean.getText());
                    List<TaskDetailBean.Step2Bean> step2Beans = new ArrayList<>();
                    // getStep, getCut and getUser_info must not be null, since size is called on
                    // them directly. An empty list adds no views of that kind, and numbering
                    // simply continues.
                    List<TaskDetailServerBean.StepDTO> step = taskDetailServerBean.getStep();
                    for (int i = 0, size = step.size(); i < size; i++) {
                        TaskDetailServerBean.StepDTO stepDTO = step.get(i);
                        TaskDetailBean.Step2Bean step2Bean = new TaskDetailBean.Step2Bean();
                        step2Bean.setContent(stepDTO.getContent());
                        step2Bean.setPicId(stepDTO.getPic());
                        step2Bean.setPicUrl(stepDTO.getPic_url());
                        step2Beans.add(step2Bean);
                    }
                    List<TaskDetailBean.Step3Bean> step3Beans = new ArrayList<>();
                    List<TaskDetailServerBean.CutDTO> cut = taskDetailServerBean.getCut();
                    for (int i = 0, size = cut.size(); i < size; i++) {
                        TaskDetailServerBean.CutDTO cutDTO = cut.get(i);
                        TaskDetailBean.Step3Bean step3Bean = new TaskDetailBean.Step3Bean();
                        step3Bean.setContent(cutDTO.getContent());
                        step3Bean.setPicId(cutDTO.getPic());
                        step3Bean.setPicUrl(cutDTO.getPic_url());
                        step3Beans.add(step3Bean);
                    }
                    // Each user info entry becomes a title and value pair. Edits made in the
                    // window go to the server bean's entries, not to these copies.
                    List<TaskDetailBean.Step4Bean> step4Beans = new ArrayList<>();
                    List<TaskDetailServerBean.UserInfoDTO> userInfo = taskDetailServerBean.getUser_info();
                    for (int i = 0; i < userInfo.size(); i++) {
                        TaskDetailServerBean.UserInfoDTO userInfoDTO = userInfo.get(i);
                        TaskDetailBean.Step4Bean step4Bean = new TaskDetailBean.Step4Bean();
                        step4Bean.setName(userInfoDTO.getTitle());
                        step4Bean.setValue(userInfoDTO.getValue());
                        step4Beans.add(step4Bean);
                    }
                    detailBean.setStep0Bean(step0Bean);
                    detailBean.setStep1Bean(step1Bean);
                    detailBean.setStep2Bean(step2Beans);
                    detailBean.setStep3Bean(step3Beans);
                    detailBean.setStep4Bean(step4Beans);
                    detailBean.setOrderId(taskDetailServerBean.getOrderid());
                    // is_get becomes the status. A status of 0 turns the preview, open and copy
                    // handlers into no-ops and disables the step4 inputs.
                    detailBean.setStatus(taskDetailServerBean.getIs_get());
                    initView(detailBean);
                    // time is a count of seconds as a decimal string; parseInt throws for null or
                    // non-numeric text. Example: "90" gives a 90000 ms countdown ticking once a
                    // second. The multiplication is int arithmetic, so it stays correct only up to
                    // 2147483 seconds.
                    int time = Integer.parseInt(taskDetailServerBean.getTime());
                    timer = new CountDownTimer(time * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            Log.e("tag", "s:" + millisUntilFinished / 1000);
                        }

                        @Override
                        public void onFinish() {
                            // Posts an empty string under the tag refreshTaskList to EventBus
                            // subscribers, then stops this service. That runs onDestroy and
                            // removes the window.
                            EventBus.getDefault().post("", "refreshTaskList");
                            IntentUtils.stopService(getApplicationContext(), SmallTaskService.class);
                        }
                    };
                    timer.start();
                }
            }


            // Nothing happens when the request finishes, whether or not it succeeded.
            @Override
            public void onFinish() {

            }
        });
    }

    private void initView(TaskDetailBean detailBean) {
        RoundImageView riv = floatView.findViewById(R.id.riv);
        // The header icon is loaded only for a non-empty URL, while the logo below is loaded
        // unconditionally.
        if (detailBean.getTaskIcon() != null && !"".equals(detailBean.getTaskIcon())) {
            Glide.with(this).load(detailBean.getTaskIcon()).into(riv);
        }
        RoundImageView logo = floatView.findViewById(R.id.logo);
        Glide.with(this).load(detailBean.getTaskIcon()).into(logo);
        RoundTextView label = floatView.findViewById(R.id.label);
        // The label, names and price come straight from the parsed server bean, not from
        // detailBean.
        label.setText(taskDetailServerBean.getCid_name());
        TextView smallName = floatView.findViewById(R.id.smallName);
        smallName.setText(taskDetailServerBean.getName());
        TextView subname = floatView.findViewById(R.id.subname);
        subname.setText(taskDetailServerBean.getName());
        TextView priceView = floatView.findViewById(R.id.price);
        // The price is shown with a leading plus, for example 2.5 becomes "+2.5".
        priceView.setText("+" + taskDetailServerBean.getPrice());
        contentLayout = floatView.findViewById(R.id.content);
        // The step0 tip block goes into contentLayout first, followed by the step1 container that
        // holds all the numbered steps.
        View step0View = View.inflate(this, R.layout.include_window_task_step0, null);
        TextView tipContentView = step0View.findViewById(R.id.tipContent);
        tipContentView.setText(detailBean.getStep0Bean().getContent());
        contentLayout.addView(step0View);
        View step1View = View.inflate(this, R.layout.include_window_task_step1, null);
        // childLayout belongs to the step1 view. Every later step is appended to it, so it must be
        // set before the addStepN calls run.
        childLayout = step1View.findViewById(R.id.childLayout);
        contentLayout.addView(step1View);
        // This call order sets both the on-screen order and the numbering: the type block, then
        // the step items, the screenshot items and the input fields.
        addStep1View(detailBean, detailBean.getStep1Bean());
        addStep2View(detailBean, detailBean.getStep2Bean());
        addStep3View(detailBean, detailBean.getStep3Bean());
        addStep4View(detailBean, detailBean.getStep4Bean());
    }

    /**
     * Adds one numbered picture step per item. Text is hidden only when the content is exactly the
     * empty string, so null content keeps the view visible. The picture area is hidden when the
     * URL is empty.
     */
    private void addStep2View(TaskDetailBean detailBean, List<TaskDetailBean.Step2Bean> step2Beans) {
        for (int i = 0; i < step2Beans.size(); i++) {
            View view = View.inflate(this, R.layout.include_window_task_step_pic, null);
            RoundTextView step = view.findViewById(R.id.step);
            ConstraintLayout picLayout = view.findViewById(R.id.picLayout);
            step.setText("第" + stepNum + "步");
            stepNum++;
            TextView tipsContent = view.findViewById(R.id.tipsContent);
            tipsContent.setText(step2Beans.get(i).getContent());
            if ("".equals(step2Beans.get(i).getContent())) {
                tipsContent.setVisibility(View.GONE);
            }
            RoundImageView prewImage = view.findViewById(R.id.prewImage);
            final String pic = step2Beans.get(i).getPicUrl();
            Glide.with(this).load(pic).into(prewImage);
            if ("".equals(pic)) {
                picLayout.setVisibility(View.GONE);
            }
            prewImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The preview opens only when IntentUtils.detectionForDoubleClick returns true
                    // and the status is not 0.
                    if (IntentUtils.detectionForDoubleClick()) {
                        if (detailBean.getStatus() == 0) {

                        } else {
                            ArrayList<String> list = new ArrayList<>();
                            list.add(pic);
                            // The preview gets a one-item list opened at index 0, so only this
                            // step's picture is shown.
                            PicUtils.startPrew(context, list, 0);
                        }
                    }
                }
            });
            childLayout.addView(view);
        }
    }

    /**
     * Adds one numbered screenshot item per cut entry, showing the sample picture and the user
     * picture. The upload area is always hidden in this window.
     */
    private void addStep3View(TaskDetailBean detailBean, List<TaskDetailBean.Step3Bean> step3Beans) {
        for (int i = 0; i < step3Beans.size(); i++) {
            View view = View.inflate(this, R.layout.include_window_task_submit_pic, null);
            RoundTextView step = view.findViewById(R.id.step);
            step.setText("第" + stepNum + "步");
            stepNum++;
            TextView tipsContent = view.findViewById(R.id.tipsContent);
            tipsContent.setText(step3Beans.get(i).getContent());
            if ("".equals(step3Beans.get(i).getContent())) {
                tipsContent.setVisibility(View.GONE);
            }
            RoundImageView prewImage = view.findViewById(R.id.prewImage);
            final String pic = step3Beans.get(i).getPicUrl();
            Glide.with(this).load(pic).into(prewImage);
            prewImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (IntentUtils.detectionForDoubleClick()) {
                        if (detailBean.getStatus() == 0) {

                        } else {
                            ArrayList<String> list = new ArrayList<>();
                            list.add(pic);
                            PicUtils.startPrew(context, list, 0);
                        }
                    }
                }
            });
            String pic1 = step3Beans.get(i).getUserPicUrl();
            RoundImageView rawPic = view.findViewById(R.id.rawPic);
            // The user picture URL is read from the bean and loaded into the rawPic view.
            Glide.with(this).load(pic1).into(rawPic);
            ConstraintLayout uploadPic = view.findViewById(R.id.uploadPic);
            uploadPic.setVisibility(View.GONE);
            childLayout.addView(view);
        }
    }

    /**
     * Adds one numbered input field per user info entry, labelled by its name and hinted as "请输入"
     * plus the name. The field accepts input only when the status is not 0.
     */
    private void addStep4View(TaskDetailBean detailBean, List<TaskDetailBean.Step4Bean> step4Beans) {
        for (int i = 0; i < step4Beans.size(); i++) {
            View view = View.inflate(this, R.layout.include_task_submit_userinfo, null);
            RoundTextView step = view.findViewById(R.id.step);
            ConstraintLayout picLayout = view.findViewById(R.id.picLayout);
            step.setText("第" + stepNum + "步");
            stepNum++;
            TextView labelName = view.findViewById(R.id.labelName);
            labelName.setText(step4Beans.get(i).getName());
            EditText labelValue = view.findViewById(R.id.labelValue);
            if (detailBean.getStatus() == 0) {
                labelValue.setEnabled(false);
            } else {
                labelValue.setEnabled(true);
            }
            // The loop index is copied into an effectively final local so the anonymous watcher
            // can capture it.
            int finalI = i;
            labelValue.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Each keystroke stores the full text in the server bean's user info entry at
                    // the same index. This works because step4Beans was built from getUser_info in
                    // the same order.
                    TaskDetailServerBean.UserInfoDTO userInfoDTO = taskDetailServerBean.getUser_info().get(finalI);
                    userInfoDTO.setValue(s.toString());
                    Log.e("tag", "detail:" + taskDetailServerBean);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            labelValue.setHint("请输入" + step4Beans.get(i).getName());
            childLayout.addView(view);
        }
    }

    /**
     * Adds the single step chosen by type 1 to 4. Any other type adds no view and leaves stepNum
     * unchanged.
     */
    private void addStep1View(TaskDetailBean detailBean, TaskDetailBean.Step1Bean step1Bean) {
        switch (step1Bean.getType()) {
            case 1:
                // Type 1 shows a description and a code image loaded with Glide.
                View codeView = View.inflate(this, R.layout.include_task_type1, null);
                RoundTextView step = codeView.findViewById(R.id.step);
                step.setText("第" + stepNum + "步");
                stepNum++;
                TextView tipsContent = codeView.findViewById(R.id.tipsContent);
                tipsContent.setText(step1Bean.getCodeDesc());
                ImageView code = codeView.findViewById(R.id.code);
                Glide.with(context).load(step1Bean.getCodePic()).into(code);
                RoundTextView save = codeView.findViewById(R.id.save);
                save.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }

                });
                childLayout.addView(codeView);
                break;
            // Type 2 shows a description and a URL with open and copy buttons.
            case 2:
                View htmlView = View.inflate(this, R.layout.include_task_type2, null);
                RoundTextView step2 = htmlView.findViewById(R.id.step);
                step2.setText("第" + stepNum + "步");
                stepNum++;
                TextView htmlTipsContent = htmlView.findViewById(R.id.tipsContent);
                htmlTipsContent.setText(step1Bean.getHtmlDesc());
                RoundTextView open = htmlView.findViewById(R.id.open);
                RoundTextView copy = htmlView.findViewById(R.id.copy);
                RoundTextView htmlUrl = htmlView.findViewById(R.id.htmlUrl);
                htmlUrl.setText(step1Bean.getHtmlUrl());
                open.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (detailBean.getStatus() == 0) {

                        } else {
                            // When the open type is "1", the URL is copied without a toast instead
                            // of being opened. Otherwise an ACTION_VIEW intent opens it. NEW_TASK
                            // is required because a Service is not an Activity.
                            // ActivityNotFoundException is caught when no app handles the URL.
                            if ("1".equals(step1Bean.getHtmlOpenType())) {
                                AndroidUtils.copyContentWithoutToast(context, step1Bean.getHtmlUrl());
                            } else {
                                Uri url = Uri.parse(step1Bean.getHtmlUrl());
                                Intent it = new Intent(Intent.ACTION_VIEW, url);
                                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                try {
                                    startActivity(it);
                                } catch (ActivityNotFoundException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }

                });
                copy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (detailBean.getStatus() == 0) {

                        } else {
                            // Copies the URL through AndroidUtils.copy, a different helper from
                            // the toast-free copy used by the open button.
                            AndroidUtils.copy(context, step1Bean.getHtmlUrl());
                        }
                    }

                });
                childLayout.addView(htmlView);
                break;
            // Type 3 shows a text block with a button that launches the platform's app, labelled
            // "打开" plus the platform, and a button that copies the text.
            case 3:
                View type3View = View.inflate(this, R.layout.include_task_type3, null);
                RoundTextView step3 = type3View.findViewById(R.id.step);
                step3.setText("第" + stepNum + "步");
                stepNum++;
                RoundTextView open3 = type3View.findViewById(R.id.open);
                RoundTextView copy3 = type3View.findViewById(R.id.copy);
                RoundTextView content = type3View.findViewById(R.id.content);
                content.setText(step1Bean.getKouDesc());
                open3.setText("打开" + detailBean.getPlatform());
                open3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (detailBean.getStatus() == 0) {

                        } else {
                            // The platform name is resolved to a package name. An empty result
                            // launches nothing.
                            String packageName = AndroidUtils.getPackageName(context, detailBean.getPlatform());
                            if (!"".equals(packageName)) {
                                AndroidUtils.doStartApplicationWithPackageName(context, packageName);
                            }
                        }
                    }

                });
                copy3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (detailBean.getStatus() == 0) {

                        } else {
                            AndroidUtils.copy(context, step1Bean.getKouDesc());
                        }
                    }

                });
                childLayout.addView(type3View);
                break;
            // Type 4 shows only the numbered text, with no buttons.
            case 4:
                View keyView = View.inflate(this, R.layout.include_task_type4, null);
                RoundTextView step4 = keyView.findViewById(R.id.step);
                step4.setText("第" + stepNum + "步");
                stepNum++;
                TextView tipsContent4 = keyView.findViewById(R.id.tipsContent);
                tipsContent4.setText(step1Bean.getTxt());
                childLayout.addView(keyView);
                break;
        }
    }


}
