// Plain stand-in for the Umeng share SDK (com.umeng.socialize), which no registry here serves; not a rebuild of it:
// the share and sign-in entry point, a sign-in service that refuses. Every platform counts as installed; a sign-in
// reports start then an error (not signed in) and so does a share, to the app's listener, posted on the main
// looper, without network.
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
        return true;
    }

    /** Sign-in through a platform: refused, the user is not signed in. */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        post(() -> {
            listener.onStart(platform);
            listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE, notSignedIn(platform));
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
            listener.onError(platform, notSignedIn(platform));
        });
    }

    private static Throwable notSignedIn(SHARE_MEDIA platform) {
        return new IllegalStateException("not signed in: " + platform);
    }

    private static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
