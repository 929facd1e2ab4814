/*
 * Shows one comment's replies in a bottom dialog. The private constructor styles the window as a
 * full-width bottom sheet and starts the request for id and cid. show() wires the sure button and
 * displays the dialog at once, so the list fills in later, when the reply arrives. When the reply
 * has no entries, the empty view stays visible.
 */
package com.dralero.mission.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dralero.common_base.base.RBaseAdapter;
import com.dralero.common_base.base.RViewHolder;
import com.dralero.common_base.utils.JsonUtils;
import com.dralero.common_base.utils.ViewUtils;
import com.dralero.mission.R;
import com.dralero.mission.models.bean.WelfareCommentBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;

import java.util.HashMap;
import java.util.List;

/** Bottom sheet with the replies to one comment of a welfare post, loaded by welfareReplyComment. */
public class CommentDetailDialog extends Dialog {

    /**
     * Private, so show() is the only way to build one, and the sure button is always wired.
     */
    private CommentDetailDialog(final Context context, String id, String cid) {
        super(context, R.style.BottomDialogStyle);
        setContentView(R.layout.dialog_comment_detail);
        getWindow().setGravity(Gravity.BOTTOM);
        // Full screen width with height sized to the content, held at the bottom by the gravity
        // set above.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        final RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        // id and cid are both sent to welfareReplyComment, and the replies come back under the
        // list of a WelfareCommentBean.
        map.put("cid", cid);
        ApiUtils.welfareReplyComment(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String msg, String json) {
                List<WelfareCommentBean.ListBean> list = JsonUtils.parseByGson(json, WelfareCommentBean.class).getList();
                // A null or empty list returns early, leaving the empty view shown and no adapter
                // set.
                if (list == null || list.isEmpty()) {
                    return;
                }
                // The empty view is hidden only once there are replies, so a load that returns
                // none still shows it.
                findViewById(R.id.empty).setVisibility(View.GONE);
                recyclerView.setAdapter(new RBaseAdapter<WelfareCommentBean.ListBean>(context, R.layout.item_dialog_comment_detail, list) {
                    @Override
                    protected void fillItem(RViewHolder holder, WelfareCommentBean.ListBean item, int position) {
                        ViewUtils.loadImage(context, item.getUser_avatar(), holder.<ImageView>getView(R.id.logo));
                        holder.setText(R.id.title, item.getUser_nickname());
                        holder.setText(R.id.time, item.getAdd_time());
                        holder.setText(R.id.content, item.getContent());
                    }

                    @Override
                    protected int getViewType(WelfareCommentBean.ListBean item, int position) {
                        // Every reply uses the same item layout, so there is a single view type,
                        // 0.
                        return 0;
                    }
                });
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * listener must be non-null; a sure click dismisses the dialog first and then calls it.
     */
    public static CommentDetailDialog show(Context context, String id, String cid, final OnDialogClickListener listener) {
        final CommentDetailDialog dialog = new CommentDetailDialog(context, id, cid);
        dialog.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.sure();
            }
        });
        // The dialog appears before the request answers, and its list is filled in afterwards.
        dialog.show();
        return dialog;
    }

    public interface OnDialogClickListener {
        void sure();
    }
}
