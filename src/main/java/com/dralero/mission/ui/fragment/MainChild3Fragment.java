/*
 * Shows a paged, refreshable list of posts, each with a title, time, author avatar, name and a
 * three-column grid of images, and lets the user publish a new post from a dialog. ListManager
 * drives the list and calls back into request for each page and fillView for each row. Publishing
 * runs in two steps: the picked images are uploaded first, the returned ids are joined into the
 * "image" field, and only then is the post saved. The image list is shared between the dialog,
 * onActivityResult and the upload, and isSubmit blocks a second upload while one runs.
 */
package com.dralero.mission.ui.fragment;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dralero.common_base.adapter.BaseQuickAdapter;
import com.dralero.common_base.adapter.BaseViewHolder;
import com.dralero.common_base.base.BaseFragment;
import com.dralero.common_base.base.RBaseAdapter;
import com.dralero.common_base.base.RViewHolder;
import com.dralero.common_base.base.frame.list.IListAdapter;
import com.dralero.common_base.base.frame.list.ListManager;
import com.dralero.common_base.utils.JsonUtils;
import com.dralero.common_base.utils.ViewUtils;
import com.dralero.common_base.view.widgets.MultipleStatusView;
import com.dralero.mission.R;
import com.dralero.mission.models.bean.ImgBean;
import com.dralero.mission.models.bean.UploadsBean;
import com.dralero.mission.models.bean.WelfareIndexBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;
import com.dralero.mission.ui.activity.ArticleDetailActivity;
import com.dralero.mission.ui.activity.RedTopActivity;
import com.dralero.mission.ui.dialog.RedPublishNormalActivityDialog;
import com.dralero.mission.utils.PicUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MainChild3Fragment extends BaseFragment implements IListAdapter<WelfareIndexBean.ListBean> {

    @Override
    protected void doWork(View view) {
        initList(view);
    }


    /**
     * Binds one post's image urls to a nested list; tapping an image opens a preview of all that
     * post's images, starting at the tapped position.
     */
    private void initChildRecyclerView(RecyclerView recyclerView, final List<String> datas) {
        RBaseAdapter baseAdapter = new RBaseAdapter<String>(getActivity(), R.layout.item_tab3_list_img, datas) {
            @Override
            protected void fillItem(RViewHolder holder, String s, final int position) {
                ImageView pic = holder.getView(R.id.pic);
                ViewUtils.loadImage(MainChild3Fragment.this.getContext(), s, pic);
                pic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes a new list holding all of this post's images together with the
                        // tapped index, so the preview can page through the others.
                        ArrayList<String> list = new ArrayList<>();
                        list.addAll(datas);
                        PicUtils.startPrew(MainChild3Fragment.this.getActivity(), list, position);
                    }
                });
            }

            @Override
            protected int getViewType(String s, int position) {
                return 0;
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(baseAdapter);
    }

    @BindView(R.id.menu)
    FrameLayout menu;
    @BindView(R.id.lookRed)
    ImageView lookRed;

    @OnClick({R.id.menu, R.id.lookRed})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lookRed:
                RedTopActivity.start("0");
                break;
            case R.id.menu:
                // Returns if a dialog is already open, so repeated taps do not stack dialogs.
                if (redPublishNormalActivityDialog != null && redPublishNormalActivityDialog.isShowing()) {
                    return;
                }
                redPublishNormalActivityDialog = RedPublishNormalActivityDialog.show(getActivity(), new RedPublishNormalActivityDialog.OnDialogClickListener() {
                    @Override
                    public void sure(final String title, final String content, final String url) {
                        // Builds the save request from the dialog's input; "image" is added only
                        // after the upload succeeds.
                        final HashMap<String, String> map = new HashMap<>();
                        map.put("type", "1");
                        map.put("title", title);
                        map.put("content", content);
                        map.put("url", url);
                        togetUploads(map);

                    }


                    @Override
                    public void onImg(List<ImgBean> img) {
                        // togetUploads and onActivityResult both work on this same list.
                        MainChild3Fragment.this.img = img;
                    }
                });
                redPublishNormalActivityDialog.setFragment(this);
                break;
        }
    }

    RedPublishNormalActivityDialog redPublishNormalActivityDialog;
    List<ImgBean> img;
    boolean isSubmit = false;

    //上传图片
    private void togetUploads(final HashMap<String, String> map) {
        // Ignores a publish while an upload is still running; onFinish clears the flag when the
        // upload call ends.
        if (isSubmit) {
            return;
        }
        isSubmit = true;
        ArrayList<File> files = new ArrayList<>();
        for (int i = 0; i < img.size(); i++) {
            // Only entries of type 0 are uploaded, as File objects built from their url;
            // onActivityResult adds every picked image with type 0.
            if (img.get(i).getType() == 0) {
                files.add(new File(img.get(i).getUrl()));
            }
        }
        ApiUtils.togetUploads(files, new AbsPostJsonStringCb() {
            @Override
            public void onFinish() {

                isSubmit = false;
            }

            @Override
            public void onSuccess(String data, String msg) {
                UploadsBean bean = JsonUtils.parseByGson(data, UploadsBean.class);
                List<UploadsBean.DataBean> ubl = bean.getData();
                String imgstr = "";
                // Joins the returned ids with commas in response order, e.g. ids 5 and 9 give
                // "5,9"; an empty response leaves the string empty.
                for (int i = 0; i < ubl.size(); i++) {
                    if (i == 0) {
                        imgstr = String.format("%s", ubl.get(i).getId());
                    } else {
                        imgstr = String.format("%s,%s", imgstr, ubl.get(i).getId());
                    }
                }
                map.put("image", imgstr);
                welfareAgainSave(map);
            }
        });

    }

    //	发布重新接龙
    public void welfareAgainSave(HashMap<String, String> map) {
        // On success it closes the dialog and shows a toast.
        ApiUtils.welfareAgainSave(map, new AbsPostJsonStringCb() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String data, String msg) {
                redPublishNormalActivityDialog.dismiss();
                showToast("发布成功");

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results for request code 1235 that carry data are handled here.
        if (requestCode == 1235 && data != null) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            for (int i = 0; i < result.size(); i++) {
                // Inserts each picked image before the current last entry, so that entry stays
                // last. With [X] and picks A and B, A goes to index 0 giving [A, X], then B goes
                // to index 1 giving [A, B, X]. The list must hold at least one entry, since index
                // -1 throws.
                img.add(img.size() - 1, new ImgBean("0", result.get(i).getCompressPath(), 0));
            }

            if (redPublishNormalActivityDialog != null) {
                // Lets the open dialog redraw its images from the updated list.
                redPublishNormalActivityDialog.setImg();
            }
        }
    }

    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    ListManager<WelfareIndexBean.ListBean> manager;

    /**
     * Creates the manager with this fragment supplying layouts and rows, opens a post's detail by
     * id on item click, then loads page 1.
     */
    private void initList(View view) {
        manager = new ListManager<>(this);
        manager.init(view);

        manager.getAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the tapped row from the adapter's current data, so position indexes that
                // list.
                ArticleDetailActivity.start(((List<WelfareIndexBean.ListBean>) adapter.getData()).get(position).getId());
            }
        });
        request(1);
    }


    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_tab3_list;
    }

    /**
     * With no mute layouts or types, and isMuteAdapter false, every row uses the single item
     * layout and fillView.
     */
    @Override
    public int[] getMuteLayouts() {
        return new int[0];
    }

    @Override
    public int[] getMuteTypes() {
        return new int[0];
    }

    @Override
    public boolean isMuteAdapter() {
        return false;
    }

    @Override
    public void fillView(BaseViewHolder helper, WelfareIndexBean.ListBean item) {
        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.time, item.getModify_time());
        ViewUtils.loadImage(getContext(), item.getUser_avatar(), (ImageView) helper.getView(R.id.logo));
        helper.setText(R.id.name, item.getUser_nickname());
        // Each row gets a fresh adapter for its own image urls.
        RecyclerView rv = helper.getView(R.id.childRecyclerView);
        initChildRecyclerView(rv, item.getImage());

        // Forwards touches on the image grid to the outer list and returns false, so the grid
        // still handles them too.
        rv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                recyclerView.onTouchEvent(event);
                return false;
            }
        });
        // Replaces the linear manager that initChildRecyclerView set, so the images lay out three
        // per row.
        rv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
    }

    @Override
    public void fillMuteView(BaseViewHolder helper, WelfareIndexBean.ListBean item) {

    }

    @Override
    public void request(int page) {
        // Loads one page of posts; ListManager supplies the page number, and initList starts at 1.
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        ApiUtils.welfareIndex(map, new AbsPostJsonStringCb() {
            @Override
            public void onFinish() {
                // Releases the refresh state when the request finishes, independently of
                // onSuccess.
                manager.releaseRefresh();
            }

            @Override
            public void onSuccess(String data, String msg) {
                WelfareIndexBean indexBean = JsonUtils.parseByGson(msg, WelfareIndexBean.class);
                List<WelfareIndexBean.ListBean> bl = indexBean.getList();
                // Hands the rows and the page value from the response to the manager.
                manager.setData(bl, indexBean.getPage());
            }
        });
    }

    @Override
    public void attachActivity(AppCompatActivity activity) {

    }

    @Override
    public void dettachActivity() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @BindView(R.id.redNum)
    TextView redNum;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_child3;
    }
}
