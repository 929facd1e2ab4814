/*
 * Prepares a WebView and shows HTML fragments in it; init enables JavaScript and DOM storage, fits
 * wide pages to the view width and keeps link loads inside the WebView.
 */
package com.dralero.common_base.utils;

import android.annotation.SuppressLint;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** WebView set-up for the app's HTML pages. */
public class WebViewUtils {
    @SuppressLint("SetJavaScriptEnabled")
    public static void init(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient());
    }

    /** Shows an HTML fragment, with its images fitted to the screen width. */
    public static void setH5Data(WebView webView, String html) {
        // Null html gives an empty body rather than the text "null".
        String page = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto;}</style></head><body>" + (html == null ? "" : html) + "</body></html>";
        // With a null base URL relative links and image paths in the fragment have nothing to
        // resolve against, so they need absolute URLs.
        webView.loadDataWithBaseURL(null, page, "text/html", "utf-8", null);
    }
}
