package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/**
 * 网页发起的分享：把文字与链接交给系统分享面板；指定了应用（包名）时直接交给那个应用。
 */
public class ShareHelper {

    public static void share(Context context, String url) {
        shareContent(context, "", url, "");
    }

    public static void shareContent(Context context, String content, String url, String appName) {
        if (context == null) {
            return;
        }
        String text = TextUtils.isEmpty(content) ? url : content + " " + url;
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        Intent intent = send;
        if (!TextUtils.isEmpty(appName)) {
            send.setPackage(appName);
        } else {
            intent = Intent.createChooser(send, null);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
