/*
 * Feedback screen: the user types text, may attach one image, and submits both. A text watcher
 * keeps a counter of the typed length against 200. Tapping the picture asks for permissions
 * through CameraUtils and opens the album. The result comes back in onActivityResult, where the
 * image is compressed and uploaded. The returned id is kept in picId and the picture is previewed.
 * Submitting needs non-blank text, sends content and picId through taskOpinion, and closes the
 * screen on success.
 */
package com.dralero.mission.ui.activity;

import android.content.Intent;
import android.graphics.Typeface;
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.flyco.roundview.RoundTextView;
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

public class PublishFeedbackActivity extends BaseActivity {
    /**
     * Opens this screen by route with no extras.
     */
    public static void start() {
        ARouter.getInstance().build(ARouterPath.getPublishFeedbackActivity()).navigation();
    }

    @BindView(R.id.backLayout)
    LinearLayout backLayout;
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.numText)
    RoundTextView numText;
    @BindView(R.id.bg)
    LinearLayout bg;
    @BindView(R.id.tv_submit)
    RoundTextView tvSubmit;
    @BindView(R.id.rightWithIcon)
    TextView rightWithIcon;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.backWithText)
    TextView backWithText;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.customCenterTabView)
    LinearLayout customCenterTabView;
    @BindView(R.id.statusBar)
    View statusBar;
    @BindView(R.id.bottomLineView)
    View bottomLineView;
    @BindView(R.id.parent)
    LinearLayout parent;
    @BindView(R.id.pic)
    ImageView pic;

    /**
     * Only title setup runs here; the text watcher is installed in initTitle as part of it.
     */
    @Override
    public void doWork() {
        super.doWork();
        initTitle();
    }

    private void initTitle() {
        bg.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        backLayout.setVisibility(View.VISIBLE);
        back.setImageResource(R.mipmap.icon_gray_back);
        title.setText("意见反馈");
        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Only onTextChanged acts: it shows the current length, so 57 characters display "57/200".
        content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                numText.setText(s.length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_feedback;
    }


    /**
     * One handler for the back row, the submit button and the picture, chosen by view id.
     */
    @OnClick({R.id.backLayout, R.id.tv_submit, R.id.pic})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backLayout:
                backToActivity();
                break;
            case R.id.tv_submit:
                submit();
                break;
            case R.id.pic:
                selectPhoto();
                break;
        }
    }

    /**
     * Empty until an upload succeeds; a later upload overwrites it, so only the last returned id
     * is sent.
     */
    private String picId = "";

    private void submit() {

        // Trimming rejects text made only of spaces, though the untrimmed text is what gets sent.
        if ("".equals(content.getText().toString().trim())) {
            showToast("请填写内容");
            return;
        }
        // "pic" is always sent, holding the empty string when no image was uploaded.
        Map<String, String> map = new HashMap<>();
        if (!"".equals(picId)) {
            map.put("pic", picId);
        } else {
            map.put("pic", picId);
        }
        map.put("content", content.getText().toString());
        // The screen closes only on success; onFinish does nothing, so no loading dialog is
        // involved here.
        ApiUtils.taskOpinion(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String code, String data) {
                finish();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * The album opens only after the permission request reports success.
     */
    private void selectPhoto() {
        CameraUtils.getInstance().getPerms(this, new CameraUtils.OnRxPermissions() {
            @Override
            public void onSuccess() {
                CameraUtils.getInstance().openAlbum(PublishFeedbackActivity.this);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result goes to CameraUtils, which reports back through the listener; a
        // taken photo and a selected picture are both uploaded, and a cropped result is ignored.
        super.onActivityResult(requestCode, resultCode, data);
        CameraUtils.getInstance().onActivityResult(PublishFeedbackActivity.this, requestCode, resultCode, data, new CameraUtils.OnResultListener() {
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

    private void upImg(String mCurrentPhotoPath) {
        File file = new File(mCurrentPhotoPath);
        // The compressed copy's path replaces the original one, and both the upload and the later
        // preview use that path.
        String finalPath = PicUtils.compress(PublishFeedbackActivity.this, System.currentTimeMillis() + "", file);
        file = new File(finalPath);
        // Shown before the request and hidden in onFinish, so the dialog closes whether the upload
        // succeeds or not.
        showLoadingDialog("上传中");
        ApiUtils.upLoad(file, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String code, String data) {
                Log.e("tag", "data" + data);
                // Empty data, or a bean that fails to parse, leaves picId and the preview
                // unchanged.
                if (!TextUtils.isEmpty(data)) {
                    UploadPicBean bean = JsonUtils.parseByGson(data, UploadPicBean.class);
                    if (bean != null) {
                        picId = bean.getId();
                        // pic is null once the bindings have been cleared, and the screen may be
                        // gone, before the upload returns.
                        if (pic != null && !isDestroyed()) {
                            Glide.with(PublishFeedbackActivity.this).load(new File(finalPath)).into(pic);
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
