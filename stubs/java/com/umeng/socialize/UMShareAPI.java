// Plain stand-in for the Umeng share SDK (com.umeng.socialize), which no registry here serves; not a rebuild of it:
// the share and sign-in entry point. No platform counts as installed; a sign-in reports an error and a share
// reports start then error to the app's listener, posted on the main looper, without network.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void setShareConfig(UMShareConfig config) {
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return false;
    }

    /** Sign-in through a platform: answers that the platform is not installed. */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        post(() -> {
            listener.onStart(platform);
            listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE, notInstalled(platform));
        });
    }

    public void doShare(Activity activity, ShareAction action, UMShareListener listener) {
        fail(action.getPlatform(), listener);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    static void fail(final SHARE_MEDIA platform, final UMShareListener listener) {
        if (listener == null) {
            return;
        }
        post(() -> {
            listener.onStart(platform);
            listener.onError(platform, notInstalled(platform));
        });
    }

    private static Throwable notInstalled(SHARE_MEDIA platform) {
        return new IllegalStateException("platform not installed: " + platform);
    }

    private static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
