/*
 * Shows a welfare post's detail page: the poster comes from the routed WelfareViewBean, while the
 * title, body, images, receivers and comments come from separate API calls started in doWork. For
 * a viewer other than the passed uid, a type-2 post runs a countdown: a Timer posts a tick to a
 * main-thread Handler every 100 ms. While the countdown runs, back navigation is blocked; when it
 * ends, the welfare is claimed once and the receivers list reloads. Viewers can add, open and list
 * comments, and share the post to WeChat with the URL from the detail response.
 */
package com.dralero.mission.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.flyco.roundview.RoundTextView;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.dralero.common_base.base.BaseActivity;
import com.dralero.common_base.base.BaseApplication;
import com.dralero.common_base.base.RBaseAdapter;
import com.dralero.common_base.base.RViewHolder;
import com.dralero.common_base.umeng.UMengUtil;
import com.dralero.common_base.umeng.share.ShareUtil;
import com.dralero.common_base.utils.JsonUtils;
import com.dralero.common_base.utils.LogUtils;
import com.dralero.common_base.utils.RecyclerViewUtils;
import com.dralero.common_base.utils.SharedPreferencesUtils;
import com.dralero.common_base.utils.ToastUtils;
import com.dralero.common_base.utils.ViewUtils;
import com.dralero.common_base.view.custom.image.CircleImageView;
import com.dralero.mission.ARouterPath;
import com.dralero.mission.R;
import com.dralero.mission.models.bean.WelfareCommentBean;
import com.dralero.mission.models.bean.WelfareDetailBean;
import com.dralero.mission.models.bean.WelfareReceivedBeanb;
import com.dralero.mission.models.bean.WelfareViewBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;
import com.dralero.mission.ui.dialog.CommentDetailDialog;
import com.dralero.mission.ui.dialog.DKSharePlatformDialog;
import com.dralero.mission.ui.dialog.EvaluateDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = ARouterPath.RedTopDetailActivity)
public class RedTopDetailActivity extends BaseActivity {

