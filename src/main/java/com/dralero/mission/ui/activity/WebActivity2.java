/*
 * Shows a video task's description page. The task id arrives as a route extra and is injected in
 * doWork. It is sent to the description API, and the returned content is loaded as HTML into the
 * WebView. Back first steps through the WebView's history before leaving the screen.
 */
package com.dralero.mission.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralero.common_base.base.BaseActivity;
import com.dralero.common_base.utils.JsonUtils;
import com.dralero.common_base.utils.WebViewUtils;
import com.dralero.mission.ARouterPath;
import com.dralero.mission.R;
import com.dralero.mission.models.bean.VideoTaskDescBean;
import com.dralero.mission.net.AbsPostJsonStringCb;
import com.dralero.mission.net.ApiUtils;

import java.util.HashMap;

/**
 * 视频 任务描述
 */
public class WebActivity2 extends BaseActivity {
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
    @BindView(R.id.parent)
    LinearLayout parent;
    @BindView(R.id.webView)
    WebView webView;
    @Autowired
    String videoTaskId;

    /**
     * The extra key "videoTaskId" must match the name the autowired injector reads.
     */
    public static void start(String videoTaskId) {
        ARouter.getInstance().build(ARouterPath.getWebActivity2()).withString("videoTaskId", videoTaskId).navigation();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void doWork() {
        super.doWork();
        // Injection must come before getData, since getData sends videoTaskId in the request.
        ARouter.getInstance().inject(this);
        initTitle();
        WebViewUtils.init(webView);
        getData();
    }

    public void onCustom(WebView webView) {

    }

    private void initTitle() {
        bg.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        backLayout.setVisibility(View.VISIBLE);
        back.setImageResource(R.mipmap.icon_gray_back);
        title.setText("任务描述");
    }

    /**
     * Posts the task id and, on success, parses the msg argument as VideoTaskDescBean, then loads
     * its content into the WebView as HTML.
     */
    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", videoTaskId);
        ApiUtils.videoTaskDesc(map, new AbsPostJsonStringCb() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String data, String msg) {
                VideoTaskDescBean bean = JsonUtils.parseByGson(msg, VideoTaskDescBean.class);
                String content = bean.getContent();
                WebViewUtils.setH5Data(webView, content);
            }
        });
    }


    @OnClick(R.id.backLayout)
    public void onViewClicked() {
        // Back goes through the page's history first and closes the screen only when there is
        // nothing to go back to.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            backToActivity();
        }

    }
}
