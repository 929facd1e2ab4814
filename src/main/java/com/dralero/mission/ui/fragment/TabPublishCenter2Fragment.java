/*
 * Lists rule entries, each row showing a title, and opens a tapped entry's title and content in
 * WebActivity. A ListManager built in doWork uses this fragment as its row adapter and calls
 * request, which ignores the page number and always posts an empty parameter map to taskRule.
 * Pull-to-refresh and load-more are switched off, and nothing in this class requests again after
 * the first load.
 */
package com.dralero.mission.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralero.common_base.adapter.BaseQuickAdapter;
import com.dralero.common_base.adapter.BaseViewHolder;
import com.dralero.common_base.base.BaseFragment;
import com.dralero.common_base.base.frame.list.IListAdapter;
import com.dralero.common_base.base.frame.list.ListManager;
import com.dralero.common_base.utils.IntentUtils;
import com.dralero.common_base.utils.JsonUtils;
import com.dralero.common_base.view.widgets.MultipleStatusView;
import com.dralero.mission.R;
import com.dralero.mission.models.bean.RuleBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;
import com.dralero.mission.ui.activity.WebActivity;

import java.util.HashMap;
import java.util.List;

public class TabPublishCenter2Fragment extends BaseFragment implements IListAdapter<RuleBean.ListDTO> {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    ListManager manager;

    @Override
    protected void doWork(View view) {
        initList(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_publish_center2;
    }

    private void initList(View view) {
        // The manager takes this fragment as its IListAdapter and is bound to the root view before
        // its adapter gets the click listener.
        manager = new ListManager(this);
        manager.init(view);
        manager.getAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            // Casts the tapped entry back to RuleBean.ListDTO and passes its title and content on.
            // A tap that detectionForDoubleClick rejects opens nothing.
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (IntentUtils.detectionForDoubleClick()) {
                    RuleBean.ListDTO item = (RuleBean.ListDTO) adapter.getItem(position);
                    WebActivity.startContent(item.getTitle(), item.getContent());
                }
            }
        });
        request(1);
        // Both gestures are turned off, so request has no refresh state to release and its
        // onFinish is left empty.
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setEnableLoadMore(false);
    }

    @Override
    public void request(int page) {
        ApiUtils.taskRule(new HashMap<>(), new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String code, String data) {
                // An empty reply leaves the list untouched, and a non-empty one is parsed into
                // RuleBean with its list handed to setData.
                if (!TextUtils.isEmpty(data)) {
                    RuleBean ruleBean = JsonUtils.parseByGson(data, RuleBean.class);
                    List<RuleBean.ListDTO> listDTOS = ruleBean.getList();
                    manager.setData(listDTOS);
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void fillMuteView(BaseViewHolder muteHolder, RuleBean.ListDTO listDTO) {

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
    public boolean isMuteAdapter() {
        return false;
    }

    @Override
    public void fillView(BaseViewHolder itemHolder, RuleBean.ListDTO content) {
        itemHolder.setText(R.id.content, content.getTitle());
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_tab_publish_center2_fragment_list;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public void attachActivity(AppCompatActivity activity) {

    }

    @Override
    public void dettachActivity() {

    }
}