    @BindView(R.id.tv_url)
    TextView tvUrl;
    /**
     * Route extras filled by ARouter.getInstance().inject in doWork; id is the post key for every
     * request and screen opened from here, and uid is compared with the signed-in user and sent
     * when claiming.
     */
    @Autowired
    String id;
    @Autowired
    String uid;
    @BindView(R.id.bg)
    LinearLayout bg;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_ylq)
    TextView tv_ylq;
    @BindView(R.id.civ_avatar)
    CircleImageView civAvatar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    /**
     * tips1 holds the countdown text, and its visibility also acts as the not-yet-claimed flag
     * checked in handleMessage; tips2 is shown once no claim is pending.
     */
    @BindView(R.id.tips1)
    TextView tips1;
    @BindView(R.id.tips2)
    TextView tips2;
    @BindView(R.id.ll1)
    View ll1;
    @BindView(R.id.userRecyclerView)
    RecyclerView userRecyclerView;
    @BindView(R.id.picRecyclerView)
    RecyclerView picRecyclerView;
    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.bottomLayout)
    LinearLayout bottomLayout;
    @BindView(R.id.more)
    TextView more;
    @BindView(R.id.allText)
    TextView allText;
    @BindView(R.id.say)
    RoundTextView say;
    @BindView(R.id.sayRecyclerView)
    RecyclerView sayRecyclerView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.top)
    LinearLayout top;
    @BindView(R.id.backLayout)
    LinearLayout backLayout;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.ll_toList)
    LinearLayout llToList;
    /**
     * Filled by initDetailData from the detail response and used as the link for both share
     * targets.
     */
    String shareUrl;

    /**
     * Sends the three extras that the generated injector reads back, so these keys must match the
     * ones in RedTopDetailActivity$$ARouter$$Autowired.
     */
    public static void start(String id,String uid,WelfareViewBean welfareViewBean) {
        ARouter.getInstance()
                .build(ARouterPath.getRedTopDetailActivity())
                .withString("id", id)
                .withString("uid", uid)
                .withSerializable("welfareViewBean", welfareViewBean)
                .navigation();
    }

    @Override
    public void doWork() {
        super.doWork();
        // Must run before the next line, which dereferences welfareViewBean.
        ARouter.getInstance().inject(this);
        tvNickname.setText(welfareViewBean.getUser().getUser_nickname());
        ViewUtils.loadImage(mContext, welfareViewBean.getUser().getUser_avatar(), civAvatar);
        tvMoney.setText(welfareViewBean.getMoney());
        getUserList();
        initSayRecyclerView();
        initDetailData();
        // When the viewer is the passed uid, the countdown and claim views are hidden and no timer
        // starts; firstTime then stays 0, which leaves back navigation unblocked.
        if(SharedPreferencesUtils.getUid(mContext).equals(uid)){
            tips1.setVisibility(View.GONE);
            ll1.setVisibility(View.GONE);
            tv_ylq.setVisibility(View.GONE);
        }else {
            // Only type 2 counts down; getSecond() is in seconds, so 15 becomes 15000.0 ms.
            if(welfareViewBean.getType() == 2){
                djs = welfareViewBean.getSecond() * 1000.0;
                showDownTime();
            }else {
                // Other types need no wait and go straight to the second tip, without sending a
                // claim.
                if (tips1.getVisibility() == View.VISIBLE) {
                    tips1.setVisibility(View.GONE);
                }
                if(tips2.getVisibility() == View.GONE){
                    tips2.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void initDetailData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("aid", id);
        // Sends the id as aid; on success it fills title, content, time and link text, hides the
        // link row when the URL is empty, and passes the image URLs to picRecyclerView.
        ApiUtils.welfareDetail(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String msg, String data) {
                WelfareDetailBean welfareDetailBean = JsonUtils.parseByGson(data, WelfareDetailBean.class);
                tvTitle.setText(welfareDetailBean.getList().getTitle());
                tvContent.setText(welfareDetailBean.getList().getContent());
                tvTime.setText(welfareDetailBean.getList().getModify_time());
                tvUrl.setVisibility(TextUtils.isEmpty(welfareDetailBean.getList().getUrl()) ? View.GONE : View.VISIBLE);
                tvUrl.setText(welfareDetailBean.getList().getUrl());
                shareUrl = welfareDetailBean.getUrl();
                initRecyclerView(welfareDetailBean.getList().getImage());
            }

            @Override
            public void onFinish() {

            }
        });

    }

    private void welfareReceive(String id, String uid){
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("uid", uid);
        // Parses the first callback argument as the raw JSON body. A missing code counts as 0,
        // which means success. A nonzero code shows msg as a toast; success reloads the receivers
        // row. Malformed JSON is only printed.
        ApiUtils.welfareReceive(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String response, String data) {
                try {
                    JSONObject obj = new JSONObject(response);
                    int code = 0;
                    if (obj.has("code")) {
                        code = obj.optInt("code");
                    }
                    String msg = obj.optString("msg");
                    if (code != 0) {
                        ToastUtils.show(BaseApplication.getContext(), msg);
                    } else {
                        if (obj.has("data")) {
                            obj.getString("data");
                        }
                        getUserList();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Call at most once, since scheduling the same TimerTask again makes Timer throw
     * IllegalStateException; the first tick fires at once and then every 100 ms.
     */
    private void showDownTime() {
        firstTime = System.currentTimeMillis();
        timer.schedule(timerTask, 0,100);
    }
    /**
     * Countdown start in epoch milliseconds; it stays 0 unless showDownTime runs, which makes
     * firstTime + djs - now hugely negative, so every check treats the countdown as finished.
     */
    long firstTime;
    Timer timer = new Timer();
    /**
     * Runs on the Timer's background thread, so it only posts message 1 and leaves all view work
     * to handler.
     */
    TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            handler.sendEmptyMessage(1);
        }
    };
    /**
     * Countdown length in milliseconds: 30000 by default, replaced in doWork for type-2 posts.
     */
    double djs = 30 * 1000;
    // Updates the countdown text; once it runs out, claims the welfare and shows the second tip
    android.os.Handler handler = new android.os.Handler() {
        @Override
        public void handleMessage(Message msg) {
            if(tips1 == null){
                return;
            }
            SimpleDateFormat formatter = new SimpleDateFormat("mm:ss:SSS");
            if (msg.what == 1) {
                long thisTime = System.currentTimeMillis();
                // Remaining time: with firstTime 1000000, djs 30000 and now 1012345, diff is
                // 17655, shown as 00:17:655 where the zone offset is whole hours.
                double diff = firstTime + djs - thisTime;
                if(diff >= 0){
                    String str = formatter.format(new Date((long) (firstTime + djs - thisTime)));
                    tips1.setText("倒计时:" + str);
                }else {
                    // Ticks already queued can still arrive after cancel; hiding tips1 before
                    // claiming means the claim request goes out only once.
                    if(tips1.getVisibility() == View.VISIBLE){
                        tips1.setVisibility(View.GONE);
                        welfareReceive(id, uid);
                    }
                    if(tips2.getVisibility() == View.GONE){
                        tips2.setVisibility(View.VISIBLE);
                    }
                    // Stops further ticks; any message already posted is absorbed by the
                    // visibility checks above.
                    if(timer != null){
                        timer.cancel();
                    }
                }
            }
        }
    };

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        long thisTime = System.currentTimeMillis();
        // While diff >= 0 the back key is consumed, so the page can't be left mid-countdown;
        // before any countdown or after it ends, the event passes on normally.
        if(event.getKeyCode() == KeyEvent.KEYCODE_BACK){
            double diff = firstTime + djs - thisTime;
            if(diff >= 0){
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Horizontal row of receiver avatars; a null list returns early and keeps the current adapter.
     */
    private void initUserRecyclerView(List<WelfareReceivedBeanb.ListBean> list) {
        if (list == null) {
            return;
        }
        RBaseAdapter<WelfareReceivedBeanb.ListBean> adapter = new RBaseAdapter<WelfareReceivedBeanb.ListBean>(this, R.layout.item_pic, list) {

            @Override
            protected int getViewType(WelfareReceivedBeanb.ListBean s, int position) {
                return 0;
            }

            @Override
            protected void fillItem(RViewHolder holder, WelfareReceivedBeanb.ListBean o, int position) {
                ImageView logo = (ImageView) holder.getView(R.id.logo);
                Glide.with(mContext).load(o.getUser_avatar()).into(logo);
            }
        };
        RecyclerViewUtils.initHLayoutManager(userRecyclerView, this);
        userRecyclerView.setAdapter(adapter);
    }

    /**
     * Vertical list of post images, each URL loaded by Glide.
     */
    private void initRecyclerView(List<String> list) {
        RBaseAdapter<String> adapter = new RBaseAdapter<String>(this, R.layout.item_list_img4, list) {

            @Override
            protected int getViewType(String s, int position) {
                return 0;
            }

            @Override
            protected void fillItem(RViewHolder holder, String o, int position) {
                ImageView pic = (ImageView) holder.getView(R.id.pic);
                Glide.with(mContext).load(o).into(pic);
            }
        };
        picRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        picRecyclerView.setAdapter(adapter);
    }

    @Autowired
    WelfareViewBean welfareViewBean;
    /**
     * Loads comment page 1 and builds a new adapter on each call; empty data or "[]" returns
     * early, leaving the header count and list as they were.
     */
    private void initSayRecyclerView() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("page", "1");
        ApiUtils.welfareComment(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String msg, String data) {
                if (TextUtils.isEmpty(data) || "[]".equals(data)) {
                    return;
                }
                WelfareCommentBean welfareCommentBean = JsonUtils.parseByGson(data, WelfareCommentBean.class);
                allText.setText(String.format("全部评论（%s）", welfareCommentBean.getTotal_num()));
                RBaseAdapter<WelfareCommentBean.ListBean> adapter = new RBaseAdapter<WelfareCommentBean.ListBean>(RedTopDetailActivity.this, R.layout.item_activity_red_top_detail, welfareCommentBean.getList()) {

                    @Override
                    protected int getViewType(WelfareCommentBean.ListBean s, int position) {
                        return 0;
                    }

                    @Override
                    protected void fillItem(RViewHolder holder, WelfareCommentBean.ListBean o, int position) {
                        ViewUtils.loadImage(mContext, o.getUser_avatar(), (ImageView) holder.getView(R.id.logo));
                        holder.setText(R.id.title, o.getUser_nickname());
                        holder.setText(R.id.time, o.getAdd_time());
                        holder.setText(R.id.content, o.getContent());
                        holder.setText(R.id.replyNum, String.format("回复%s", o.getNum()));
                    }
                };
                sayRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                adapter.setOnItemClickListener(new RBaseAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(RViewHolder holder, View v, int position) {
                        // The position indexes the same list the adapter was built from, so it
                        // selects the tapped comment.
                        WelfareCommentBean.ListBean listBean = welfareCommentBean.getList().get(position);
                        CommentDetailDialog.show(mContext, listBean.getId()+"", listBean.getCid()+"", new CommentDetailDialog.OnDialogClickListener() {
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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_red_top_detail;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer and clearing queued messages keeps ticks from reaching
        // handleMessage after the activity is destroyed.
        if(timer != null){
            timer.cancel();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

    }

    @OnClick({R.id.ll_toList,R.id.more, R.id.say, R.id.publish, R.id.backLayout, R.id.image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.more:
                CommentListActivity.start(id);
                break;
            case R.id.say:
                // Submitting the dialog saves the comment, and welfareSaveComment then reloads the
                // list.
                EvaluateDialog.show(mContext, "0", new EvaluateDialog.OnDialogClickListener() {
                    @Override
                    public void submit(String data) {
                        welfareSaveComment(data);
                    }
                });
                break;
            case R.id.publish:
                RedPublishSecondActivity.start("");
                break;
            case R.id.backLayout:
                // Does nothing while the countdown runs, matching the back-key block in
                // dispatchKeyEvent.
                long thisTime = System.currentTimeMillis();
                double diff = firstTime + djs - thisTime;
                if(diff >= 0){
                }else{
                    backToActivity();
                }
                break;
            case R.id.image:
                // Both targets share shareUrl with the app logo as thumbnail and report the
                // outcome through umShareListener.
                DKSharePlatformDialog.show(this, new DKSharePlatformDialog.OnDialogClickListener() {
                    @Override
                    public void wx() {
                        UMImage umImage = new UMImage(UMengUtil.context, R.mipmap.icon_logo);
                        UMWeb web = new UMWeb(shareUrl);
                        web.setTitle("挣点呗福利");
                        web.setThumb(umImage);
                        web.setDescription("挣点呗");
                        ShareUtil.shareUrl(RedTopDetailActivity.this,"福利", web, umShareListener, SHARE_MEDIA.WEIXIN);
                    }

                    @Override
                    public void wxcircle() {
                        UMImage umImage = new UMImage(UMengUtil.context, R.mipmap.icon_logo);
                        UMWeb web = new UMWeb(shareUrl);
                        web.setTitle("挣点呗福利");
                        web.setThumb(umImage);
                        web.setDescription("挣点呗");
                        ShareUtil.shareUrl(RedTopDetailActivity.this,"福利", web, umShareListener, SHARE_MEDIA.WEIXIN_CIRCLE);
                    }
                });
                break;
            case R.id.ll_toList:
                RedUserListActivity.start(id);
                break;
        }
    }

    /**
     * Receivers page 1; runs from doWork and again after a successful claim.
     */
    private void getUserList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("page", "1");
        ApiUtils.welfareReceived(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String msg, String data) {
                WelfareReceivedBeanb welfareReceivedBeanb = JsonUtils.parseByGson(data, WelfareReceivedBeanb.class);
                initUserRecyclerView(welfareReceivedBeanb.getList());
            }

            @Override
            public void onFinish() {

            }
        });
    }

    private void welfareSaveComment(String str) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("content", str);
        // Saves the text under this post's id; success reloads the comments so the new one
        // appears.
        ApiUtils.welfareSaveComment(map, new AbsPostJsonStringCb() {
            @Override
            public void onSuccess(String msg, String data) {
                initSayRecyclerView();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Logs the share start and reports success, failure or cancel as a toast.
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
}
