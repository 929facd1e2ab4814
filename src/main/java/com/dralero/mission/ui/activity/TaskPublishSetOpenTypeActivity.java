/*
 * Lets the user pick one of four ways a published task is opened and enter the details for that
 * way, keeping all input in one shared TaskPublishStep1Bean. The bean arrives through ARouter
 * injection, or is created with empty strings when absent. doWork builds the title bar, and
 * initData then fills the inputs from the bean and calls showType. showType makes one section
 * visible, and that section's show method attaches text watchers that copy every edit into the
 * bean. Photos come back through onActivityResult and are compressed and uploaded, and the
 * returned url and id are stored on the bean. On submit, only the fields of the selected type are
 * checked for emptiness, and the bean is then returned to the caller as the "data" extra with
 * RESULT_OK.
 */
package com.dralero.mission.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.nanchen.compresshelper.CompressHelper;
import com.dralero.common_base.base.BaseActivity;
import com.dralero.common_base.utils.JsonUtils;
import com.dralero.common_base.utils.ToastUtils;
import com.dralero.common_base.view.dialog.CameraDialog;
import com.dralero.mission.ARouterPath;
import com.dralero.mission.R;
import com.dralero.mission.config.AppConfig;
import com.dralero.mission.models.TaskPublishStep1Bean;
import com.dralero.mission.models.bean.UploadPicBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;
import com.dralero.mission.utils.camera.CameraUtils;

import java.io.File;

public class TaskPublishSetOpenTypeActivity extends BaseActivity {


