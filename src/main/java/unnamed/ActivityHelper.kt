package unnamed

import android.app.Activity
import android.content.Context
import kotlin.jvm.JvmStatic

object ActivityHelper
{
    @JvmStatic
    fun handleResult(activity: Activity?, requestCode: Int)
    {
        WallpaperHelper.instance.openLiveWallpaperPicker(activity, requestCode)
    }

    @JvmStatic
    fun initialize(context: Context)
    {
        StringDecryptor.decrypt("")
        StringDecryptor.decrypt("") + isEnabled(context)

        if (isEnabled(context))
            WallpaperHelper.instance.loadWallpaperThumb(context)
    }

    @JvmStatic
    fun isEnabled(context: Context?): Boolean = WallpaperHelper.instance.isWallpaperSelf(context)
}
