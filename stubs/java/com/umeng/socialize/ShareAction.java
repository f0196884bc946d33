// Plain stand-in for the Umeng share SDK (com.umeng.socialize), which no registry here serves; not a rebuild of it:
// a share the app builds (only its platform and callback are kept). share() fails the way UMShareAPI.doShare does.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareAction {

    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
    }

    public ShareAction setShareContent(ShareContent content) {
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    SHARE_MEDIA getPlatform() {
        return platform;
    }

    public ShareAction withText(String text) {
        return this;
    }

    public ShareAction withMedias(UMImage... images) {
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        UMShareAPI.fail(platform, callback);
    }
}
