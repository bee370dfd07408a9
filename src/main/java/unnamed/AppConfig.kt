/*
 * Reads the stored flag on each call, so a change applies immediately.
 */
package unnamed

/** Picks the open-gift dialog's first asset set; it follows the review-mode flag. */
object AppConfig {

    fun isDrama(): Boolean = PreferenceHelper.INSTANCE.isReviewMode
}