    @BindView(R.id.statusBar)
    View statusBar;
    @BindView(R.id.backLayout)
    LinearLayout backLayout;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.backWithText)
    TextView backWithText;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rightWithIcon)
    TextView rightWithIcon;
    @BindView(R.id.customCenterTabView)
    LinearLayout customCenterTabView;
    @BindView(R.id.bottomLineView)
    View bottomLineView;
    @BindView(R.id.parent)
    LinearLayout parent;
    @BindView(R.id.bg)
    LinearLayout bg;


    @BindView(R.id.submit)
    RoundTextView submit;

    @BindView(R.id.type1)
    TextView type1;
    @BindView(R.id.type2)
    TextView type2;
    @BindView(R.id.type3)
    TextView type3;
    @BindView(R.id.type4)
    TextView type4;

    @BindView(R.id.view1)
    LinearLayout view1;
    @BindView(R.id.view2)
    LinearLayout view2;
    @BindView(R.id.view3)
    LinearLayout view3;

    @BindView(R.id.view1Layout1)
    RoundLinearLayout view1Layout1;
    @BindView(R.id.view1Layout1Input)
    EditText view1Layout1Input;

    @BindView(R.id.pic1)
    ImageView pic1;
    @BindView(R.id.close1)
    ImageView close1;

    @BindView(R.id.view2Layout1)
    RoundLinearLayout view2Layout1;
    @BindView(R.id.view2Layout1Input)
    EditText view2Layout1Input;

    @BindView(R.id.view2Input)
    EditText view2Input;
    @BindView(R.id.openTypeLayout1)
    LinearLayout openTypeLayout1;
    @BindView(R.id.radio1)
    ImageView radio1;
    @BindView(R.id.web)
    TextView web;
    @BindView(R.id.wx)
    TextView wx;
    @BindView(R.id.radio2)
    ImageView radio2;

    @BindView(R.id.openTypeLayout2)
    LinearLayout openTypeLayout2;

    @BindView(R.id.view3Layout1)
    RoundLinearLayout view3Layout1;
    @BindView(R.id.view3Layout1Input)
    EditText view3Layout1Input;

    @BindView(R.id.view4Layout1)
    RoundLinearLayout view4Layout1;
    @BindView(R.id.view4Layout1Input)
    EditText view4Layout1Input;


    /**
     * The screen's only state: watchers, click handlers and the upload callback all write into it,
     * and backTo returns it. After initData runs it is not null, because a missing extra is
     * replaced there, and the click handlers rely on that without checking.
     */
    @Autowired
    TaskPublishStep1Bean bean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_publish_set_open_type;
    }


    /**
     * Radio buttons default to the first open type, and initData changes them only when an
     * incoming bean has type 2.
     */
    @Override
    public void doWork() {
        super.doWork();
        initTitle();
        radio1.setSelected(true);
        radio2.setSelected(false);
        initData();

    }

    private void initData() {


        // With no incoming bean, the form starts on the first section. Every string field is set
        // to "" so the "".equals checks on submit see an empty value and ask the user to fill it
        // in.
        if (bean == null) {
            showType(1);
            bean = new TaskPublishStep1Bean();
            bean.setType(1);
            bean.setCodeDesc("");
            bean.setCodePic("");
            bean.setHtmlUrl("");
            // "1" matches the radio1 selection made in doWork, so the stored open type and the
            // visible radio agree from the start.
            bean.setHtmlOpenType("1");
            bean.setHtmlDesc("");
            bean.setKouDesc("");
            bean.setTxt("");
        } else {

            // Restores the saved choice. For example, a bean with type 3 puts its kouDesc into
            // view3Layout1Input and shows section 3. setText runs before showType attaches the
            // watcher, so it does not write back into the bean, which is harmless since the text
            // came from the bean. Unknown types show the first section but leave bean.type
            // unchanged.
            switch (bean.getType()) {
                case 1:
                    // Only a non-empty picture url is loaded, and close1 is shown so the user can
                    // clear that picture.
                    if (!"".equals(bean.getCodePic())) {
                        Glide.with(this).load(bean.getCodePic()).into(pic1);
                        close1.setVisibility(View.VISIBLE);
                    }
                    view1Layout1Input.setText(bean.getCodeDesc());
                    showType(1);
                    break;
                case 2:
                    view2Input.setText(bean.getHtmlUrl());
                    // Any value other than "1" selects the second radio, so the radios always show
                    // exactly one choice.
                    if ("1".equals(bean.getHtmlOpenType())) {
                        radio1.setSelected(true);
                        radio2.setSelected(false);
                    } else {
                        radio1.setSelected(false);
                        radio2.setSelected(true);
                    }
                    view2Layout1Input.setText(bean.getHtmlDesc());
                    showType(2);
                    break;
                case 3:
                    view3Layout1Input.setText(bean.getKouDesc());
                    showType(3);
                    break;
                case 4:
                    view4Layout1Input.setText(bean.getTxt());
                    showType(4);
                    break;
                default:
                    showType(1);
                    break;
            }
        }


    }

    /**
     * Sets up the white title bar and the close1 handler. Clearing the picture empties both
     * codePic and codePicId, puts the placeholder image back and hides close1. Because codePic is
     * empty again, a type 1 submit will ask for the picture.
     */
    private void initTitle() {
        bg.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        backLayout.setVisibility(View.VISIBLE);
        back.setImageResource(R.mipmap.icon_gray_back);
        title.setText("设置活动打开方式 ");

        close1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean != null) {
                    bean.setCodePicId("");
                    bean.setCodePic("");
                }
                pic1.setImageResource(R.mipmap.icon_publish_activity_open_type);
                close1.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Type tabs write the new type into the bean before switching sections, so submit validates
     * whatever tab is showing. The two open-type rows keep the radio state and htmlOpenType ("1"
     * or "2") in step.
     */
    @OnClick({R.id.backLayout, R.id.type1, R.id.type2, R.id.type3, R.id.type4, R.id.openTypeLayout1, R.id.openTypeLayout2, R.id.submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backLayout:
                backToActivity();
                break;
            case R.id.type1:
                bean.setType(1);
                showType(1);
                break;
            case R.id.type2:
                bean.setType(2);
                showType(2);
                break;
            case R.id.type3:
                bean.setType(3);
                showType(3);
                break;
            case R.id.type4:
                bean.setType(4);
                showType(4);
                break;
            case R.id.openTypeLayout1:
                radio1.setSelected(true);
                radio2.setSelected(false);
                bean.setHtmlOpenType("1");
                break;
            case R.id.openTypeLayout2:
                radio1.setSelected(false);
                radio2.setSelected(true);
                bean.setHtmlOpenType("2");


                break;
            // Logs the bean as JSON, then checks only the fields of the selected type. The first
            // empty field shows a toast and returns without finishing. For example, type 2 with
            // htmlUrl "" stays on screen, whatever the other types hold. A type outside 1 to 4
            // matches no case, so submit does nothing.
            case R.id.submit:
                Log.e("tag", new Gson().toJson(bean));

                switch (bean.getType()) {
                    case 1:
                        if ("".equals(bean.getCodePic())) {
                            ToastUtils.shortToast(this, "请上传二维码");
                            return;
                        }
                        if ("".equals(bean.getCodeDesc())) {
                            ToastUtils.shortToast(this, "请描述用户如何操作");
                            return;
                        }
                        backTo();
                        break;
                    case 2:
                        if ("".equals(bean.getHtmlUrl())) {
                            ToastUtils.shortToast(this, "请填写网址域名");
                            return;
                        }
                        if ("".equals(bean.getHtmlDesc())) {
                            ToastUtils.shortToast(this, "请描述用户如何操作");
                            return;
                        }
                        backTo();
                        break;
                    case 3:
                        if ("".equals(bean.getKouDesc())) {
                            ToastUtils.shortToast(this, "请填写口令信息");
                            return;
                        }
                        backTo();
                        break;
                    case 4:
                        if ("".equals(bean.getTxt())) {
                            ToastUtils.shortToast(this, "请描述用户如何完成任务");
                            return;
                        }
                        backTo();
                        break;
                }

                break;
        }
    }

    /**
     * The caller receives the bean under "data" in its result for the request code given to start.
     * Finishing here ends the screen only after validation passed.
     */
    private void backTo() {
        Intent intent = new Intent();
        intent.putExtra("data", bean);
        setResult(RESULT_OK, intent);
        finish();
    }


    /**
     * Keeps one content section visible and one type tab selected. For example, type 2 shows the
     * web section, hides code, key and text, and selects only type2. Values outside 1 to 4 change
     * nothing.
     */
    private void showType(int type) {
        switch (type) {
            case 1:
                showCode();
                hideWeb();
                hideKey();
                hideTxt();
                type1.setSelected(true);
                type2.setSelected(false);
                type3.setSelected(false);
                type4.setSelected(false);

                break;
            case 2:
                showWeb();
                hideCode();
                hideKey();
                hideTxt();
                type1.setSelected(false);
                type2.setSelected(true);
                type3.setSelected(false);
                type4.setSelected(false);

                break;
            case 3:
                hideWeb();
                hideCode();
                showKey();
                hideTxt();
                type1.setSelected(false);
                type2.setSelected(false);
                type3.setSelected(true);
                type4.setSelected(false);

                break;
            case 4:
                hideWeb();
                hideCode();
                hideKey();
                showTxt();
                type1.setSelected(false);
                type2.setSelected(false);
                type3.setSelected(false);
                type4.setSelected(true);
                break;
        }
    }


    /**
     * 显示不同的内容
     */
    ///上传二维码的方式

    private void showCode() {
        // The QR code section. Tapping pic1 opens CameraDialog. Either choice first requests
        // permissions through CameraUtils and, on success, starts the camera or the album. The
        // picked image comes back through onActivityResult.
        view1Layout1.setVisibility(View.VISIBLE);
        view1.setVisibility(View.VISIBLE);

        pic1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CameraDialog.show(TaskPublishSetOpenTypeActivity.this, new CameraDialog.OnDialogClickListener() {
                    @Override
                    public void camera() {
                        CameraUtils.getInstance().getPerms(TaskPublishSetOpenTypeActivity.this, new CameraUtils.OnRxPermissions() {
                            @Override
                            public void onSuccess() {
                                CameraUtils.getInstance().takeCamera(TaskPublishSetOpenTypeActivity.this);
                            }
                        });
                    }

                    @Override
                    public void album() {
                        CameraUtils.getInstance().getPerms(TaskPublishSetOpenTypeActivity.this, new CameraUtils.OnRxPermissions() {
                            @Override
                            public void onSuccess() {
                                CameraUtils.getInstance().openAlbum(TaskPublishSetOpenTypeActivity.this);
                            }
                        });
                    }
                });
            }
        });
        // Copies each edit of the description into codeDesc, which type 1 submit requires to be
        // non-empty.
        view1Layout1Input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                bean.setCodeDesc(s.toString());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Hides both containers of the QR code section. The bean keeps its code fields, so they return
     * if the user switches back.
     */
    private void hideCode() {
        view1Layout1.setVisibility(View.GONE);
        view1.setVisibility(View.GONE);

    }


    //填写网站网址
    private void showWeb() {
        // The web section has two watchers: view2Input feeds htmlUrl and view2Layout1Input feeds
        // htmlDesc, the two fields a type 2 submit checks.
        view2Layout1.setVisibility(View.VISIBLE);
        view2.setVisibility(View.VISIBLE);
        view2Input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                bean.setHtmlUrl(s.toString());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        view2Layout1Input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                bean.setHtmlDesc(s.toString());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    /**
     * Hides the web section without clearing htmlUrl or htmlDesc in the bean.
     */
    private void hideWeb() {
        view2Layout1.setVisibility(View.GONE);
        view2.setVisibility(View.GONE);
    }


    ///======口令
    private void showKey() {
        // The key section. Its input feeds kouDesc, the only field a type 3 submit checks.
        view3Layout1.setVisibility(View.VISIBLE);
        view3.setVisibility(View.VISIBLE);

        view3Layout1Input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                bean.setKouDesc(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    /**
     * Hides the key section. kouDesc stays in the bean.
     */
    private void hideKey() {
        view3Layout1.setVisibility(View.GONE);
        view3.setVisibility(View.GONE);
    }

    /////文字完成方式


    private void showTxt() {
        // The text section has a single container, view4Layout1. Its input feeds txt, which a type
        // 4 submit checks.
        view4Layout1.setVisibility(View.VISIBLE);

        view4Layout1Input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                bean.setTxt(s.toString());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    /**
     * Hides the text container. txt stays in the bean.
     */
    private void hideTxt() {
        view4Layout1.setVisibility(View.GONE);
    }

    /**
     * Hands the result to CameraUtils, which reports a file path. Camera and album paths both go
     * to upImg, and a cropped result is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        CameraUtils.getInstance().onActivityResult(TaskPublishSetOpenTypeActivity.this, requestCode, resultCode, data,
                new CameraUtils.OnResultListener() {
                    @Override
                    public void takePhotoFinish(String picPath) {
                        upImg(picPath);
                    }

                    @Override
                    public void selectPictureFinish(String picPath) {
                        upImg(picPath);
                    }

                    @Override
                    public void cropPictureFinish(String picPath) {

                    }
                });
    }


    /**
     * Compresses currentFile to a JPEG at quality 90, named fileName, in AppConfig.PHOTO_PATH. It
     * returns the new file's path and logs its size.
     */
    private String compress(String fileName, File currentFile) {
        //压缩工具类
        File file = new CompressHelper.Builder(this)
                .setQuality(90)
                //设置生成的压缩文件名字
                .setFileName(fileName)
                //设置生成的压缩文件后缀名字
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                //设置生成的压缩文件路径
                .setDestinationDirectoryPath(AppConfig.PHOTO_PATH)
                //开始压缩，得到file
                .build()
                .compressToFile(currentFile);
        String filePath = file.getPath();
        Log.e("tag", "压缩后文件" + file.length() + "路径：" + file.getPath());
        return filePath;
    }

    /**
     * Names the compressed file after the current millisecond count so successive uploads get
     * different names. close1 is shown at once, before the upload answers.
     */
    private void upImg(String filePath) {
        Log.e("tag", "filePath:" + filePath);
        String finalPath = compress("" + System.currentTimeMillis(), new File(filePath));
        if (close1.getVisibility() == View.GONE) {
            close1.setVisibility(View.VISIBLE);
        }
        /**
         * 上传图片
         * */
        ApiUtils.upLoad(new File(finalPath), new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String code, String data) {
                Log.e("tag", "data" + data);

                // Empty data, or a parse that yields null, leaves codePic and codePicId as they
                // were. Only a parsed response stores the server url and id, and that non-empty
                // url is what lets a type 1 submit pass.
                if (!TextUtils.isEmpty(data)) {
                    UploadPicBean uploadPicBean = JsonUtils.parseByGson(data, UploadPicBean.class);
                    if (uploadPicBean != null) {
                        String id = uploadPicBean.getId();
                        String url = uploadPicBean.getUrl();
                        bean.setCodePic(url);
                        bean.setCodePicId(id);
                        // The user may have left the screen while the upload was on its way.
                        if (!isDestroyed()) {
                            // The preview is drawn from the local compressed file rather than from
                            // the returned url.
                            Glide.with(TaskPublishSetOpenTypeActivity.this).load(new File(finalPath)).into(pic1);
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


    /**
     * Opens this screen via ARouter. It passes bean under the "bean" key read by the injector, and
     * uses kouling as the request code, so the caller's onActivityResult receives the bean that
     * backTo puts under "data".
     */
    public static void start(TaskPublishStep1Bean bean, Activity activity, int kouling) {
        ARouter.getInstance()
                .build(ARouterPath.getTaskPublishSetOpenTypeActivity())
                .withSerializable("bean", bean)
                .navigation(activity, kouling);
    }

}
