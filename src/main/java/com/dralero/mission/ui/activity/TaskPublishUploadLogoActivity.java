/*
 * Lets the user choose one picture by camera or album, then compresses and uploads it and shows it
 * in pic1. The server's id and url go back to the caller as the activity result. The caller
 * launches the screen with start, and any earlier picurl is previewed by doWork. A pic1 click
 * opens CameraDialog, and CameraUtils returns the chosen path through onActivityResult. upImg
 * uploads that file and overwrites picId and picurl on success. close1 clears both fields, and
 * submit returns their current values and finishes.
 */
package com.dralero.mission.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.flyco.roundview.RoundTextView;
import com.dralero.common_base.base.BaseActivity;
import com.dralero.common_base.utils.JsonUtils;
import com.dralero.common_base.view.dialog.CameraDialog;
import com.dralero.mission.ARouterPath;
import com.dralero.mission.R;
import com.dralero.mission.models.bean.UploadPicBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;
import com.dralero.mission.utils.PicUtils;
import com.dralero.mission.utils.camera.CameraUtils;

import java.io.File;

public class TaskPublishUploadLogoActivity extends BaseActivity {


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
    @BindView(R.id.parent)
    LinearLayout parent;
    @BindView(R.id.pic1)
    ImageView pic1;
    @BindView(R.id.close1)
    ImageView close1;
    @BindView(R.id.submit)
    RoundTextView submit;


    @Autowired
    String picurl;
    @Autowired
    String picId;

    /**
     * Launches through ARouter for a result, so the caller gets submit's intent in its own
     * onActivityResult under requestCode. The extra keys match the names the injector reads.
     */
    public static void start(String picurl, String picId, Activity activity, int requestCode) {
        ARouter.getInstance().build(ARouterPath.getTaskPublishUploadLogoActivity())
                .withString("picurl", picurl)
                .withString("picId", picId)
                .navigation(activity, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_publish_upload_logo;
    }

    @Override
    public void doWork() {
        super.doWork();
        initTitle();
        initData();
    }

    private void initData() {
        // Only picurl decides whether a preview is shown, and picId is not checked. close1 is made
        // visible so the passed-in picture can be removed.
        if (picurl != null) {
            Glide.with(this)
                    .load(picurl)
                    .into(pic1);
            close1.setVisibility(View.VISIBLE);
        }
    }

    private void initTitle() {
        bg.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        backLayout.setVisibility(View.VISIBLE);
        back.setImageResource(R.mipmap.icon_gray_back);
        title.setText("上传活动头像");
        rightWithIcon.setVisibility(View.VISIBLE);
        rightWithIcon.setText("说明");
        rightWithIcon.setTextColor(getResources().getColor(R.color.color_FF4545));
        // The right-hand label opens XieYiActivity2 with the argument 11.
        rightWithIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XieYiActivity2.start(11);
            }
        });
    }

    /**
     * The binding class routes clicks on all four ids here, and the switch picks the action by
     * view id.
     */
    @OnClick({R.id.backLayout, R.id.close1, R.id.pic1, R.id.submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backLayout:
                backToActivity();
                break;
            case R.id.pic1:
                // Both dialog choices ask CameraUtils for permissions first and open the camera or
                // album only in onSuccess. Nothing else here reacts when permission is not
                // granted.
                CameraDialog.show(TaskPublishUploadLogoActivity.this, new CameraDialog.OnDialogClickListener() {
                    @Override
                    public void camera() {
                        CameraUtils.getInstance().getPerms(TaskPublishUploadLogoActivity.this, new CameraUtils.OnRxPermissions() {
                            @Override
                            public void onSuccess() {
                                CameraUtils.getInstance().takeCamera(TaskPublishUploadLogoActivity.this);
                            }
                        });
                    }

                    @Override
                    public void album() {
                        CameraUtils.getInstance().getPerms(TaskPublishUploadLogoActivity.this, new CameraUtils.OnRxPermissions() {
                            @Override
                            public void onSuccess() {
                                CameraUtils.getInstance().openAlbum(TaskPublishUploadLogoActivity.this);
                            }
                        });
                    }
                });
                break;
            case R.id.close1:
                // The preview and the remove button are reset, and picId and picurl are cleared.
                picId = null;
                picurl = null;
                close1.setVisibility(View.GONE);
                // pic1 returns to its placeholder image, and close1 stays hidden until upImg runs
                // again.
                pic1.setImageResource(R.mipmap.icon_publish_activity_open_type);
                break;
            case R.id.submit:
                submit();
                break;
        }
    }

    /**
     * Always returns RESULT_OK with the current values, which are null after close1 or when
     * nothing was passed in or uploaded. The id travels under the key picid and the url under
     * picurl.
     */
    private void submit() {
        Intent intent = new Intent();
        intent.putExtra("picid", picId);
        intent.putExtra("picurl", picurl);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to CameraUtils. A photo taken and a picture picked both go
        // through upImg, so both are compressed and uploaded the same way.
        CameraUtils.getInstance().onActivityResult(TaskPublishUploadLogoActivity.this, requestCode, resultCode, data, new CameraUtils.OnResultListener() {
            @Override
            public void takePhotoFinish(String selectImagePath) {
                upImg(selectImagePath);
            }

            @Override
            public void selectPictureFinish(String selectImagePath) {
                upImg(selectImagePath);
            }

            @Override
            public void cropPictureFinish(String CompressImagePath) {


            }
        });
    }

    private void upImg(String selectImagePath) {
        // Compresses the chosen file under a name built from the current time in milliseconds. The
        // compressed copy, not the original, is what gets uploaded and previewed.
        String finalPath = PicUtils.compress(TaskPublishUploadLogoActivity.this, System.currentTimeMillis() + "", new File(selectImagePath));
        close1.setVisibility(View.VISIBLE);
        // The loading dialog is hidden in the callback's onFinish rather than in onSuccess, so
        // onSuccess's early-exit paths need no cleanup.
        showLoadingDialog();
        ApiUtils.upLoad(new File(finalPath), new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String code, String data) {
                Log.e("tag", "data" + data);
                // picId and picurl change only when data is non-empty and parses to a bean.
                // Otherwise the previous values are kept, and submit would still return them.
                if (!TextUtils.isEmpty(data)) {
                    UploadPicBean uploadPicBean = JsonUtils.parseByGson(data, UploadPicBean.class);
                    if (uploadPicBean != null) {
                        picId = uploadPicBean.getId();
                        picurl = uploadPicBean.getUrl();
                        // The upload answers asynchronously, so the activity may already be gone.
                        // Glide refuses to start a load for a destroyed activity, hence the check.
                        // The preview shows the local compressed file, not the returned url.
                        if (!isDestroyed()) {
                            Glide.with(TaskPublishUploadLogoActivity.this)
                                    .load(new File(finalPath))
                                    .into(pic1);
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

}
