package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

public class UserAgent {
    public static String userAgent;
    public static final boolean KITKAT_OR_LATER = android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    public static String emptyUserAgent = "";

    /**
     * 获取并缓存 WebView 的默认 UserAgent，仅在主线程中创建 WebView
     */
    public static String getUserAgent(Context context) {
            if (TextUtils.isEmpty(userAgent) && Looper.getMainLooper() == Looper.myLooper()) {
            try {
                WebView webView = new WebView(context);
                userAgent = webView.getSettings().getUserAgentString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return userAgent;
    }
}
