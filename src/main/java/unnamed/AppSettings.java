package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;

public class AppSettings {

    public static void navigate(String path, Context context) {
        if (context == null) return;

        if (TextUtils.isEmpty(AppConfig2.getToken())) {
            String target = StringCipher.decrypt("");
            target += path;
            ARouter.getInstance().build(Uri.parse(target)).navigation();
        }
    }
}
