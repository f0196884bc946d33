package unnamed;

import android.content.Context;

import java.io.IOException;
import java.util.zip.ZipFile;

/** The channel the distribution stamped into the installed APK's zip comment (empty when there is none). */
public final class ChannelFinder {

    private ChannelFinder() {
    }

    public static String findChannel(Context context) {
        String apkPath = context.getApplicationInfo().sourceDir;
        if (apkPath == null) {
            return "";
        }
        try (ZipFile apk = new ZipFile(apkPath)) {
            String comment = apk.getComment();
            return comment == null ? "" : comment.trim();
        } catch (IOException | SecurityException e) {
            return "";
        }
    }
}
