package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;

/** The SDK's actions (a push's or a message's jump): a web address opens in the web page, else it is an ARouter route. */
public final class AppSdk {

    private AppSdk() {
    }

    public static void handleAction(Context context, String action) {
        if (TextUtils.isEmpty(action)) {
            return;
        }
        Uri uri = Uri.parse(action);
        if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
            AppBootstrap.openWebView(context, action);
        } else {
            ARouter.getInstance().build(uri).navigation(context);
        }
    }
}
