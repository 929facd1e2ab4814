/*
 * Reads the red packet id delivered through the route. It then has a ListManager load page 1 of
 * that packet's receivers; the manager owns the list views and calls back into this activity for
 * each page and each row. Each row shows only the user's avatar, six to a grid row.
 */
package com.dralero.mission.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralero.common_base.adapter.BaseViewHolder;
import com.dralero.common_base.base.BaseActivity;
import com.dralero.common_base.base.frame.list.IListAdapter;
import com.dralero.common_base.base.frame.list.ListManager;
import com.dralero.common_base.utils.JsonUtils;
import com.dralero.common_base.utils.ViewUtils;
import com.dralero.mission.ARouterPath;
import com.dralero.mission.R;
import com.dralero.mission.models.bean.WelfareReceivedBeanb;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;

import java.util.HashMap;

/**
 * Paged grid of the users who received red packet {@code id}, shown by their avatars.
 */
public class RedUserListActivity extends BaseActivity implements IListAdapter<WelfareReceivedBeanb.ListBean> {

    /**
     * Filled from the intent extra "id" by the route injector; if the extra is absent it is null,
     * and it then goes into each request map as null.
     */
    @Autowired
    String id;
    private ListManager<WelfareReceivedBeanb.ListBean> manager;

    /**
     * The key "id" must match the one the injector reads.
     */
    public static void start(String id) {
        ARouter.getInstance().build(ARouterPath.getRedUserListActivity()).withString("id", id).navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_red_user_list;
    }

    @Override
    public void doWork() {
        super.doWork();
        ((TextView) findViewById(R.id.title)).setText("领取用户");
        findViewById(R.id.backLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backToActivity();
            }
        });
        // Created before request(1) because the response callback writes into manager; init finds
        // the list views inside the activity's content root.
        manager = new ListManager<>(this);
        manager.init(getWindow().findViewById(android.R.id.content));
        request(1);
    }

    @Override
    public void request(int page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        // The page goes as text, e.g. 2 becomes "2".
        map.put("page", page + "");
        ApiUtils.welfareReceived(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String msg, String data) {
                // Passes only the parsed list, with no page value.
                manager.setData(JsonUtils.parseByGson(data, WelfareReceivedBeanb.class).getList());
            }

            @Override
            public void onFinish() {
                // Lets the manager end its refresh state when the callback reports that the call
                // finished.
                manager.releaseRefresh();
            }
        });
    }

    @Override
    public void fillView(BaseViewHolder holder, WelfareReceivedBeanb.ListBean item) {
        ViewUtils.loadImage(mContext, item.getUser_avatar(), (ImageView) holder.getView(R.id.logo));
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_pic;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Six avatars per row.
        return new GridLayoutManager(this, 6);
    }

    @Override
    public boolean isMuteAdapter() {
        // One item type only, so the mute type and mute layout arrays stay empty.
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

    @Override
    public void attachActivity(AppCompatActivity activity) {
    }

    @Override
    public void dettachActivity() {
    }
}
