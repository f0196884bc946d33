// Stand-in for the maker's wallpaper library (com.book.wallpapersdk): told when the page that set a video
// wallpaper has done so. The video wallpaper engine of this tree is the app's own LiveWallpaperService, so
// there is nothing further to notify.
package com.book.wallpapersdk.service;

import android.app.Activity;

public final class VideoWallpaperService {

    private VideoWallpaperService() {
    }

    public static void onWallpaperSet(Activity activity) {
    }
}
