/*
 * Holds a WallpaperManager3, a WallpaperItem and an Activity so that a later Function0 invoke call
 * runs showAdBridge with exactly these captured values and returns null.
 */
package unnamed;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

public final class ActivityInvokeTask implements Function0 {
    public final WallpaperManager3 target;
    public final WallpaperItem argument;
    public final Activity activity;

    public ActivityInvokeTask(WallpaperManager3 wallpaperManager3, WallpaperItem command, Activity activity) {
        this.target = wallpaperManager3;
        this.argument = command;
        this.activity = activity;


    }

    @Override
    public final Object invoke() {
        this.target.showAdBridge(this.argument, this.activity);
        return null;
    }
}
