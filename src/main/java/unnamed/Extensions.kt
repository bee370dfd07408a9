/*
 * Small string and size helpers: price encryption, dp and sp to pixels, and parsing of bracketed
 * lists.
 */
package unnamed

import android.content.res.Resources
import android.util.TypedValue
import com.gl.baselibrary.utils.encryp.AesUtils.aesDecryptString
import com.gl.baselibrary.utils.encryp.AesUtils.aesEncryptString

/**
 * Decryption and encryption share one fixed key, so encryptPrice followed by decryptPrice gives
 * back the input.
 */
fun String.decryptPrice(): String = aesDecryptString(this, "PRICE_KEY_PLACEHOLDER")

fun String.encryptPrice(): String = aesEncryptString(this, "PRICE_KEY_PLACEHOLDER")

/**
 * The result is truncated, e.g. 3dp at density 1.5 gives 4.5, then 4.
 */
fun dpToPx(dp: Int): Int = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    dp.toFloat(),
    Resources.getSystem().displayMetrics
).toInt()

/**
 * The result is unrounded and follows the user's font scale. For example, 10sp at density 2 with
 * font scale 1.3 gives 26.0.
 */
fun spToPx(sp: Int): Float =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        sp.toFloat(),
        Resources.getSystem().displayMetrics
    )

/**
 * Drops the first and last characters, so the string needs at least two. For example, "[]" has no
 * content.
 */
fun String.hasContent(): Boolean = subSequence(1, length - 1).isNotEmpty()

/**
 * Splitting "[a,b]" gives [a, b], while "[]" gives a list holding one empty string.
 */
fun String.splitList(): List<String> = subSequence(1, length - 1).split(",")
