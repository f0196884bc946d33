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
}
