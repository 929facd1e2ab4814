/*
 * Fills the title bar and a WebView from route extras. doWork sets the title, initialises the
 * WebView, and loads webUrl, or renders webContent as HTML when webUrl is empty. title and webView
 * are plain fields set in doWork, so subclasses can use them only after calling super.doWork.
 */
package com.dralero.mission.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralero.common_base.base.BaseActivity;
import com.dralero.common_base.utils.WebViewUtils;
import com.dralero.mission.ARouterPath;
import com.dralero.mission.R;

/**
 * Shows a titled HTML text (or the page at webUrl); back steps back through the page history
 * first. The screens that load their text from the server extend it.
 */
public class WebActivity extends BaseActivity {
    @Autowired
    String webContent;
    @Autowired
    String webUrl;
    @Autowired
    String webTitle;
    TextView title;
    WebView webView;

    /**
     * Starts the content form: no webUrl is sent, so doWork renders webContent.
     */
    public static void startContent(String webTitle, String webContent) {
        ARouter.getInstance().build(ARouterPath.getWebActivity())
                .withString("webTitle", webTitle)
                .withString("webContent", webContent)
                .navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void doWork() {
        super.doWork();
        title = findViewById(R.id.title);
        title.setText(webTitle);
        webView = findViewById(R.id.webView);
        WebViewUtils.init(webView);
        findViewById(R.id.backLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back first steps through the WebView's history, and leaves the screen only from
                // its first page.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    backToActivity();
                }
            }
        });
        // A null webUrl and an empty one both count as absent.
        if (TextUtils.isEmpty(webUrl)) {
            WebViewUtils.setH5Data(webView, webContent);
        } else {
            webView.loadUrl(webUrl);
        }
    }
}
