package unnamed

object DailyCounterStore {

    fun checkDailyReset() {
        val now = System.currentTimeMillis()
        if (dayStart == 0L) dayStart = now

        if (!TimeSync.isSameSlot(lastCheckTime, now)) {
            lastCheckTime = now
            resetDailyState()
        }
    }

    private var lastCheckTime: Long
        get() = PayloadHelper.getLong(lastCheckKey, 0L)
        set(value) {
            PayloadHelper.putLong(lastCheckKey, value)
        }

    private var dayStart: Long
        get() = PayloadHelper.getLong(dayStartKey, 0L)
        set(value) {
            PayloadHelper.putLong(dayStartKey, value)
        }

    fun setFlagA(value: Boolean) {
        PayloadHelper.putBoolean(flagAKey, value)
    }

    fun setFlagB(value: Boolean) {
        PayloadHelper.putBoolean(flagBKey, value)
    }

    fun setCount(value: Int) {
        PayloadHelper.putInt(countKey, value)
    }

    private fun resetDailyState() {
        setFlagA(false)
        setFlagB(false)
        setCount(0)
    }

    private val lastCheckKey = StringCipher.decrypt("")
    private val dayStartKey = StringCipher.decrypt("")
    private val flagAKey = StringCipher.decrypt("")
    private val flagBKey = StringCipher.decrypt("")
    private val countKey =
        StringCipher.decrypt("")
    private val firstRunKey = StringCipher.decrypt("")
    private val prefsName = StringCipher.decrypt("")
}
