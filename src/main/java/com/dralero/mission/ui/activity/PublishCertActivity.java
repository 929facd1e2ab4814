/*
 * Collects certification data: each of the three photo slots opens the album after a permission
 * request, and the chosen image is compressed and uploaded, with the returned id stored in picIds
 * at that slot's index. picIndex records which slot was tapped so the later onActivityResult
 * reaches the right slot. Submitting checks the text fields and all three ids, then posts
 * everything to homeCertify and closes on success.
 */
package com.dralero.mission.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.dralero.common_base.base.BaseActivity;
import com.dralero.common_base.utils.JsonUtils;
import com.dralero.mission.ARouterPath;
import com.dralero.mission.R;
import com.dralero.mission.models.bean.UploadPicBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;
import com.dralero.mission.utils.PicUtils;
import com.dralero.mission.utils.camera.CameraUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Publisher identity certification: name, ID number, the ID's validity dates and three photos
 * (front, back, held in hand), each uploaded when picked; submitting sends them to homeCertify for
 * the platform to review.
 */
public class PublishCertActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Slot order: indexes 0, 1 and 2 match picIds and the cer_pic, cer_pic1 and cer_pic2
     * parameters.
     */
    private static final int[] PICS = {R.id.pic, R.id.pic1, R.id.pic2};
    /**
     * Uploaded image id per slot; an empty string means the slot has no uploaded image yet, which
     * submit rejects.
     */
    private final String[] picIds = {"", "", ""};
    /**
     * Slot last tapped, set before the album opens and read when its result comes back.
     */
    private int picIndex;

    public static void start() {
        ARouter.getInstance().build(ARouterPath.getPublishCertActivity()).navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_cert;
    }

    @Override
    public void doWork() {
        super.doWork();
        ((TextView) findViewById(R.id.title)).setText("资质认证");
        findViewById(R.id.backLayout).setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);
        for (int id : PICS) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.backLayout) {
            backToActivity();
        } else if (view.getId() == R.id.tv_submit) {
            submit();
        } else {
            // Maps the tapped view to its slot; every id other than pic and pic1 falls to 2, and
            // pic2 is the only such view registered.
            picIndex = view.getId() == R.id.pic ? 0 : view.getId() == R.id.pic1 ? 1 : 2;
            // The album is opened from the success callback of the permission request.
            CameraUtils.getInstance().getPerms(this, new CameraUtils.OnRxPermissions() {
                @Override
                public void onSuccess() {
                    CameraUtils.getInstance().openAlbum(PublishCertActivity.this);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CameraUtils sorts the result by request code; a taken photo and an album pick both go to
        // upload, while a cropped result is not uploaded.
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
    }

    private void upImg(String path) {
        // Copied to a local so a slot tapped while this upload is pending cannot redirect its
        // result to another slot.
        final int index = picIndex;
        // The compressed copy is named after the current time in milliseconds; that copy, not the
        // picked file, is uploaded and shown.
        final File file = new File(PicUtils.compress(this, System.currentTimeMillis() + "", new File(path)));
        showLoadingDialog("上传中");
        ApiUtils.upLoad(file, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String code, String data) {
                UploadPicBean bean = JsonUtils.parseByGson(data, UploadPicBean.class);
                // If parsing yields null, the slot keeps its previous id and its picture is not
                // updated.
                if (bean != null) {
                    picIds[index] = bean.getId();
                    // Glide rejects loads for a destroyed activity, so a result arriving after the
                    // page closed only stores the id.
                    if (!isDestroyed()) {
                        Glide.with(PublishCertActivity.this).load(file).into((ImageView) findViewById(PICS[index]));
                    }
                }
            }

            @Override
            public void onFinish() {
                // Pairs with the loading dialog shown before the upload.
                hideLoadingDialog();
            }
        });
    }

    private String text(int id) {
        return ((EditText) findViewById(id)).getText().toString().trim();
    }

    /**
     * Checks run in order: name, ID number, both dates, then all three photos; the first failure
     * shows its prompt and nothing is sent. For example a filled form with only two photos
     * uploaded stops at the photo prompt.
     */
    private void submit() {
        if (TextUtils.isEmpty(text(R.id.et_name))) {
            showToast("请输入真实姓名");
        } else if (TextUtils.isEmpty(text(R.id.et_code))) {
            showToast("请输入身份证号码");
        } else if (TextUtils.isEmpty(text(R.id.et_start)) || TextUtils.isEmpty(text(R.id.et_end))) {
            showToast("请填写证件有效期");
        } else if (TextUtils.isEmpty(picIds[0]) || TextUtils.isEmpty(picIds[1]) || TextUtils.isEmpty(picIds[2])) {
            showToast("请上传身份证照片");
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("name", text(R.id.et_name));
            params.put("cer_code", text(R.id.et_code));
            params.put("start_time", text(R.id.et_start));
            params.put("end_time", text(R.id.et_end));
            params.put("cer_pic", picIds[0]);
            params.put("cer_pic1", picIds[1]);
            params.put("cer_pic2", picIds[2]);
            showLoadingDialog();
            ApiUtils.homeCertify(params, new AbsPostJsonStringCb() {
                @Override
                public void onSuccess(String code, String data) {
                    showToast("提交成功，请等待审核");
                    // Only success closes the page; a rejected submission stays open with the
                    // server's message.
                    finish();
                }

                @Override
                public void onOther(String data) {
                    showToast(data);
                }

                @Override
                public void onFinish() {
                    hideLoadingDialog();
                }
            });
        }
    }
}
