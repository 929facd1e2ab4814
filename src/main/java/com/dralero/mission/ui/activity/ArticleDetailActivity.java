/*
 * Shows one welfare article with its comments and lets the user comment, share and publish. doWork
 * injects id from the launch intent, then starts two independent requests: the first comment page
 * and the article detail, whose callbacks fill their own views and store shareUrl. The shared
 * click handler copies the link, opens the comment, share and publish dialogs, or opens other
 * pages with the same id. Publishing uses the img list that the publish dialog hands over and that
 * picture-picker results extend. togetUploads uploads its local files, joins the returned ids into
 * "image", then welfareAgainSave posts the form; isSubmit blocks repeat uploads.
 */
package com.dralero.mission.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.roundview.RoundTextView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.dralero.common_base.adapter.BaseQuickAdapter;
import com.dralero.common_base.adapter.BaseViewHolder;
import com.dralero.common_base.base.BaseActivity;
import com.dralero.common_base.base.RBaseAdapter;
import com.dralero.common_base.base.RViewHolder;
import com.dralero.common_base.umeng.UMengUtil;
import com.dralero.common_base.umeng.share.ShareUtil;
import com.dralero.common_base.utils.AndroidUtils;
import com.dralero.common_base.utils.JsonUtils;
import com.dralero.common_base.utils.LogUtils;
import com.dralero.common_base.utils.ViewUtils;
import com.dralero.mission.ARouterPath;
import com.dralero.mission.R;
import com.dralero.mission.models.bean.ImgBean;
import com.dralero.mission.models.bean.UploadsBean;
import com.dralero.mission.models.bean.WelfareCommentBean;
import com.dralero.mission.models.bean.WelfareDetailBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;
import com.dralero.mission.ui.dialog.CommentDetailDialog;
import com.dralero.mission.ui.dialog.DKSharePlatformDialog;
import com.dralero.mission.ui.dialog.EvaluateDialog;
import com.dralero.mission.ui.dialog.RedPublishNormalActivityDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ArticleDetailActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.backLayout)
    LinearLayout backLayout;
    @BindView(R.id.bg)
    LinearLayout bg;
    @BindView(R.id.top)
    LinearLayout top;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.url)
    TextView url;
    @BindView(R.id.picRecyclerView)
    RecyclerView picRecyclerView;
    @BindView(R.id.allText)
    TextView allText;
    @BindView(R.id.say)
    TextView say;
    @BindView(R.id.sayRecyclerView)
    RecyclerView sayRecyclerView;
    @BindView(R.id.contentLayout)
    LinearLayout contentLayout;
    @BindView(R.id.more)
    RoundTextView more;
    @BindView(R.id.share)
    RoundTextView share;
    @BindView(R.id.bottomLayout)
    LinearLayout bottomLayout;
    @BindView(R.id.tv_top)
    TextView tv_top;
    /**
     * Set only by ARouter.getInstance().inject in doWork. It goes out as "aid" in the detail
     * request and as "id" in the comment requests, so it stays null if the extra was absent.
     */
    @Autowired
    String id;
    /**
     * Kept so that a second tv_add click does nothing while the dialog shows, onActivityResult can
     * refresh its images, and a successful publish can dismiss it.
     */
    RedPublishNormalActivityDialog redPublishNormalActivityDialog;

    /**
     * The extra key "id" must match the key the generated injector reads back into the id field.
     */
    public static void start(String id) {

        ARouter.getInstance().build(ARouterPath.getArticleDetailActivity())
                .withString("id", id)
                .navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    public void doWork() {
        super.doWork();
        // Must run before both requests below, because each puts id into its parameter map.
        ARouter.getInstance().inject(this);
        initTitle();
        // The comment request and the detail request run independently; whichever finishes first
        // fills only its own views, so their order does not matter.
        initSayRecyclerView();
        welfareDetail();
    }

    private void initTitle() {
        // Only the layout manager is set here; the adapter is attached later, when the detail
        // response arrives.
        picRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

    }

    /**
     * 文章详情
     */
    private void welfareDetail() {
        HashMap<String, String> map = new HashMap<>();
        map.put("aid", id);
        ApiUtils.welfareDetail(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String msg, String json) {
                // Every setter below reads getList(), so the response must carry a list object as
                // well as the top-level url and is_top.
                WelfareDetailBean welfareDetailBean = JsonUtils.parseByGson(json, WelfareDetailBean.class);
                // The badge shows only when is_top equals 1; 0 or any other value hides it.
                tv_top.setVisibility(welfareDetailBean.getIs_top() == 1 ? View.VISIBLE : View.GONE);
                tvTitle.setText(welfareDetailBean.getList().getTitle());
                tvTime.setText(welfareDetailBean.getList().getModify_time());
                text.setText(welfareDetailBean.getList().getContent());
                url.setText(welfareDetailBean.getList().getUrl());
                // The share buttons use this top-level url rather than the list url shown on
                // screen; shareUrl stays null until this callback has run.
                shareUrl = welfareDetailBean.getUrl();
                // One row per image URL string in the article's image list, each loaded into the
                // row's iv view.
                BaseQuickAdapter adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_article_detail, welfareDetailBean.getList().getImage()) {

                    @Override
                    protected void convert(BaseViewHolder helper, String item) {
                        ViewUtils.loadImage(mContext,
                                item,
                                helper.<ImageView>getView(R.id.iv));

                    }
                };
                picRecyclerView.setAdapter(adapter);
            }

            @Override
            public void onFinish() {

            }
        });

    }

    /**
     * 评论列表
     */
    private void initSayRecyclerView() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        // Only the first page is loaded here; the more button opens CommentListActivity for the
        // full list.
        map.put("page", "1");
        ApiUtils.welfareComment(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String msg, String json) {
                WelfareCommentBean welfareCommentBean = JsonUtils.parseByGson(json, WelfareCommentBean.class);
                // For example, a total_num of 12 renders as "全部评论（12）".
                allText.setText(String.format("全部评论（%s）", welfareCommentBean.getTotal_num()));
                // A new adapter is built on every call, so reloading after a posted comment
                // replaces the old rows and the count.
                RBaseAdapter<WelfareCommentBean.ListBean> adapter = new RBaseAdapter<WelfareCommentBean.ListBean>(ArticleDetailActivity.this, R.layout.item_activity_red_top_detail, welfareCommentBean.getList()) {
                    @Override
                    protected void fillItem(RViewHolder holder, WelfareCommentBean.ListBean item, int position) {
                        ViewUtils.loadImage(ArticleDetailActivity.this.mContext, item.getUser_avatar(), holder.<ImageView>getView(R.id.logo));
                        holder.setText(R.id.title, item.getUser_nickname());
                        holder.setText(R.id.time, item.getAdd_time());
                        holder.setText(R.id.content, item.getContent());
                        holder.setText(R.id.replyNum,String.format("回复%s",item.getNum()));
                    }

                    @Override
                    protected int getViewType(WelfareCommentBean.ListBean item, int position) {
                        // All comment rows use the same layout, so a single view type 0 is enough.
                        return 0;
                    }
                };
                sayRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                adapter.setOnItemClickListener(new RBaseAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(RViewHolder holder, View view, int position) {
                        // position indexes the same list that was handed to the adapter, read
                        // through the captured response bean.
                        WelfareCommentBean.ListBean item = welfareCommentBean.getList().get(position);
                        // The numeric id and cid are turned into strings by appending "".
                        CommentDetailDialog.show(mContext, item.getId() + "", item.getCid() + "", new CommentDetailDialog.OnDialogClickListener() {

                            @Override
                            public void sure() {

                            }
                        });
                    }
                });
                sayRecyclerView.setAdapter(adapter);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * ButterKnife routes clicks on these seven views here; tv_add has no field and exists only as
     * a click target.
     */
    @OnClick({R.id.backLayout, R.id.url, R.id.say, R.id.more, R.id.share, R.id.tv_top, R.id.tv_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backLayout:
                backToActivity();
                break;
            case R.id.url:
                // Copies the link shown on screen, which comes from the article list, not
                // shareUrl.
                AndroidUtils.copy(this, url.getText().toString());
                break;
            case R.id.say:
                // The dialog returns the typed text through submit, which posts it as a comment on
                // this article.
                EvaluateDialog.show(this, "0", new EvaluateDialog.OnDialogClickListener() {

                    @Override
                    public void submit(String content) {
                        welfareSaveComment(content);
                    }
                });
                break;
            case R.id.more:
                CommentListActivity.start(id);
                break;
            case R.id.share:
                DKSharePlatformDialog.show(this, new DKSharePlatformDialog.OnDialogClickListener() {
                    @Override
                    public void wx() {
                        // Both share targets build the same UMWeb with the logo thumbnail and
                        // differ only in the SHARE_MEDIA constant passed to ShareUtil.
                        UMImage image = new UMImage(UMengUtil.context, R.mipmap.icon_logo);
                        UMWeb web = new UMWeb(shareUrl);
                        web.setTitle("挣点呗福利");//标题
                        web.setThumb(image);  //缩略图
                        web.setDescription("挣点呗");//描述
                        ShareUtil.shareUrl(ArticleDetailActivity.this, "福利", web, umShareListener, SHARE_MEDIA.WEIXIN);
                    }

                    @Override
                    public void wxcircle() {
                        UMImage image = new UMImage(UMengUtil.context, R.mipmap.icon_logo);
                        UMWeb web = new UMWeb(shareUrl);
                        web.setTitle("挣点呗福利");//标题
                        web.setThumb(image);  //缩略图
                        web.setDescription("挣点呗");//描述
                        ShareUtil.shareUrl(ArticleDetailActivity.this, "福利", web, umShareListener, SHARE_MEDIA.WEIXIN_CIRCLE);
                    }
                });
                break;
            case R.id.tv_add:
                // Prevents a second publish dialog from opening over one that is still showing.
                if (redPublishNormalActivityDialog != null && redPublishNormalActivityDialog.isShowing()) {
                    return;
                }
                redPublishNormalActivityDialog = RedPublishNormalActivityDialog.show(mContext, new RedPublishNormalActivityDialog.OnDialogClickListener() {
                    @Override
                    public void sure(String content, String imgUrl, String articalUrl) {
                        HashMap<String, String> map = new HashMap<>();
                        // The form is completed later: togetUploads adds the "image" key before
                        // welfareAgainSave posts it.
                        map.put("type", "1");
                        map.put("title", content);
                        map.put("content", imgUrl);
                        map.put("url", articalUrl);
                        togetUploads(map);
                    }

                    @Override
                    public void onImg(List<ImgBean> img) {
                        // From here on, the dialog's image list is shared with this activity:
                        // onActivityResult inserts into it and togetUploads reads it, so both need
                        // it non-null.
                        ArticleDetailActivity.this.img = img;
                    }
                });
                redPublishNormalActivityDialog.setActivity(this);
                break;
            case R.id.tv_top:
                TopFuLiActivity.start(id);
                break;
            default:
                break;
        }
    }

    //福利评论
    private void welfareSaveComment(String content) {
        // On success the first comment page is reloaded, so the new comment and the updated total
        // appear.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("content", content);
        ApiUtils.welfareSaveComment(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String msg, String json) {
                initSayRecyclerView();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    String shareUrl;

    /**
     * Shared by both share targets; each outcome is reported with a toast and the start is logged.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            LogUtils.e("福利详情开始分享了");
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            showToast("分享成功了!");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            showToast("分享失败了!");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            showToast("分享取消了!");
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with request code 1235 come from the picture picker and return early; every
        // other result is forwarded to UMShareAPI so that share callbacks fire.
        if (requestCode == 1235) {
            if (data != null) {
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                for (int i = 0; i < list.size(); i++) {
                    // Inserting at size-1 keeps the last entry at the end. For example, [A, X]
                    // with picks P and Q becomes [A, P, X] and then [A, P, Q, X]. This needs img
                    // to be non-null and non-empty.
                    img.add(img.size() - 1, new ImgBean("0", list.get(i).getCompressPath(), 0));
                }
                if (redPublishNormalActivityDialog != null) {
                    // Lets the dialog redraw with the images just added to the shared list.
                    redPublishNormalActivityDialog.setImg();
                }
            }
            return;
        }
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The publish dialog's image list, shared by reference through onImg.
     */
    List<ImgBean> img;

    private void togetUploads(HashMap<String, String> map) {
        // isSubmit ignores repeated taps until the upload's onFinish clears it.
        if (isSubmit) {
            return;
        }
        isSubmit = true;
        ArrayList<File> files = new ArrayList<>();
        for (int i = 0; i < img.size(); i++) {
            // Only entries of type 0, such as those added from the picker, are uploaded as files
            // read from their url path.
            if (img.get(i).getType() == 0) {
                files.add(new File(img.get(i).getUrl()));
            }
        }
        ApiUtils.togetUploads(files, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String json, String msg) {
                UploadsBean uploadsBean = JsonUtils.parseByGson(json, UploadsBean.class);
                List<UploadsBean.DataBean> uploads = uploadsBean.getData();
                String uid = "";
                // The ids are joined with commas: uploads with ids 7, 9 and 12 give "7,9,12", and
                // an empty list leaves "".
                for (int i = 0; i < uploads.size(); i++) {
                    if (i == 0) {
                        uid = String.format("%s", uploads.get(i).getId());
                    } else {
                        uid = String.format("%s,%s", uid, uploads.get(i).getId());
                    }
                }
                map.put("image", uid);
                welfareAgainSave(map);
            }

            @Override
            public void onFinish() {
                // The flag is cleared when the upload call finishes, not after welfareAgainSave,
                // so the guard covers only the upload.
                isSubmit = false;
            }
        });
    }

    boolean isSubmit = false;

    public void welfareAgainSave(HashMap<String, String> map) {
        ApiUtils.welfareAgainSave(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String msg, String json) {
                // Relies on the dialog field set by the tv_add click that started this publish.
                redPublishNormalActivityDialog.dismiss();
                showToast("发布成功");
            }

            @Override
            public void onFinish() {

            }
        });

    }
}
