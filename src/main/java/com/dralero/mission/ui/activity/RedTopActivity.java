/*
 * Shows a ranked list of red packets and opens a packet's details when a row or the launch id
 * selects one. doWork() injects the id extra and then builds the list manager, which loads page 1
 * through request(). Opening a packet goes through welfareView(), whose server reply picks one of
 * three outcomes: a dialog before the detail screen, the detail screen directly, or a toast.
 * onStart() reloads page 1 on every return to the screen after the first.
 */
package com.dralero.mission.ui.activity;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.roundview.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralero.common_base.adapter.BaseQuickAdapter;
import com.dralero.common_base.adapter.BaseViewHolder;
import com.dralero.common_base.base.BaseActivity;
import com.dralero.common_base.base.frame.list.IListAdapter;
import com.dralero.common_base.base.frame.list.ListManager;
import com.dralero.common_base.utils.JsonUtils;
import com.dralero.common_base.utils.ViewUtils;
import com.dralero.common_base.view.widgets.MultipleStatusView;
import com.dralero.mission.ARouterPath;
import com.dralero.mission.R;
import com.dralero.mission.models.bean.WelfarePackageBean;
import com.dralero.mission.models.bean.WelfareViewBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;
import com.dralero.mission.ui.dialog.RedOpenDialog;

import java.util.HashMap;
import java.util.List;

/**
 * Acts as its own list adapter config. ListManager calls back into fillView(), request() and the
 * layout getters.
 */
