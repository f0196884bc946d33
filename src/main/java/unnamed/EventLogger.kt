package unnamed

object EventLogger {
    @JvmField
    val EVENT_NAME: String = StringDecoder.decode("")
    @JvmField
    val PREF_KEY: String = StringDecoder.decode("")

    fun logEvent(eventName: String) {
        PrefsStore.putString(StringDecoder.decode(""), eventName)
    }

    fun logDefaultEvent(value: Double) {
        logEvent(EVENT_NAME)
    }

    /** 记下最近一次判断的结果 */
    fun setFlag(flag: Boolean) {
        PrefsStore.putBoolean(PREF_KEY, flag)
    }

    /** 上报一次判断：事件名与它的结果 */
    fun record(result: Boolean, eventName: String) {
        SensorsTracker.trackEvent(eventName, "result", result.toString())
    }
}
