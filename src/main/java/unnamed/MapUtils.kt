/*
 * Supplies the header map that API calls take; the map is always empty.
 */
package unnamed

/**
 * The header map every [ApiService] call takes. It holds no common header yet.
 */
object MapUtils {
    @JvmStatic
    fun createParams(): Map<String, String> = emptyMap()
}
