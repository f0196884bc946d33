package unnamed

import android.content.Context
import android.content.Intent
import android.text.TextUtils

object LoginHelper {

    fun setUserToken(token: String) {
        ReflectLauncher.invokePageSk(token)
    }

    fun handleIntent(intent: Intent) {
        ReflectLauncher.launchIntentQuietly(intent)
    }

    fun loginWithStoredCredentials(context: Context) {
        val token = PushSettings.getToken()
        val disabled = PushSettings.isDisabled()
        ReflectLauncher.invokeLiveSa(context, token, disabled)
        refreshLogin(context)
    }

    fun setUserId(userId: String) {
        ReflectLauncher.invokeLiveSk(userId)
    }

    fun saveLoginState(token: String) {
        if (!TextUtils.isEmpty(token)) {
            setUserToken(token)
            setUserId(token)
        }
    }

    fun clearSessionIfNeeded(context: Context) {
        if (!TextUtils.isEmpty(PushSettings.getToken()) && !PushSettings.isDisabled()) {
            ReflectLauncher.invokePageInit(context)
        }
    }

    fun refreshLogin(context: Context, checkPrivacy: Boolean = false) {
        clearSessionIfNeeded(context)
        if (checkPrivacy) {
            if (!TextUtils.isEmpty(PushSettings.getToken()) && !PushSettings.isDisabled()) {
                PrefsStore.putBoolean(StringDecoder.decode(""), true)
            }
        }
        if (PrefsStore.getBoolean(StringDecoder.decode(""), false)) {
            val token = PushSettings.getToken()
            val disabled = PushSettings.isDisabled()
            ReflectLauncher.invokeLiveCor(context, token, disabled)
        }
    }
}
