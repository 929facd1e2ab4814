/*
 * Lists every invited friend with paging. doWork sets the title and calls initList, which creates
 * a ListManager with this activity as its IListAdapter, initializes it on the window content view
 * and loads page 1. request sends the page number to homeYao, passes the parsed list and the
 * server's page value to manager.setData, and calls releaseRefresh in onFinish. The manager takes
 * its row layout, layout manager and fillView binding from this class. The mute hooks return empty
 * values and isMuteAdapter returns false.
 */
package com.dralero.mission.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.dralero.mission.models.bean.HomeYaoBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 所有邀请的好友
 */
public class InviteFriendsActivity extends BaseActivity implements IListAdapter<HomeYaoBean.ListBean> {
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
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created in initList; request's callbacks use it, so request must not run before initList.
     */
    private ListManager<HomeYaoBean.ListBean> manager;

    public static void start() {
        ARouter.getInstance().build(ARouterPath.getInviteFriendsActivity()).navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_friends;
    }

    @Override
    public void doWork() {
        super.doWork();
        initTitle();
        initList();
    }

    private void initTitle() {
        bg.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        backLayout.setVisibility(View.VISIBLE);
        back.setImageResource(R.mipmap.icon_gray_back);
        title.setText("好友收益记录");
    }

    private void initList() {
        // This activity is passed as the adapter source, so the manager calls back into fillView,
        // getItemLayoutId and request.
        manager = new ListManager<HomeYaoBean.ListBean>(this);
        // The root handed to init is the window's content view, the container of this activity's
        // layout.
        manager.init(getWindow().findViewById(android.R.id.content));
        // The listener body is empty, so tapping a row has no effect.
        manager.getAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        // The first page is requested directly; later pages come through the manager calling
        // request.
        request(1);
    }

    @Override
    public void attachActivity(AppCompatActivity activity) {

    }

    @Override
    public void dettachActivity() {

    }

    /**
     * Concatenation turns the page into text, so pager 2 sends "2".
     */
    @Override
    public void request(int pager) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", pager + "");
        ApiUtils.homeYao(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String message, String jsonString) {
                HomeYaoBean homeYaoBean = JsonUtils.parseByGson(jsonString, HomeYaoBean.class);
                List<HomeYaoBean.ListBean> list = homeYaoBean.getList();
                // The manager receives both the row list and the page value the server reports.
                manager.setData(list, homeYaoBean.getPage());
            }

            @Override
            public void onFinish() {
                manager.releaseRefresh();
            }
        });
    }

    /**
     * Returns false, and the mute methods below return empty arrays or do nothing, matching a
     * single row layout.
     */
    @Override
    public boolean isMuteAdapter() {
        return false;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_invite_friends_activity_list;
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
     * Positions 0, 1 and 2 get the no1, no2 and no3 images; position 2, for example, shows no3.
     * Visibility is set on every bind, so a recycled row past the top three hides its badge.
     */
    @Override
    public void fillView(BaseViewHolder helper, HomeYaoBean.ListBean item) {
        ImageView v = helper.getView(R.id.iv_no);
        if (helper.getAdapterPosition() == 0) {
            v.setVisibility(View.VISIBLE);
            v.setImageResource(R.mipmap.no1);
        } else if (helper.getAdapterPosition() == 1) {
            v.setVisibility(View.VISIBLE);
            v.setImageResource(R.mipmap.no2);
        } else if (helper.getAdapterPosition() == 2) {
            v.setVisibility(View.VISIBLE);
            v.setImageResource(R.mipmap.no3);
        } else {
            v.setVisibility(View.GONE);
        }
        ViewUtils.loadImage(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.civ_head));
        helper.setText(R.id.tv_name, item.getNickname());
        helper.setText(R.id.tv_money, String.format("%s元", item.getMoney()));
    }

    @Override
    public void fillMuteView(BaseViewHolder helper, HomeYaoBean.ListBean item) {

    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Returns a new vertical LinearLayoutManager on each call.
        return new LinearLayoutManager(this);
    }

    /**
     * Only backLayout is bound here, so the switch has a single case.
     */
    @OnClick({R.id.backLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backLayout:
                backToActivity();
                break;
        }
    }
}
