package unnamed

import android.content.Intent
import android.text.TextUtils
import com.renrilin.stepward.module.notify.NotifyTopPushActivity
import com.renrilin.stepward.module.notify.PushBean
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

object PushNotifier {

    private const val TIMER_INTERVAL_SECONDS = 30L
    private const val PUSH_FETCH_INTERVAL_MS = 900000L
    private const val PUSH_MIN_INTERVAL_MS = 1800000L
    private const val PUSH_DAILY_LIMIT = 10

    @JvmField
    var timerDisposable: Disposable? = null
    @JvmField
    var currentPush: PushBean? = null
    @JvmField
    var pushImage: ByteArray? = null

    fun startTimer() {
        cancelTimer()
        StringCipher.decrypt("")
        StringCipher.decrypt("")
        timerDisposable = Observable.interval(
            TIMER_INTERVAL_SECONDS,
            TimeUnit.SECONDS
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onTimerTick(it)
            }, {
            })
    }

    fun cancelTimer() {
        timerDisposable?.let {
            it.dispose()
            timerDisposable = null
        }
    }

    fun onTimerTick(count: Long?) {
        StringCipher.decrypt("")
        StringCipher.decrypt("")
        checkAndPush()
    }

    fun checkAndPush() {
        if (!AppConfig3.isEnabled() && !TextUtils.isEmpty(AppConfig3.getUrl())) {
            tryShowPush()
            return
        }
        StringCipher.decrypt("")
        StringCipher.decrypt("")
    }

    fun tryShowPush() {
        when {
            ProxyChecker.isNetworkAvailable(Utils.getApp()) -> {
                StringCipher.decrypt("")
                StringCipher.decrypt("")
            }
            !PushFlag.isDisabled() -> {
                StringCipher.decrypt("")
                StringCipher.decrypt("")
            }
            else -> {
                val storedJson = PayloadHelper.getString(StringCipher.decrypt(""))
                if (TextUtils.isEmpty(storedJson)) {
                    StringCipher.decrypt("")
                    StringCipher.decrypt("")
                    return
                }
                val pushList = JSON.parseArray(storedJson, PushBean::class.java) as ArrayList<PushBean>
                if (!selectActivePush(pushList)) {
                    StringCipher.decrypt("")
                    StringCipher.decrypt("")
                    return
                }
                if (!hasShowsRemaining()) {
                    StringCipher.decrypt("")
                    StringCipher.decrypt("")
                    return
                }
                if (isRateLimited()) {
                    StringCipher.decrypt("")
                    StringCipher.decrypt("")
                    return
                }
                StringCipher.decrypt("")
                StringCipher.decrypt("")
                launchPushNotification()
            }
        }
    }

    fun fetchIfDue() {
        val lastFetchTime = PayloadHelper.getLong(StringCipher.decrypt(""))
        if (System.currentTimeMillis() - lastFetchTime < PUSH_FETCH_INTERVAL_MS) {
            StringCipher.decrypt("")
            StringCipher.decrypt("")
            return
        }
        StringCipher.decrypt("")
        StringCipher.decrypt("")
        PayloadHelper.putLong(StringCipher.decrypt(""), System.currentTimeMillis())
        requestPushList()
    }

    fun requestPushList() {
        val params = DeviceInfo.withNetworkTypePrefix(StringCipher.decrypt(""))
        RequestBuilder.request(params)
            .enqueue(PushListCallback())
    }

    fun selectActivePush(pushList: ArrayList<PushBean>): Boolean {
        for (bean in pushList) {
            if (!TextUtils.isEmpty(bean.startTime)
                && !TextUtils.isEmpty(bean.endTime)
                && bean.startTime.contains(StringCipher.decrypt(""))
                && bean.endTime.contains(StringCipher.decrypt(""))
            ) {
                if (DateUtils.isInTimeRange(bean.startTime.trim(), bean.endTime.trim())) {
                    currentPush = bean
                    return true
                }
            }
        }
        return false
    }

    fun hasShowsRemaining(): Boolean {
        val push = currentPush ?: return false
        val dateStr = DateUtils.getCurrentTimeString()
        val shown = PayloadHelper.getInt(dateStr + currentPush?.id, 0)
        StringCipher.decrypt("")
        StringCipher.decrypt("") + currentPush?.id +
                StringCipher.decrypt("") + shown +
                StringCipher.decrypt("") + currentPush?.showTimes
        return shown < currentPush?.showTimes!!
    }

    @Synchronized
    fun isRateLimited(): Boolean {
        val nowMillis = TimeUtils.getNowMills()
        val lastPushTimestamp = PayloadHelper.getLong(StringCipher.decrypt(""))
        val timeDiff = nowMillis - lastPushTimestamp

        if (timeDiff < PUSH_MIN_INTERVAL_MS) {
            StringCipher.decrypt("")
            StringCipher.decrypt("") +
                    lastPushTimestamp + StringCipher.decrypt("") + nowMillis
            return true
        }

        PayloadHelper.putLong(StringCipher.decrypt(""), nowMillis)

        val currentDate = TimeUtils.millis2String(
            nowMillis,
            TimeUtils.getSafeDateFormat(StringCipher.decrypt(""))
        )
        val dailyKey = StringCipher.decrypt("") + currentDate
        val dailyCount = PayloadHelper.getInt(dailyKey, 0)

        if (dailyCount >= PUSH_DAILY_LIMIT) {
            StringCipher.decrypt("")
            StringCipher.decrypt("")
            return true
        }

        val newDailyCount = dailyCount + 1
        StringCipher.decrypt("")
        StringCipher.decrypt("") + newDailyCount +
                StringCipher.decrypt("")
        PayloadHelper.putInt(dailyKey, newDailyCount)
        return false
    }

    fun launchPushNotification() {
        StringCipher.decrypt("")
        StringCipher.decrypt("")
        SensorsTracker.trackEvent(
            StringCipher.decrypt(""),
            StringCipher.decrypt(""), currentPush?.id.toString(),
            StringCipher.decrypt(""), StringCipher.decrypt("")
        )

        val intent = NotifyTopPushActivity.createIntent(Utils.getApp())?.apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra(StringCipher.decrypt(""), currentPush?.id.toString())
            putExtra(StringCipher.decrypt(""), currentPush?.jumpConfig)
            putExtra(StringCipher.decrypt(""), currentPush?.imageUrl)
        }
        if (pushImage != null && intent != null) {
            intent.putExtra(StringCipher.decrypt(""), pushImage)
        }
        if (intent != null) {
            LoginHelper.handleIntent(intent)
        }
    }
}
