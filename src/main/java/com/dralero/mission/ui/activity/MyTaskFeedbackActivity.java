/*
 * Collects and sends an appeal for one task order. The photo grid asks BGAPhotoPickerActivity for
 * more photos and takes the chosen paths back in onActivityResult. submit checks the reason, turns
 * the grid's paths into Files and uploads them. submit then calls complain with the joined ids, or
 * with "" when no photos were added. The upload callback's onFinish decides whether complain runs,
 * so the two requests never overlap.
 */
package com.dralero.mission.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralero.common_base.base.BaseActivity;
import com.dralero.common_base.utils.JsonUtils;
import com.dralero.mission.ARouterPath;
import com.dralero.mission.R;
import com.dralero.mission.models.bean.UploadsBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;
import com.flyco.roundview.RoundTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Appeal against a rejected task order: a reason (counted in "n/200") and optional photos, which
 * are uploaded first; their ids go comma-joined with the reason to taskComplain, then the screen
 * closes.
 */
public class MyTaskFeedbackActivity extends BaseActivity implements BGASortableNinePhotoLayout.Delegate {

    /**
     * Lets onActivityResult tell the picker's result apart from other results.
     */
    private static final int RC_CHOOSE_PHOTO = 1;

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
    @BindView(R.id.mPhotosSnpl)
    BGASortableNinePhotoLayout mPhotosSnpl;
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.submit)
    RoundTextView submit;

    /**
     * Injected from the "orderId" extra and sent unchanged in complain.
     */
    @Autowired
    String orderId;

    public static void start(String orderId) {
        ARouter.getInstance().build(ARouterPath.getMyTaskFeedbackActivity()).withString("orderId", orderId).navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_task_feedback;
    }

    @Override
    public void doWork() {
        super.doWork();
        title.setText("任务申诉");
        // Routes the grid's add, delete, tap and reorder events to the delegate methods below.
        mPhotosSnpl.setDelegate(this);
        content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the running character count; for example, five typed characters show
                // "5/200".
                number.setText(s.length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @OnClick({R.id.backLayout, R.id.submit})
    public void onClick(View view) {
        // Only backLayout and submit are bound to this handler, so any other id means submit.
        if (view.getId() == R.id.backLayout) {
            backToActivity();
        } else {
            submit();
        }
    }

    private void submit() {
        // Trimmed so that a reason of spaces alone is rejected; complain also sends the trimmed
        // text.
        if (TextUtils.isEmpty(content.getText().toString().trim())) {
            showToast("请填写申诉理由");
            return;
        }
        List<File> files = new ArrayList<>();
        for (String path : mPhotosSnpl.getData()) {
            files.add(new File(path));
        }
        // With no photos the upload is skipped entirely and pic goes out as an empty string.
        if (files.isEmpty()) {
            complain("");
            return;
        }
        showLoadingDialog("上传中");
        ApiUtils.togetUploads(files, new AbsPostJsonStringCb() {
            // Stays null unless the upload response parses with a data list; onFinish reads it
            // because onFinish runs whether or not onSuccess did.
            private String ids;

            @Override
            public void onSuccess(String msg, String data) {
                UploadsBean bean = JsonUtils.parseByGson(msg, UploadsBean.class);
                if (bean != null && bean.getData() != null) {
                    StringBuilder joined = new StringBuilder();
                    for (UploadsBean.DataBean upload : bean.getData()) {
                        // Comma-separated, with no leading comma: uploads with ids 7, 8 and 9 give
                        // "7,8,9".
                        joined.append(joined.length() == 0 ? "" : ",").append(upload.getId());
                    }
                    ids = joined.toString();
                }
            }

            @Override
            public void onFinish() {
                // Hidden before complain shows its own dialog, so the two dialogs never stack.
                hideLoadingDialog();
                // null blocks the appeal. An empty data list gives "" instead, and the appeal is
                // still sent, without pictures.
                if (ids == null) {
                    showToast("图片上传失败");
                } else {
                    complain(ids);
                }
            }
        });
    }

    /**
     * pic is either the comma-joined upload ids or "".
     */
    private void complain(String pic) {
        showLoadingDialog();
        Map<String, String> params = new HashMap<>();
        params.put("orderid", orderId);
        params.put("pic", pic);
        params.put("content", content.getText().toString().trim());
        ApiUtils.taskComplain(params, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String msg, String data) {
                showToast("申诉已提交");
                // The screen closes only on success. onOther shows the server's message and keeps
                // the form, so the user can retry.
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

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout layout, View view, int position, ArrayList<String> models) {
        // Asks only for the free slots: if the grid holds up to 9 and already has 3, the picker
        // allows 6 more.
        startActivityForResult(new BGAPhotoPickerActivity.IntentBuilder(this)
                .maxChooseCount(layout.getMaxItemCount() - models.size()).pauseOnScroll(false).build(), RC_CHOOSE_PHOTO);
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout layout, View view, int position, String model, ArrayList<String> models) {
        // submit reads the grid's data, so a removed photo is no longer uploaded.
        layout.removeItem(position);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout layout, View view, int position, String model, ArrayList<String> models) {
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout layout, int fromPosition, int toPosition, ArrayList<String> models) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel, another request code or a missing intent leaves the grid unchanged.
        if (requestCode == RC_CHOOSE_PHOTO && resultCode == RESULT_OK && data != null) {
            mPhotosSnpl.addMoreData(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));
        }
    }
}
