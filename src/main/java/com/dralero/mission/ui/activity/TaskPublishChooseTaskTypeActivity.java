/*
 * Shows the task categories a user can publish under in a two-column grid, below a white title bar
 * with a back button. doWork sets up the title and then builds a ListManager that uses this
 * activity as its IListAdapter. getItemLayoutId, getLayoutManager and fillView shape each cell,
 * while request fetches the categories through ApiUtils.taskCate and hands them to the manager.
 * The list is fetched again on every onResume, and tapping a category opens either the unlock
 * screen or the publish screen depending on its status.
 */
package com.dralero.mission.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.dralero.common_base.adapter.BaseQuickAdapter;
import com.dralero.common_base.adapter.BaseViewHolder;
import com.dralero.common_base.base.BaseActivity;
import com.dralero.common_base.base.frame.list.IListAdapter;
import com.dralero.common_base.base.frame.list.ListManager;
import com.dralero.common_base.utils.IntentUtils;
import com.dralero.common_base.utils.JsonUtils;
import com.dralero.common_base.view.custom.image.RoundImageView;
import com.dralero.mission.ARouterPath;
import com.dralero.mission.R;
import com.dralero.mission.models.bean.TaskCateBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;

import java.util.HashMap;
import java.util.List;

public class TaskPublishChooseTaskTypeActivity extends BaseActivity implements IListAdapter<TaskCateBean.ListDTO> {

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
     * Assigned in initList and read by request's success callback, which replaces the displayed
     * list through it.
     */
    private ListManager<TaskCateBean.ListDTO> manager;

    /**
     * Opens this screen through ARouter with the path from ARouterPath, so callers pass no
     * Context.
     */
    public static void start() {
        ARouter.getInstance().build(ARouterPath.getTaskPublishChooseTaskTypeActivity()).navigation();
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
        title.setText("选择任务类型");
    }


    private void initList() {
        manager = new ListManager<>(this);
        // The manager receives the window's content root, the view that holds this activity's
        // layout.
        manager.init(getWindow().findViewById(android.R.id.content));
        manager.getAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tap is handled only when IntentUtils.detectionForDoubleClick() returns true.
                if (IntentUtils.detectionForDoubleClick()) {
                    TaskCateBean.ListDTO item = (TaskCateBean.ListDTO) adapter.getItem(position);
                    // Status 0, the same value that makes fillView show the unlock icon, leads to
                    // the unlock screen. Any other status starts publishing with the category's
                    // title, its id as text, its explanation, and its tuo and ts values.
                    if (item.getStatus() == 0) {
                        TaskPublishUnlockActivity.start();
                    } else {
                        TaskPublishTaskActivity.start(item.getTitle(),String.valueOf(item.getCid()),item.getExplain(),item.getTuo(),item.getTs());
                    }
                }
            }
        });
        request(1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching again here keeps the grid current whenever the user comes back from another
        // screen.
        request(1);
    }

    @Override
    public void request(int page) {
        // The page argument is not sent. Each call posts an empty parameter map, and the result
        // replaces the whole list.
        ApiUtils.taskCate(new HashMap<>(), new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String jsonObject, String string) {
                // An empty response body leaves the current list unchanged.
                if (!TextUtils.isEmpty(string)) {
                    TaskCateBean bean = JsonUtils.parseByGson(string, TaskCateBean.class);
                    List<TaskCateBean.ListDTO> list = bean.getList();
                    manager.setData(list);
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void attachActivity(AppCompatActivity appCompatActivity) {

    }

    @Override
    public void dettachActivity() {

    }

    @Override
    public void fillView(BaseViewHolder handler, TaskCateBean.ListDTO data) {
        RoundImageView pic = handler.getView(R.id.pic);
        // Glide loads the category picture from getPic() into the round image view asynchronously.
        Glide.with(this).load(data.getPic()).into(pic);
        TextView name = handler.getView(R.id.name);
        TextView price = handler.getView(R.id.price);
        name.setText(data.getTitle());
        // For example, a price of 5 renders as 单价>5元.
        price.setText("单价>" + data.getPrice() + "元");
        ImageView unlock = handler.getView(R.id.unlock);
        // This follows the same rule as the click handler: 0 shows the unlock icon, and any other
        // status hides it with GONE so it takes no space.
        if(data.getStatus()==0){
            unlock.setVisibility(View.VISIBLE);
        }else{
            unlock.setVisibility(View.GONE);
        }
    }

    @Override
    public void fillMuteView(BaseViewHolder handler, TaskCateBean.ListDTO data) {

    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_task_publish_choose_task_type_activity_list;
    }

    @Override
    public boolean isMuteAdapter() {
        return false;
    }

    @Override
    public int[] getMuteLayouts() {
        return new int[0];
    }

    @Override
    public int[] getMuteTypes() {
        return new int[0];
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // With two columns, categories fill the grid left to right in pairs.
        return new GridLayoutManager(this, 2);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_publish_choose_task_type;
    }

    @OnClick(R.id.backLayout)
    public void onViewClicked(View view) {
        // Because of the id check, only the back layout leads to backToActivity.
        if (view.getId() == R.id.backLayout) {
            backToActivity();
        }
    }
}
