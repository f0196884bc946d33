package unnamed

import android.app.Activity
import android.app.Application
import android.widget.Toast
import com.renrilin.stepward.R

/**
 * The app as the user's account sees it: its channel, and the notice after a withdrawal went through.
 * Set up by the application at start ([init]); again when the server's config turns its module on.
 */
object AppInfo {

    var application: Application? = null
        private set

    @JvmStatic
    fun init(app: Application) {
        application = app
    }

    fun getChannel(): String = ChannelUtil.getChannel(application ?: AppBootstrap.getApplication())

    fun showWithdrawSuccess(activity: Activity) {
        Toast.makeText(activity, R.string.start_withdraw_success, Toast.LENGTH_SHORT).show()
    }
}
