/*
 * Uses the same ListManager pattern as the notice list. doWork builds the manager and requests
 * page 1. request(page) posts the post ID and page to the welfare comment endpoint. fillView binds
 * the avatar, nickname, time, text and reply count. Tapping a row reads that row's bean from the
 * adapter and opens CommentDetailDialog with its id and cid.
 */
package com.dralero.mission.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralero.common_base.adapter.BaseQuickAdapter;
import com.dralero.common_base.adapter.BaseViewHolder;
import com.dralero.common_base.base.BaseActivity;
import com.dralero.common_base.base.frame.list.IListAdapter;
import com.dralero.common_base.base.frame.list.ListManager;
import com.dralero.common_base.utils.JsonUtils;
import com.dralero.common_base.utils.ViewUtils;
import com.dralero.mission.ARouterPath;
import com.dralero.mission.R;
import com.dralero.mission.models.bean.WelfareCommentBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;
import com.dralero.mission.ui.dialog.CommentDetailDialog;

import java.util.HashMap;

/**
 * Paged list of all comments on welfare post {@code id}, with the rows of the detail screens; a
 * row opens its replies.
 */
public class CommentListActivity extends BaseActivity implements IListAdapter<WelfareCommentBean.ListBean> {

    /**
     * Filled from the route extra "id" and sent with every page request.
     */
    @Autowired
    String id;
    /**
     * Created in doWork; request's callback writes to it, so request must run only after doWork.
     */
    private ListManager<WelfareCommentBean.ListBean> manager;

    public static void start(String id) {
        ARouter.getInstance().build(ARouterPath.getCommentListActivity()).withString("id", id).navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_list;
    }

    @Override
    public void doWork() {
        super.doWork();
        ((TextView) findViewById(R.id.title)).setText("全部评论");
        findViewById(R.id.backLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backToActivity();
            }
        });
        manager = new ListManager<>(this);
        manager.init(getWindow().findViewById(android.R.id.content));
        // Set only after the manager is created and initialised, because the adapter is reached
        // through it.
        manager.getAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, which holds the beans given to
                // setData.
                WelfareCommentBean.ListBean bean = (WelfareCommentBean.ListBean) adapter.getData().get(position);
                CommentDetailDialog.show(mContext, bean.getId(), bean.getCid(), new CommentDetailDialog.OnDialogClickListener() {
                    @Override
                    public void sure() {
                    }
                });
            }
        });
        request(1);
    }

    @Override
    public void request(int page) {
        HashMap<String, String> map = new HashMap<>();
        // For post "12", page 2, the request body is {"id":"12","page":"2"}.
        map.put("id", id);
        map.put("page", page + "");
        ApiUtils.welfareComment(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String msg, String data) {
                // An empty reply or the literal "[]" is treated as no rows. A bare JSON array
                // could not be parsed into the WelfareCommentBean object, so the manager gets null
                // instead.
                if (TextUtils.isEmpty(data) || "[]".equals(data)) {
                    manager.setData(null);
                } else {
                    // Only the list is passed, with no page value, unlike the notice list.
                    manager.setData(JsonUtils.parseByGson(data, WelfareCommentBean.class).getList());
                }
            }

            @Override
            public void onFinish() {
                manager.releaseRefresh();
            }
        });
    }

    @Override
    public void fillView(BaseViewHolder holder, WelfareCommentBean.ListBean item) {
        // The avatar URL is loaded into the round logo view by ViewUtils.
        ViewUtils.loadImage(mContext, item.getUser_avatar(), (ImageView) holder.getView(R.id.logo));
        holder.setText(R.id.title, item.getUser_nickname());
        holder.setText(R.id.time, item.getAdd_time());
        holder.setText(R.id.content, item.getContent());
        // The reply count is written after a fixed prefix; a count of 3 appears as the prefix
        // followed by "3".
        holder.setText(R.id.replyNum, String.format("回复%s", item.getNum()));
    }

    @Override
    public int getItemLayoutId() {
        // Rows reuse the comment item layout of the red-packet detail screen.
        return R.layout.item_activity_red_top_detail;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    /**
     * A single row type, so the two methods below return empty arrays.
     */
    @Override
    public boolean isMuteAdapter() {
        return false;
    }

    @Override
    public int[] getMuteTypes() {
        return new int[0];
    }

    @Override
    public int[] getMuteLayouts() {
        return new int[0];
    }

    /**
     * No lifecycle hooks are needed from the list framework.
     */
    @Override
    public void attachActivity(AppCompatActivity activity) {
    }

    @Override
    public void dettachActivity() {
    }
}
