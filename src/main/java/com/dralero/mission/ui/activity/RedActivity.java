/*
 * Shows a screen with a white back arrow and a "管理" header button that opens FuLiActivity, and a
 * submit button that opens RedPublishSecondActivity with an empty string. It also keeps an image
 * list and a dialog. Picture selector results are inserted into the list, and the dialog is then
 * told to refresh. togetUploads uploads the list's local files and joins the returned ids into one
 * comma-separated "image" value. It then hands the map to welfareAgainSave, which dismisses the
 * dialog on success.
 */
package com.dralero.mission.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.dralero.common_base.base.BaseActivity;
import com.dralero.common_base.utils.JsonUtils;
import com.dralero.mission.ARouterPath;
import com.dralero.mission.R;
import com.dralero.mission.models.bean.ImgBean;
import com.dralero.mission.models.bean.UploadsBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;
import com.dralero.mission.ui.dialog.RedPublishNormalActivityDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RedActivity extends BaseActivity {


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
    /**
     * Refreshed after a picture selection when it is non-null, and dismissed once welfareAgainSave
     * succeeds.
     */
    RedPublishNormalActivityDialog redPublishNormalActivityDialog;
    /**
     * Entries with type 0 are local files to upload; selector results are added with type 0, just
     * before the last entry.
     */
    List<ImgBean> img;

    public static void start() {
        ARouter
                .getInstance()
                .build(ARouterPath.getRedActivity())
                .navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_red;
    }

    @Override
    public void doWork() {
        super.doWork();
        initTitle();
    }


    private void initTitle() {
        backLayout.setVisibility(View.VISIBLE);
        back.setImageResource(R.mipmap.icon_white_back);
        title.setText("");
        rightWithIcon.setText("管理");
        // setTextSize(float) takes its value in sp units.
        rightWithIcon.setTextSize(16);
        rightWithIcon.setTextColor(getResources().getColor(R.color.colorWhite));
    }


    @OnClick(R.id.backLayout)
    public void onViewClicked() {
        backToActivity();
    }

    @OnClick({R.id.rightWithIcon, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit:
                // Passes an empty string as the start argument.
                RedPublishSecondActivity.start("");
                break;
            case R.id.rightWithIcon:
                FuLiActivity.start();
                break;
        }
    }

    private void togetUploads(HashMap<String, String> map) {
        // Only type-0 entries become files, so the returned ids cover only those entries and skip
        // all others.
        ArrayList<File> files = new ArrayList<>();
        for (int i = 0; i < img.size(); i++) {
            if (img.get(i).getType() == 0) {
                File file = new File(img.get(i).getUrl());
                files.add(file);
            }
        }
        ApiUtils.togetUploads(files, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String code, String debugInfo) {
                UploadsBean bean = JsonUtils.parseByGson(code, UploadsBean.class);
                List<UploadsBean.DataBean> data = bean.getData();
                String ids = "";
                // Ids are joined with commas and no trailing comma. For example, ids 5, 8 and 9
                // give "5,8,9".
                for (int i = 0; i < data.size(); i++) {
                    if (i == 0) {
                        ids = String.format("%s", data.get(i).getId());
                    } else {
                        ids = String.format("%s,%s", ids, data.get(i).getId());
                    }
                }
                // The caller's map is changed in place and forwarded, so any other keys it already
                // held reach welfareAgainSave unchanged.
                map.put("image", ids);
                welfareAgainSave(map);
            }

            @Override
            public void onFinish() {

            }
        });
    }


    public void welfareAgainSave(HashMap<String, String> map) {
        ApiUtils.welfareAgainSave(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String code, String debugInfo) {
                // The dialog is dismissed only on success; onFinish does nothing.
                redPublishNormalActivityDialog.dismiss();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // picture selector result
        if (requestCode == 1235) {
            // A null Intent leaves both the list and the dialog untouched.
            if (data != null) {
                List<LocalMedia> mSelectList = PictureSelector.obtainMultipleResult(data);
                for (int i = 0; i < mSelectList.size(); i++) {
                    // Each pick goes in at size() - 1, which pushes the current last entry back so
                    // it stays last. For example, picks a and b added to [x] give [a, b, x]. The
                    // compressed path is stored with type 0, so togetUploads will include it.
                    img.add(img.size() - 1, new ImgBean("0", mSelectList.get(i).getCompressPath(), 0));
                }
                if (redPublishNormalActivityDialog != null) {
                    // Called once per result, after all picks are inserted.
                    redPublishNormalActivityDialog.setImg();
                }
            }
        }
    }
}
