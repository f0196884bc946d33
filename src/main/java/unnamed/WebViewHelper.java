package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.renrilin.stepward.business.web.WebviewUriUtilsClosure;

/**
 * 应用网页页的 WebView 设置与辅助：设置、站外链接交给系统、判断是否应用自己的页面、在网页里执行脚本。
 */
public final class WebViewHelper {

    private static final String JAVASCRIPT_SCHEME = "javascript:";

    private WebViewHelper() {
    }

    public static void initSettings(Context context, WebView webView, boolean debug) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        WebView.setWebContentsDebuggingEnabled(debug);
    }

    /**
     * Opens a link that is not a web page (tel:, market:, an app's own scheme...) with the app that handles it.
     * Returns whether the link was taken care of here; web pages (http, https) stay in the web view.
     */
    public static boolean handleUrl(Activity activity, String url) {
        if (TextUtils.isEmpty(url)) {
            return true;
        }
        String scheme = Uri.parse(url).getScheme();
        if (scheme == null || scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https")) {
            return false;
        }
        try {
            Intent intent = url.startsWith("intent:") ? Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    : new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            activity.startActivity(intent);
        } catch (ActivityNotFoundException | java.net.URISyntaxException e) {
            e.printStackTrace();
        }
        return true;
    }

    /** Whether the page is one of the app's own (its address holds one of the app's page addresses). */
    public static boolean isInternalUrl(String url) {
        if (url == null) {
            return false;
        }
        for (String prefix : new WebviewUriUtilsClosure()) {
            if (url.contains(prefix)) {
                return true;
            }
        }
        return false;
    }

    /** Runs the script in the page, on the main thread. */
    public static void callJs(WebView webView, String script) {
        if (webView == null || TextUtils.isEmpty(script)) {
            return;
        }
        Runnable run = () -> {
            if (script.startsWith(JAVASCRIPT_SCHEME)) {
                webView.loadUrl(script);
            } else {
                webView.evaluateJavascript(script, null);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            run.run();
        } else {
            new Handler(Looper.getMainLooper()).post(run);
        }
    }
}
