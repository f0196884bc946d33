package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.application.functions.utils.FixUtils;
import com.blankj.utilcode.util.RomUtils;

public class RomCompat {

    public static boolean initialized;

    public static void initRomCompat(Context context) {
        if (context == null) {
            return;
        }
        if (!initialized) {
            initialized = true;
            Uri uri = Uri.parse(StringDecoder.decode("") + context.getPackageName() + StringDecoder.decode(""));
            context.getContentResolver().call(uri, StringDecoder.decode(""), null, null);
            FixUtils.sb(context, RomUtils.getRomInfo().getName(), Build.VERSION.SDK_INT);
        }
    }
}
