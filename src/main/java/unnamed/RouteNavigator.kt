package unnamed

import android.content.Context
import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter

object RouteNavigator {

    fun navigate(routePath: String?, context: Context?) {
        if (routePath.isNullOrEmpty()) return
        try {
            ARouter.getInstance()
                .build(Uri.parse(routePath))
                .navigation(context, RouteNavCallback())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
