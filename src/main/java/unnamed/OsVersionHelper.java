package unnamed;

import android.text.TextUtils;

import java.lang.reflect.Method;

/** The version of a vendor OS built on Android (HarmonyOS) that reports its own version beside Android's. */
public final class OsVersionHelper {

    private static final String HARMONY_VERSION = "hw_sc.build.platform.version";

    private OsVersionHelper() {
    }

    public static boolean isCustomVersion() {
        return !TextUtils.isEmpty(getCustomVersion());
    }

    public static String getCustomVersion() {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
            Object value = get.invoke(null, HARMONY_VERSION);
            return value == null ? "" : value.toString();
        } catch (ReflectiveOperationException | RuntimeException e) {
            return "";
        }
    }
}
