/*
 * `show` builds the dialog, then calls `listener.onImg` with the live picture list, then displays
 * the dialog. The grid's "add" cell starts a picker through the host fragment or activity. The
 * host appends the results to that same list and calls `setImg` to redraw. The submit button
 * checks that a title and content were entered before passing the text fields to `sure`.
 */
package com.dralero.mission.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dralero.common_base.adapter.BaseQuickAdapter;
import com.dralero.common_base.adapter.BaseViewHolder;
import com.dralero.common_base.utils.ToastUtils;
import com.dralero.common_base.utils.ViewUtils;
import com.dralero.mission.R;
import com.dralero.mission.models.bean.ImgBean;
import com.dralero.mission.utils.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import java.util.ArrayList;
import java.util.List;

/**
 * Composes a welfare post: title, content, link and up to three pictures. The pictures are picked
 * for the activity or fragment that hosts it (request code 1235); the host adds them to the list
 * it got through onImg and calls setImg.
 */
public class RedPublishNormalActivityDialog extends Dialog {
    /**
     * The list the adapter draws and `onImg` hands out, so additions by the host show up after
     * `setImg`. It starts with one type-1 "add" entry.
     */
    private final List<ImgBean> img = new ArrayList<>();
    private final BaseQuickAdapter<ImgBean, BaseViewHolder> adapter;
    /**
     * Either this or `fragment` must be set before the add cell is tapped, because `pick` builds
     * the picker from one of them.
     */
    private Activity activity;
    private Fragment fragment;

    private RedPublishNormalActivityDialog(Context context) {
        super(context, R.style.CenterDialogStyle);
        setContentView(R.layout.dialog_red_publish_normal_activity);
        img.add(new ImgBean("-1", "", 1));
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(adapter = new BaseQuickAdapter<ImgBean, BaseViewHolder>(R.layout.item_edit_img, img) {
            @Override
            protected void convert(final BaseViewHolder helper, ImgBean item) {
                // Only positions 0 to 2 are drawn. Items beyond the third stay in the list but are
                // hidden.
                helper.itemView.setVisibility(helper.getAdapterPosition() > 2 ? View.GONE : View.VISIBLE);
                // Type 1 marks the "add" entry. It gets the add icon, no delete button, and the
                // only image click that opens the picker.
                boolean add = item.getType() == 1;
                helper.getView(R.id.iv_del).setVisibility(add ? View.GONE : View.VISIBLE);
                if (add) {
                    helper.setImageResource(R.id.iv, R.mipmap.icon_red6);
                } else {
                    ViewUtils.loadImage(getContext(), item.getUrl(), (ImageView) helper.getView(R.id.iv));
                }
                // Picture cells get a null listener so a recycled view that used to be the add
                // cell stops opening the picker.
                helper.getView(R.id.iv).setOnClickListener(!add ? null : new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pick();
                    }
                });
                // The delete listener is set on every cell, but `iv_del` is hidden on the add
                // cell, so only pictures can be removed.
                helper.getView(R.id.iv_del).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes by the cell's current adapter position, then redraws everything
                        // so positions and the three-cell limit are recomputed.
                        img.remove(helper.getAdapterPosition());
                        notifyDataSetChanged();
                    }
                });
            }
        });
    }

    /**
     * The dialog is not dismissed on submit; closing it after `sure` is left to the caller.
     */
    public static RedPublishNormalActivityDialog show(Context context, final OnDialogClickListener listener) {
        final RedPublishNormalActivityDialog dialog = new RedPublishNormalActivityDialog(context);
        final EditText title = dialog.findViewById(R.id.et_title);
        final EditText content = dialog.findViewById(R.id.et_content);
        final EditText url = dialog.findViewById(R.id.et_url);
        dialog.findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Title and content are required and each failure shows a toast and stops. `url`
                // may be empty.
                if (TextUtils.isEmpty(title.getText())) {
                    ToastUtils.shortToast(dialog.getContext(), "请输入题目");
                    return;
                }
                if (TextUtils.isEmpty(content.getText())) {
                    ToastUtils.shortToast(dialog.getContext(), "请输入发布内容");
                    return;
                }
                listener.sure(title.getText().toString(), content.getText().toString(), url.getText().toString());
            }
        });
        // Runs before `show` and passes the dialog's own list, not a copy.
        listener.onImg(dialog.img);
        dialog.show();
        return dialog;
    }

    private void pick() {
        // The fragment wins when both are set, so the picker result is delivered to the fragment's
        // result handling.
        PictureSelector selector = fragment != null ? PictureSelector.create(fragment) : PictureSelector.create(activity);
        selector.openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.MULTIPLE)
                .compress(true)
                .maxSelectNum(4 - img.size())
                .minimumCompressSize(100)
                .forResult(1235);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Only redraws the grid. The host must already have changed the list obtained from `onImg`.
     */
    public void setImg() {
        adapter.notifyDataSetChanged();
    }

    public interface OnDialogClickListener {
        void sure(String title, String content, String url);

        void onImg(List<ImgBean> img);
    }
}
