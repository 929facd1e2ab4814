/*
 * Form for a red packet message: a title, content, an optional link and up to three images. When
 * launched with an id, it edits an existing message. doWork() injects the id, installs an image
 * grid whose last item is an "add" tile, and loads the existing message if one is being edited.
 * Gallery picks are inserted ahead of that tile. The next button validates the form, and
 * togetUploads() uploads only newly picked files. It then joins all image ids into a comma string
 * for welfareAgainSave(), which opens RedPublishPayActivity with the message id and finishes. Two
 * boolean flags keep a second submission from starting while a request is in flight.
 */
package com.dralero.mission.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dralero.common_base.adapter.BaseQuickAdapter;
import com.dralero.common_base.adapter.BaseViewHolder;
import com.dralero.common_base.base.BaseActivity;
import com.dralero.common_base.utils.JsonUtils;
import com.dralero.common_base.utils.ToastUtils;
import com.dralero.common_base.utils.ViewUtils;
import com.dralero.mission.ARouterPath;
import com.dralero.mission.R;
import com.dralero.mission.models.bean.ImgBean;
import com.dralero.mission.models.bean.UploadsBean;
import com.dralero.mission.models.bean.WelfareAgainEditBean;
import com.dralero.mission.models.bean.WelfareAgainSaveBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;
import com.dralero.mission.utils.GlideEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RedPublishSecondActivity extends BaseActivity {

    /**
     * The "id" extra set here is read back into the id field by the ARouter injector during
     * doWork().
     */
    public static void start(String id) {
        ARouter.getInstance()
                .build(ARouterPath.getRedPublishSecondActivity())
                .withString("id", id)
                .navigation();
    }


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
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.et_url)
    EditText etUrl;
    @BindView(R.id.recycler_images)
    RecyclerView recyclerImages;
    /**
     * Request code that matches the gallery result in onActivityResult() to the picker opened from
     * the add tile.
     */
    public static final int IMGS_REQUEST = 1235;
    /**
     * Grid items. Type 1 with id "-1" is the add tile, always kept last. Type 0 with id "0" is a
     * local picked file not yet uploaded. Type 0 with any other id is an image already stored on
     * the server, holding its id and url.
     */
    private List<ImgBean> img = new ArrayList<>();
    /**
     * Comma-separated image ids, rebuilt from empty on each submission by togetUploads().
     */
    String image = "";
    /**
     * True while an upload is in flight. It is cleared in the upload callback's onFinish, or right
     * away when there is nothing to upload.
     */
    boolean togetUploads = false;
    boolean welfareAgainSave = false;

    @Override
    public void doWork() {
        super.doWork();
        // Must run before id is used below, since injection is what fills id from the intent.
        ARouter.getInstance().inject(this);
        initTitle();
        recyclerImages.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Starts the list with only the add tile, so img.size() is 1 when no images are chosen.
        img.add(new ImgBean("-1", "", 1));
        recyclerImages.setAdapter(baseQuickAdapter = new BaseQuickAdapter<ImgBean, BaseViewHolder>(R.layout.item_edit_img, img) {
            @Override
            protected void convert(BaseViewHolder helper, ImgBean item) {
                // Only the first three positions are shown. With three images the add tile sits at
                // position 3 and is hidden, so no more can be added.
                if (helper.getAdapterPosition() > 2) {
                    helper.itemView.setVisibility(View.GONE);
                    return;
                } else {
                    helper.itemView.setVisibility(View.VISIBLE);
                }
                // Holders are recycled, so any listener left from a previous item is removed
                // before deciding whether this one is the add tile.
                helper.getView(R.id.iv).setOnClickListener(null);
                if (item.getType() == 1) {
                    if ("-1".equals(item.getId())) {
                        helper.setImageResource(R.id.iv, R.mipmap.icon_red6);
                        helper.getView(R.id.iv_del).setVisibility(View.GONE);
                        helper.getView(R.id.iv).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                PictureSelector.create(RedPublishSecondActivity.this)
                                        .openGallery(PictureMimeType.ofImage())
                                        .imageEngine(GlideEngine.createGlideEngine())
                                        .selectionMode(PictureConfig.MULTIPLE)
                                        .compress(true)
                                        .maxSelectNum(4 - img.size())
                                        .minimumCompressSize(100)
                                        .forResult(IMGS_REQUEST);
                            }
                        });
                    } else {
                        helper.getView(R.id.iv_del).setVisibility(View.VISIBLE);
                        File file = new File(item.getUrl());
                        ViewUtils.loadLocalImage(mContext, file, (ImageView) helper.getView(R.id.iv));
                    }
                } else {
                    helper.getView(R.id.iv_del).setVisibility(View.VISIBLE);
                    ViewUtils.loadImage(mContext, item.getUrl(), (ImageView) helper.getView(R.id.iv));
                }
                helper.getView(R.id.iv_del).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The delete icon is hidden on the add tile, so removal by adapter
                        // position only ever removes an image.
                        img.remove(helper.getAdapterPosition());
                        baseQuickAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
        // An empty id means a new message, so there is nothing to load.
        if (!TextUtils.isEmpty(id)) {
            getData();
        }
    }

    /**
     * Loads an existing message by id and rebuilds img from the server lists, with the add tile
     * appended last again.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        showLoading();
        ApiUtils.welfareAgainEdit(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String result, String data) {
                WelfareAgainEditBean bean = JsonUtils.parseByGson(data, WelfareAgainEditBean.class);
                etTitle.setText(bean.getList().getTitle());
                etContent.setText(bean.getList().getContent());
                etUrl.setText(bean.getList().getUrl());
                img.clear();
                List<String> image = bean.getList().getImage();
                List<String> images = bean.getList().getImages();
                // The url list (getImage) controls the loop. The id list (getImages) is read at
                // the same index, pairing id i with url i.
                for (int i = 0; i < image.size(); i++) {
                    img.add(new ImgBean(images.get(i), image.get(i), 0));
                }
                img.add(new ImgBean("-1", "", 1));
                baseQuickAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish() {
                hideLoadingDialog();
            }
        });
    }


    /**
     * Filled by ARouter injection. Empty or null means a new message; otherwise the form edits
     * this message.
     */
    String id;


    private void initTitle() {
        bg.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        backLayout.setVisibility(View.VISIBLE);
        back.setImageResource(R.mipmap.icon_gray_back);
        title.setText("发布红包消息");
        rightWithIcon.setText("下一步");
        rightWithIcon.setTextColor(getResources().getColor(R.color.color_F24634));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_red_publish_second;
    }


    @OnClick(R.id.backLayout)
    public void onViewClicked() {
        backToActivity();
    }

    /**
     * Validates the form, then builds the save parameters. The link may be empty.
     */
    @OnClick({R.id.rightWithIcon})
    public void onViewClicked(View view) {
        String title = etTitle.getText().toString();
        String content = etContent.getText().toString();
        String url = etUrl.getText().toString();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.shortToast(mContext, "请输入题目");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils.shortToast(mContext, "请输入发布内容");
            return;
        }
        // A size below 2 means img holds only the add tile, so no image has been chosen.
        if (img.size() < 2) {
            ToastUtils.shortToast(mContext, "请上传图片");
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        // An edit sends the existing id; a new message is instead sent with type "2".
        if (!TextUtils.isEmpty(id)) {
            map.put("id", id);
        } else {
            map.put("type", "2");
        }
        map.put("title", title);
        map.put("content", content);
        map.put("url", url);
        togetUploads(map);
    }

    private BaseQuickAdapter<ImgBean, BaseViewHolder> baseQuickAdapter;


    /**
     * Uploads the new local files and merges their returned ids with the existing server ids into
     * the "image" parameter, then saves.
     */
    private void togetUploads(final HashMap<String, String> map) {
        // The non-short-circuit | checks both flags. A submission is ignored while either the
        // upload or the save is running.
        if (togetUploads | welfareAgainSave) return;
        togetUploads = true;
        ArrayList<File> shops = new ArrayList<>();
        image = "";
        for (int i = 0; i < img.size(); i++) {
            // Example: items [server id "12", local file, add tile] give image "12" and one file
            // to upload. The add tile is type 1, so it is skipped.
            if (img.get(i).getType() == 0 && "0".equals(img.get(i).getId())) {
                shops.add(new File(img.get(i).getUrl()));
            } else if (img.get(i).getType() == 0 && !"0".equals(img.get(i).getId())) {
                if (TextUtils.isEmpty(image)) {
                    image = String.format("%s", img.get(i).getId());
                } else {
                    image = String.format("%s,%s", image, img.get(i).getId());
                }
            }
        }
        // With no new files the upload is skipped and the flag is cleared at once, because no
        // callback will clear it.
        if (shops.size() == 0) {
            togetUploads = false;
            map.put("image", image);
            welfareAgainSave(map);
            return;
        }
        ApiUtils.togetUploads(shops, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String result, String data) {
                // Parses the full result rather than data. Uploaded ids are appended after the
                // existing ones, so "12" plus uploaded id 30 gives "12,30".
                UploadsBean uploadsBean = JsonUtils.parseByGson(result, UploadsBean.class);
                List<UploadsBean.DataBean> list = uploadsBean.getData();

                for (int i = 0; i < list.size(); i++) {
                    if (TextUtils.isEmpty(image)) {
                        image = String.format("%s", list.get(i).getId());
                    } else {
                        image = String.format("%s,%s", image, list.get(i).getId());
                    }
                }
                map.put("image", image);
                welfareAgainSave(map);
            }

            @Override
            public void onFinish() {
                togetUploads = false;
            }
        });
    }

    /**
     * Saves the message. For a new one it opens the pay screen with the id returned by the server;
     * for an edit it reuses the current id.
     */
    public void welfareAgainSave(HashMap<String, String> map) {
        // Its own flag stops overlapping saves, including one started while togetUploads is still
        // set during the upload callback.
        if (welfareAgainSave) return;
        welfareAgainSave = true;
        ApiUtils.welfareAgainSave(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String result, String data) {
                if (TextUtils.isEmpty(id)) {
                    WelfareAgainSaveBean bean = JsonUtils.parseByGson(data, WelfareAgainSaveBean.class);
                    RedPublishPayActivity.start(bean.getCid());
                } else {
                    RedPublishPayActivity.start(id);
                }
                // Finishing removes the form, so going back from the pay screen does not return to
                // it.
                finish();
            }

            @Override
            public void onFinish() {
                // Cleared whatever the outcome, so a failed save can be submitted again.
                welfareAgainSave = false;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is null when the picker is cancelled, so nothing is added.
        if (requestCode == IMGS_REQUEST && data != null) {
            List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
            for (int i = 0; i < localMedias.size(); i++) {
                // Inserting at size - 1 keeps the add tile last. The compressed path is stored
                // because the picker was opened with compression on, and the id "0" marks the file
                // for upload.
                img.add(img.size() - 1, new ImgBean("0", localMedias.get(i).getCompressPath(), 0));
            }
            baseQuickAdapter.notifyDataSetChanged();
        }
    }
}
