/*
 * Each operation parses its string inputs into BigDecimal with big, computes exactly, and returns
 * a plain decimal string without trailing zeros. format divides by thousands until the value fits
 * a unit suffix. plus, times and formatMoney are aliases of add, multiply and format.
 */
package unnamed

import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.atan2

/**
 * Arithmetic and display of the game's money, progress and prices, which the server and the
 * local store keep as decimal strings that may exceed Long. BigNumberUtils (MainActivity) is the
 * same helper under another name; its callers use this one. A blank or unreadable string counts
 * as zero.
 */
object MoneyFormatter {

    /**
     * Holds one suffix per power of 1000, and index 0 has none. Once the last suffix is reached,
     * format stops dividing, so larger values show a bigger number followed by ff.
     */
    private val units = arrayOf("", "K", "M", "B", "T", "aa", "bb", "cc", "dd", "ee", "ff")
    private val thousand = BigDecimal(1000)

    /**
     * Trims the text, then parses it. Null, blank or non-numeric text becomes zero, so add of
     * "abc" and "5" gives "5".
     */
    private fun big(value: String?): BigDecimal =
        value?.trim()?.toBigDecimalOrNull() ?: BigDecimal.ZERO

    /**
     * stripTrailingZeros with toPlainString keeps exponents out of the text: 1.50 shows as 1.5,
     * and 1E+3 as 1000.
     */
    private fun text(value: BigDecimal): String = value.stripTrailingZeros().toPlainString()

    fun add(first: String?, second: String?): String = text(big(first).add(big(second)))

    fun plus(first: String?, second: String?): String = add(first, second)

    fun subtract(first: String?, second: String?): String = text(big(first).subtract(big(second)))

    fun multiply(value: String?, times: Int): String = text(big(value).multiply(BigDecimal(times)))

    fun times(value: String?, times: Int): String = multiply(value, times)

    /** True when first > second. */
    fun greater(first: String?, second: String?): Boolean = big(first) > big(second)

    /** True when first < second. */
    fun isLess(first: String?, second: String?): Boolean = big(first) < big(second)

    /** True when money >= price. */
    fun isEnough(money: String?, price: String?): Boolean = big(money) >= big(price)

    /** current / max, at most 1; 0 when max is zero. */
    fun progressRatio(current: String?, max: String?): Float {
        val maxValue = big(max)
        // A zero or negative max returns 0 rather than causing a division error.
        if (maxValue.signum() <= 0) return 0f
        // Divides to four decimals, truncated, then clamps to 0..1. For example, 3 of 7 gives
        // 0.4285, 9 of 5 gives 1, and a negative current gives 0.
        return big(current).divide(maxValue, 4, RoundingMode.DOWN).toFloat().coerceIn(0f, 1f)
    }

    /** 999 -> "999", 12345 -> "12.34K", 1234567 -> "1.23M". */
    fun format(value: String?): String {
        var number = big(value)
        // The sign is set aside so the loop compares magnitudes; -12345 comes out as "-12.34K".
        val negative = number.signum() < 0
        number = number.abs()
        var index = 0
        // index stops at the last suffix, which keeps units[index] in range.
        while (number >= thousand && index < units.size - 1) {
            // Dividing by 1000 always terminates, so divide without a scale never throws here.
            number = number.divide(thousand)
            index++
        }
        // Below 1000 the value is cut to a whole number; above it, to two decimals, both toward
        // zero. For example, 12345 becomes 12.345, then "12.34K"; 1000 becomes 1.00, stripped to
        // "1K"; 999.9 becomes "999".
        val shown = if (index == 0) number.setScale(0, RoundingMode.DOWN) else number.setScale(2, RoundingMode.DOWN)
        return (if (negative) "-" else "") + text(shown) + units[index]
    }

    fun formatMoney(value: String?): String = format(value)

    /** Angle in degrees of the line from (x1, y1) to (x2, y2), 0 pointing right. */
    fun getAngle(x1: Float, y1: Float, x2: Float, y2: Float): Float =
        Math.toDegrees(atan2((y2 - y1).toDouble(), (x2 - x1).toDouble())).toFloat()
}
