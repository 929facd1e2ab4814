/*
 * Fetches the post by id through welfareAgainEdit and, when it returns, fills the title, content
 * and link text and builds a vertical list with one image row per entry of the image list. Until
 * the response arrives the list has no adapter and the texts keep their layout defaults.
 */
package com.dralero.mission.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralero.common_base.adapter.BaseQuickAdapter;
import com.dralero.common_base.adapter.BaseViewHolder;
import com.dralero.common_base.base.BaseActivity;
import com.dralero.common_base.utils.JsonUtils;
import com.dralero.common_base.utils.ViewUtils;
import com.dralero.mission.ARouterPath;
import com.dralero.mission.R;
import com.dralero.mission.models.bean.WelfareAgainEditBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;

import java.util.HashMap;

/**
 * Preview of the red-packet message {@code id} being published: title, content, link and
 * pictures as readers will see them.
 */
public class RedPrewActivity extends BaseActivity {

    /**
     * Post id injected from the "id" intent extra; it is the only request parameter.
     */
    @Autowired
    String id;

    public static void start(String id) {
        ARouter.getInstance().build(ARouterPath.getRedPrewActivity()).withString("id", id).navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_red_prew;
    }

    @Override
    public void doWork() {
        super.doWork();
        ((TextView) findViewById(R.id.title)).setText("预览");
        findViewById(R.id.backLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backToActivity();
            }
        });
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        ApiUtils.welfareAgainEdit(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String msg, String result) {
                WelfareAgainEditBean.ListBean bean = JsonUtils.parseByGson(result, WelfareAgainEditBean.class).getList();
                ((TextView) findViewById(R.id.tv_title)).setText(bean.getTitle());
                ((TextView) findViewById(R.id.tv_content)).setText(bean.getContent());
                ((TextView) findViewById(R.id.tv_url)).setText(bean.getUrl());
                // Layout manager and adapter are set here rather than in doWork, so the list stays
                // empty until data arrives.
                RecyclerView recyclerView = findViewById(R.id.recyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                // Each string in bean.getImage() becomes one item_list_img4 row, and convert loads
                // that string as an image into the row's pic view; three entries give three rows.
                recyclerView.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_list_img4, bean.getImage()) {
                    @Override
                    protected void convert(BaseViewHolder helper, String item) {
                        ViewUtils.loadImage(mContext, item, (ImageView) helper.getView(R.id.pic));
                    }
                });
            }

            // No loading dialog is shown for this request, so the finish hook has nothing to undo.
            @Override
            public void onFinish() {
            }
        });
    }
}
