/*
 * Lowers the locally stored count of prop 1 or prop 2 by one through PreferenceHelper, clamped at
 * zero.
 */
package unnamed

/**
 * Local prop counts after the server accepted a use: prop 1 (life) and prop 2 (wash) each drop by
 * one, never below zero.
 */
object PropHelper {

    @JvmStatic
    fun onProp1Used() {
        val helper = PreferenceHelper.INSTANCE
        // A stored 0 would become -1, which coerceAtLeast turns back into 0.
        helper.setProp1((helper.prop1 - 1).coerceAtLeast(0))
    }

    @JvmStatic
    fun onProp2Used() {
        val helper = PreferenceHelper.INSTANCE
        helper.setProp2((helper.prop2 - 1).coerceAtLeast(0))
    }
}
