/*
 * Shows comment messages in a paged list run by ListManager, with this activity serving as its
 * IListAdapter. ListManager asks the activity for the item layout and layout manager, calls
 * request with a page number, and calls fillView for each row. Each response is parsed into
 * HomeDiscussBean and handed to the manager with its page, and the refresh state is released in
 * onFinish. Tapping a row opens a detail screen chosen by the row's type and closes this list.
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
import com.dralero.mission.models.bean.HomeDiscussBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;

import java.util.HashMap;

public class CommentActivity extends BaseActivity implements IListAdapter<HomeDiscussBean.ListBean> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.backWithText)
    TextView backWithText;
    @BindView(R.id.rightWithIcon)
    TextView rightWithIcon;
    @BindView(R.id.backLayout)
    LinearLayout backLayout;
    @BindView(R.id.statusBar)
    View statusBar;
    @BindView(R.id.customCenterTabView)
    LinearLayout customCenterTabView;
    @BindView(R.id.bottomLineView)
    View bottomLineView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.bg)
    LinearLayout bg;
    /**
     * Created in initList, and request writes to it, so request must not run before initList.
     */
    private ListManager<HomeDiscussBean.ListBean> manager;

    public static void start() {
        ARouter.getInstance().build(ARouterPath.getCommentActivity()).navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment;
    }

    @Override
    public void doWork() {
        super.doWork();
        // Runs ARouter injection before the title and list are set up.
        ARouter.getInstance().inject(this);
        initTitle();
        initList();
    }

    private void initTitle() {
        bg.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        backLayout.setVisibility(View.VISIBLE);
        back.setImageResource(R.mipmap.icon_gray_back);
        title.setText("评论消息");
    }

    /**
     * Required by IListAdapter; this activity needs no work when attached or detached.
     */
    @Override
    public void attachActivity(AppCompatActivity activity) {

    }

    @Override
    public void dettachActivity() {

    }

    /**
     * Builds the manager with this activity as its adapter source and the window's content view as
     * its root, adds the item click handler, then loads page 1.
     */
    private void initList() {
        manager = new ListManager<>(this);
        manager.init(getWindow().findViewById(android.R.id.content));
        manager.getAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the tapped bean from the adapter's data at the clicked position.
                HomeDiscussBean.ListBean bean = ((HomeDiscussBean.ListBean) adapter.getData().get(position));
                // Type 1 passes linkid as a string to ArticleDetailActivity. Types 2 and 3 pass it
                // to the two DK screens along with a fixed title. Any other type opens nothing.
                switch (bean.getType()) {
                    case 1:
                        ArticleDetailActivity.start(bean.getLinkid() + "");
                        break;
                    case 2:
                        DKDetailActivity.start(bean.getLinkid(), "打卡任务");
                        break;
                    case 3:
                        DKProductDetailActivity.start(bean.getLinkid(), "打卡免费拿");
                        break;
                }
                // The list closes after every tap, including one whose type matched no case.
                finish();
            }
        });
        request(1);
    }

    /**
     * Returns false because every row uses one layout, so the mute layout and type arrays below
     * are empty.
     */
    @Override
    public boolean isMuteAdapter() {
        return false;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_comment;
    }

    @Override
    public int[] getMuteLayouts() {
        return new int[0];
    }

    @Override
    public int[] getMuteTypes() {
        return new int[0];
    }

    /**
     * Sends the page number as a string, so page 2 is sent as "2".
     */
    @Override
    public void request(int page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", page + "");
        ApiUtils.homeDiscuss(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String msg, String data) {
                HomeDiscussBean bean = JsonUtils.parseByGson(data, HomeDiscussBean.class);
                // Passes both the rows and the server's page value to the manager.
                manager.setData(bean.getList(), bean.getPage());
            }

            @Override
            public void onFinish() {
                // Stops the refresh indicator when the request ends.
                manager.releaseRefresh();
            }
        });

    }

    /**
     * Loads the avatar into logo, then sets the nickname as the row title, addtime as the time and
     * the bean's title as the content.
     */
    @Override
    public void fillView(BaseViewHolder holder, HomeDiscussBean.ListBean bean) {
        ViewUtils.loadImage(mContext, bean.getAvatar(), (ImageView) holder.getView(R.id.logo));
        holder.setText(R.id.title, bean.getNickname());
        holder.setText(R.id.time, bean.getAddtime());
        holder.setText(R.id.content, bean.getTitle());
    }

    @Override
    public void fillMuteView(BaseViewHolder holder, HomeDiscussBean.ListBean listBean) {

    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    /**
     * The back layout returns to the previous activity.
     */
    @OnClick(R.id.backLayout)
    public void onViewClicked() {
        backToActivity();
    }
}
