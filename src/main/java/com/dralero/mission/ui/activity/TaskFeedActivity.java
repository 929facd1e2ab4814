/*
 * Shows a list of task complaint records loaded from the server, page by page, with each row's
 * pictures shown in a nested list. The activity passes itself to a ListManager as the
 * IListAdapter, which supplies the row layout, layout manager, row binding and page requests.
 * doWork sets up the title bar and then builds the manager before asking for page 1, because the
 * network callbacks and the item click handler both use that manager. Tapping a row opens a
 * preview of its pictures, starting at the first one, and the back area returns via
 * backToActivity.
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
import com.bumptech.glide.Glide;
import com.dralero.common_base.adapter.BaseQuickAdapter;
import com.dralero.common_base.adapter.BaseViewHolder;
import com.dralero.common_base.base.BaseActivity;
import com.dralero.common_base.base.RBaseAdapter;
import com.dralero.common_base.base.RViewHolder;
import com.dralero.common_base.base.frame.list.IListAdapter;
import com.dralero.common_base.base.frame.list.ListManager;
import com.dralero.common_base.utils.JsonUtils;
import com.dralero.common_base.utils.RecyclerViewUtils;
import com.dralero.common_base.view.custom.image.RoundImageView;
import com.dralero.mission.ARouterPath;
import com.dralero.mission.R;
import com.dralero.mission.models.bean.TaskFeedBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;
import com.dralero.mission.utils.PicUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own list adapter, with a single row type of TaskFeedBean.ListDTO.
 */
public class TaskFeedActivity extends BaseActivity implements IListAdapter<TaskFeedBean.ListDTO> {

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
     * Navigates by ARouter path with no extras, so callers need no Context or Intent.
     */
    public static void start() {
        ARouter.getInstance().build(ARouterPath.getTaskFeedActivity())
                .navigation();
    }


    /**
     * Is null until initList runs, and request's callbacks dereference it, so request must not run
     * earlier.
     */
    private ListManager<TaskFeedBean.ListDTO> manager;

    @Override
    protected int getLayoutId() {
        // Every view id bound in TaskFeedActivity_ViewBinding must exist in this layout, because
        // each one is looked up as required.
        return R.layout.activity_admin_notice;
    }


    @Override
    public void doWork() {
        super.doWork();
        initTitle();
        // The list comes after the title, and initList ends by requesting page 1.
        initList();
    }

    private void initTitle() {
        bg.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        backLayout.setVisibility(View.VISIBLE);
        back.setImageResource(R.mipmap.icon_gray_back);
        title.setText("申诉列表");
    }

    private void initList() {
        manager = new ListManager<>(this);
        manager.init(getWindow().findViewById(android.R.id.content));
        manager.getAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getPic() is used only when it is a List<String>. Null or any other runtime type
                // opens no preview.
                Object raw = ((TaskFeedBean.ListDTO) adapter.getItem(position)).getPic();
                List<String> pic = raw instanceof List ? (List<String>) raw : null;
                if (pic == null) {
                    return;
                }
                // Copies the URLs into a new ArrayList, and index 0 makes the preview open on the
                // first picture.
                ArrayList<String> pics = new ArrayList<>();
                for (int i = 0; i < pic.size(); i++) {
                    pics.add(pic.get(i));
                }
                PicUtils.startPrew(TaskFeedActivity.this, pics, 0);

            }
        });
        // Runs only after the manager and its click listener exist, so results always have a
        // manager to land in.
        request(1);
    }

    @Override
    public boolean isMuteAdapter() {
        // There is one row type, so the mute layout and type arrays are empty and fillMuteView
        // does nothing.
        return false;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_task_feed_list;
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
     * The activity lifecycle hooks need no work here.
     */
    @Override
    public void attachActivity(AppCompatActivity activity) {

    }

    @Override
    public void dettachActivity() {

    }

    @Override
    public void request(int p) {
        // Sends only the page number as a string; for example, request(3) sends page="3".
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(p));
        ApiUtils.taskComplainlog(params, new AbsPostJsonStringCb() {

            @Override
            public void onFinish() {
                // Refresh state is released here as well as in onSuccess.
                manager.releaseRefresh();
            }

            @Override
            public void onSuccess(String url, String string) {
                manager.releaseRefresh();
                // Parses the whole response with Gson and hands the bean's list to the manager as
                // one block.
                TaskFeedBean bean = JsonUtils.parseByGson(string, TaskFeedBean.class);
                manager.setData(bean.getList());
            }
        });
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Returns a new vertical LinearLayoutManager on each call.
        return new LinearLayoutManager(this);
    }

    @Override
    public void fillView(BaseViewHolder holder, TaskFeedBean.ListDTO o) {
        holder.setText(R.id.textView, o.getTitle());
        TextView status = (TextView) holder.getView(R.id.status);
        // Status codes "0", "1" and "2" each map to a fixed label, and any other code sets no text
        // on this view.
        switch (o.getStatus()) {
            case "0":
                status.setText("申诉中");
                break;
            case "1":
                status.setText("成功");
                break;
            case "2":
                status.setText("失败");
                break;
        }
        holder.setText(R.id.tv_time, o.getAddtime());
        TextView resonText = (TextView) holder.getView(R.id.resonText);
        resonText.setText(o.getContent());
        RecyclerView picView = (RecyclerView) holder.getView(R.id.riv_pic);
        // A null or empty-string pic clears the nested adapter so a reused row shows no old
        // images, and the return skips the picture setup.
        if(o.getPic()==null||"".equals(o.getPic())){
            picView.setAdapter(null);
            return;
        }
        // Any other pic value is treated as a List<String> of image URLs and copied into a new
        // list for this row.
        List<String> lst = new ArrayList();
        lst.addAll((List<String>) o.getPic());
        // A new adapter is built on every bind, and each URL is loaded into its RoundImageView by
        // Glide.
        RBaseAdapter<String> adapter = new RBaseAdapter<String>(this, R.layout.item_feed_pic, lst) {
            @Override
            protected int getViewType(String item, int position) {
                return 0;
            }
            @Override
            protected void fillItem(RViewHolder holder, String item, int position) {
                RoundImageView img = (RoundImageView) holder.getView(R.id.logo);
                Glide.with(TaskFeedActivity.this)
                        .load(item)
                        .into(img);
            }

        };
        // The layout manager is set before the adapter is attached to the nested RecyclerView.
        RecyclerViewUtils.initVLayoutManager(picView, this);
        picView.setAdapter(adapter);
    }

    @Override
    public void fillMuteView(BaseViewHolder holder, TaskFeedBean.ListDTO o) {

    }


    /**
     * Only backLayout is wired to this method, so the switch has a single case.
     */
    @OnClick(R.id.backLayout)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backLayout:
                backToActivity();
                break;
        }
    }
}
