package unnamed

import androidx.core.app.NotificationManagerCompat
import com.blankj.utilcode.util.RomUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The notification prompts of the app's live wallpaper: a bar asking to turn notifications on while they are off
 * (until the user closes it), and a float icon on phones whose systems hold back notifications of apps in the
 * background. Keeps how often each was shown and used.
 */
object PushHelper {

    private const val KEY_PROMPT_CLOSED = "push_prompt_closed"
    private const val KEY_LAST_BAR_DAY = "push_prompt_bar_day"
    private const val KEY_ICON_DAY = "push_prompt_icon_day"
    private const val KEY_ICON_TIMES = "push_prompt_icon_times"
    private const val KEY_CHECK_TIMES = "push_prompt_check_times"

    /** Whether the app may post notifications. */
    @JvmStatic
    fun isPushManagerReady(): Boolean = NotificationManagerCompat.from(AppContextHolder.getContext()).areNotificationsEnabled()

    /** Whether the bar is shown: notifications are off and the user has not closed the bar. */
    fun isPushSupportedOnRom(): Boolean = !isPushManagerReady() && !PrefsStore.getBoolean(KEY_PROMPT_CLOSED, false)

    /** The user closed the bar (or followed it): it is not shown again. */
    fun markPromptShown() {
        PrefsStore.putBoolean(KEY_PROMPT_CLOSED, true)
    }

    /** Systems that hold back notifications of apps in the background: the float icon is shown there. */
    fun isRestrictedRom(): Boolean = RomUtils.isXiaomi() || RomUtils.isOppo() || RomUtils.isVivo() || RomUtils.isHuawei()

    /** Whether the wallpaper shows a prompt a touch may answer. */
    fun shouldPrompt(): Boolean = isPushSupportedOnRom() || isRestrictedRom()

    /** Whether the bar was not drawn yet today. */
    fun isFirstDisplayToday(): Boolean = PrefsStore.getInt(KEY_LAST_BAR_DAY, 0) != today()

    /** The bar was drawn now. */
    fun recordNowMillis() {
        PrefsStore.putInt(KEY_LAST_BAR_DAY, today())
    }

    /** Whether the float icon was already shown today. */
    fun isNotifiedToday(): Boolean = PrefsStore.getInt(KEY_ICON_DAY, 0) == today()

    /** The float icon was shown: counts the showings of the day. */
    fun saveDisplayTimes() {
        val day = today()
        val times = if (PrefsStore.getInt(KEY_ICON_DAY, 0) == day) PrefsStore.getInt(KEY_ICON_TIMES, 0) else 0
        PrefsStore.putInt(KEY_ICON_DAY, day)
        PrefsStore.putInt(KEY_ICON_TIMES, times + 1)
    }

    /** The float icon was pressed. */
    fun saveCheckTimes() {
        PrefsStore.putInt(KEY_CHECK_TIMES, PrefsStore.getInt(KEY_CHECK_TIMES, 0) + 1)
    }

    private fun today(): Int = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date()).toInt()
}
