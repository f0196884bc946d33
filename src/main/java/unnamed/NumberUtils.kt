package unnamed

import java.math.RoundingMode
import java.text.NumberFormat

fun formatDouble(
    value: Double,
    decimalPlaces: Int,
    roundingMode: RoundingMode = RoundingMode.HALF_UP,
    useGrouping: Boolean = false
): String {
    val formatter = NumberFormat.getInstance().apply {
        isGroupingUsed = useGrouping
        minimumFractionDigits = decimalPlaces
        maximumFractionDigits = decimalPlaces
        this.roundingMode = roundingMode
    }
    return formatter.format(value)
}

fun formatFloat(
    value: Float,
    decimalPlaces: Int,
    roundingMode: RoundingMode,
    useGrouping: Boolean
): String {
    val format = NumberFormat.getInstance()
    format.isGroupingUsed = useGrouping
    format.minimumFractionDigits = decimalPlaces
    format.maximumFractionDigits = decimalPlaces
    format.roundingMode = roundingMode
    return format.format(value)
}

fun toDoubleSafe(str: String?): Double {
    return try {
        str?.let { if (it.isNotEmpty()) it.toDouble() else 0.0 } ?: 0.0
    } catch (e: Exception) {
        0.0
    }
}


fun toLongSafe(str: String?): Long {
    return try {
        str?.let { if (it.isNotEmpty()) it.toLong() else 0L } ?: 0L
    } catch (e: Exception) { 0L }
}
