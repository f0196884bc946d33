package unnamed

import android.app.Activity
import android.app.ActivityManager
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

    /** Keeps the activity's task out of the recent-apps screen, unless the task began with one of [kept]. */
    @JvmStatic
    fun excludeFromRecents(activity: Activity, kept: List<Class<*>>?)
    {
        val manager = activity.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return
        for (task in manager.appTasks)
        {
            val info = task.taskInfo
            if (info.taskId == activity.taskId && kept?.any { it.name == info.baseActivity?.className } != true)
                task.setExcludeFromRecents(true)
        }
    }
}