public class RedTopActivity extends BaseActivity implements IListAdapter<WelfarePackageBean.ListBean> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_red_top;
    }

    @Override
    public void doWork() {
        super.doWork();
        // Injection must come before initList(), which reads id.
        ARouter.getInstance().inject(this);
        initTitle();
        initList();
    }

    private ListManager<WelfarePackageBean.ListBean> manager;

    private void initTitle() {
        title.setText("红包榜");
    }

    @Autowired
    String id;


    private void initList() {
        manager = new ListManager<>(this);
        // The manager is given the content root, where it presumably finds its list widgets by id.
        manager.init(getWindow().findViewById(android.R.id.content));
        manager.getAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                WelfarePackageBean.ListBean bean = (WelfarePackageBean.ListBean) adapter.getData().get(position);
                welfareView(bean.getId(), bean.getUid());
            }
        });
        // The first load happens here, and onStart() skips its reload on this first pass.
        request(1);
        // Any id other than "0", including null, opens that packet at once with an empty uid.
        if (!"0".equals(id)) {
            welfareView(id, "");
        }
    }

    /**
     * Guards against overlapping welfareView requests. It is set before the call and cleared only
     * in onFinish().
     */
    boolean isWelfareView = false;

    /**
     * Sends id and uid to the server. Taps made while a request is in flight are ignored.
     */
    private void welfareView(String id, String uid) {
        if (isWelfareView) {
            return;
        }
        isWelfareView = true;
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("uid", uid);
        ApiUtils.welfareView(map, new AbsPostJsonStringCb() {

            public void onSuccess(String t, String s) {
                WelfareViewBean welfareViewBean = JsonUtils.parseByGson(s, WelfareViewBean.class);
                // Type 2 shows a dialog with the sender's name and avatar, and confirming it plays
                // a sound and opens the details. Type 1 opens the details directly, and every
                // other type shows a toast.
                if (welfareViewBean.getType() == 2) {
                    RedOpenDialog.show(RedTopActivity.this, welfareViewBean.getUser().getUser_nickname(), welfareViewBean.getUser().getUser_avatar(), new RedOpenDialog.OnDialogClickListener() {
                        @Override
                        public void sure() {
                            MediaPlayer.create(RedTopActivity.this, R.raw.ling_money_audio).start();
                            RedTopDetailActivity.start(id, uid, welfareViewBean);
                        }
                    });
                } else {
                    if (welfareViewBean.getType() == 1) {
                        RedTopDetailActivity.start(id, uid, welfareViewBean);
                    } else {
                        showToast("该红包已被领完");
                    }
                }


            }

            @Override
            public void onFinish() {
                // Clears the guard once the request finishes.
                manager.releaseRefresh();
                isWelfareView = false;
            }
        });

    }

    @Override
    public void request(int page) {
        // The page number is sent as a string, e.g. page 3 becomes "3".
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        ApiUtils.welfarePackage(map, new AbsPostJsonStringCb() {

            public void onSuccess(String t, String s) {
                WelfarePackageBean bean = JsonUtils.parseByGson(s, WelfarePackageBean.class);
                List<WelfarePackageBean.ListBean> list = bean.getList();
                // An empty first page leaves the list untouched
                if (list != null && list.size() != 0 || page != 1) {
                    // Pages after the first are always handed to the manager, even when empty or
                    // null.
                    manager.setData(list, bean.getPage());
                }
            }

            @Override
            public void onFinish() {
                manager.releaseRefresh();
            }
        });
    }

    /**
     * False until the first onStart(), so that the initial load in initList() is not repeated.
     */
    boolean oneIn = false;

    @Override
    protected void onStart() {
        super.onStart();
        if (oneIn) {
            // The page counter is reset before page 1 is requested again, so the refreshed list
            // starts from the top.
            manager.resetPage();
            request(1);
        } else {
            oneIn = true;
        }
    }

    @Override
    public void fillView(BaseViewHolder holder, WelfarePackageBean.ListBean bean) {
        // Rank is position plus one, zero-padded below 10: position 0 shows "01", 8 shows "09",
        // and 9 shows "10".
        holder.setText(R.id.number, holder.getAdapterPosition() + 1 > 9 ? "" + (holder.getAdapterPosition() + 1) : String.format("0%s", (holder.getAdapterPosition() + 1)));
        // The first three ranks get their own colour and badge image. The rest get white text, and
        // resource 0 clears any badge left by a recycled row.
        if (holder.getAdapterPosition() == 0) {
            holder.setTextColor(R.id.number, 0xFFFEDE3A);
            holder.setImageResource(R.id.topImage, R.mipmap.icon_red_top1);
        } else if (holder.getAdapterPosition() == 1) {
            holder.setTextColor(R.id.number, 0xFFB7C4CA);
            holder.setImageResource(R.id.topImage, R.mipmap.icon_red_top2);
        } else if (holder.getAdapterPosition() == 2) {
            holder.setTextColor(R.id.number, 0xFFF0C789);
            holder.setImageResource(R.id.topImage, R.mipmap.icon_red_top3);
        } else {
            holder.setTextColor(R.id.number, 0xffFFFFFF);
            holder.setImageResource(R.id.topImage, 0);
        }
        ViewUtils.loadImage(mContext, bean.getUser_avatar(), (ImageView) holder.getView(R.id.logo));
        holder.setText(R.id.name, bean.getUser_nickname());
        holder.setText(R.id.time, bean.getModify_time());
    }

    @Override
    public void fillMuteView(BaseViewHolder holder, WelfarePackageBean.ListBean listBean) {

    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_red_top_activity_list;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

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

    @Override
    public void attachActivity(AppCompatActivity activity) {

    }

    @Override
    public void dettachActivity() {

    }

    /**
     * Launches this screen through ARouter. The string becomes the "id" extra that the injector
     * reads back.
     */
    public static void start(String s) {
        ARouter.getInstance().build(ARouterPath.getRedTopActivity()).withString("id", s).navigation();
    }

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.backLayout)
    LinearLayout backLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.publish)
    RoundTextView publish;
    @BindView(R.id.bg)
    LinearLayout bg;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    /**
     * One handler serves both buttons and branches on the clicked view's id.
     */
    @OnClick({R.id.backLayout, R.id.publish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backLayout:
                backToActivity();
                break;
            case R.id.publish:
                // Opens the publish screen with an empty string argument.
                RedPublishSecondActivity.start("");
                break;
        }
    }
}
