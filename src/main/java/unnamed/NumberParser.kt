package unnamed

/** Parses numbers from config text; text that is not a number gives 0. */
object NumberParser {

    @JvmStatic
    fun parseInt(text: String?): Int = text?.trim()?.toIntOrNull() ?: 0
}
