package unnamed

/**
 * Whether a channel number (AppConfig3.getConfig, parsed by NumberParser) is one the app can be given:
 * channel numbers start at 0 (no channel, or one that is not a number, parses to 0).
 */
object ValueRangeChecker {

    private const val MIN_CHANNEL = 0

    @JvmStatic
    val instance: ValueRangeChecker
        get() = this

    @JvmStatic
    fun isInRange(value: Int): Boolean = value >= MIN_CHANNEL
}
