package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

public final class OverlayPermissionHelper {
    public static void requestOverlayPermission(Activity activity, int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent intent = new Intent(StringCipher.decrypt(""));
            intent.setData(Uri.parse(StringCipher.decrypt("") + activity.getPackageName()));
            activity.startActivityForResult(intent,requestCode);
        }
    }

}
