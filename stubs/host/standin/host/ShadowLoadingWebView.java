/*
 * Host stand-in (Robolectric, this app's host here): plays the device's WebView finishing its
 * pages. Robolectric's WebView loads nothing and tells its client nothing; a device's WebView
 * tells the client each page it loads (onPageStarted, onPageFinished), which screens wait for.
 */
package standin.host;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

@Implements(WebView.class)
public class ShadowLoadingWebView extends ShadowWebView {
    @Implementation
    @Override
    protected void setWebViewClient(WebViewClient client) {
        performSuccessfulPageLoadClientCallbacks();
        super.setWebViewClient(client);
    }
}
