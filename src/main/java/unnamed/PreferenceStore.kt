/*
 * Wraps one private SharedPreferences file with typed getters and setters. The file is fetched
 * from the application on each access, and every write is made with apply.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.lantatec.antsandpizza.app.App

/**
 * The app's one SharedPreferences file. PreferenceHelper names its keys; every other local store
 * (DataManager, UserData, UserPrefs, SettingsManager...) goes through PreferenceHelper to here.
 */
object PreferenceStore {

    /**
     * Renaming this would make every stored value read as its default.
     */
    private const val FILE_NAME = "ants_and_pizza"

    /**
     * Fetched on every access; getSharedPreferences returns the same cached instance for a name,
     * and App.app must already be set.
     */
    private val prefs: SharedPreferences
        get() = App.app.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    fun getBoolean(key: String, default: Boolean): Boolean = prefs.getBoolean(key, default)

    fun getFloat(key: String, default: Float): Float = prefs.getFloat(key, default)

    fun getInt(key: String, default: Int): Int = prefs.getInt(key, default)

    fun getLong(key: String, default: Long): Long = prefs.getLong(key, default)

    /** An unset key reads as the default, "" when none is given. */
    @JvmOverloads
    fun getString(key: String, default: String = ""): String = prefs.getString(key, default) ?: default

    /**
     * apply updates memory at once and writes to disk in the background; a failed disk write is
     * not reported.
     */
    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun putFloat(key: String, value: Float) = prefs.edit().putFloat(key, value).apply()

    /** A null value (a field the server left out) keeps what is stored. */
    fun putInt(key: String, value: Int?) {
        // Only a non-null value is written; null leaves the stored int as it was.
        if (value != null) prefs.edit().putInt(key, value).apply()
    }

    fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

    /** A null value removes the key, so it reads as its default again. */
    fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    fun remove(vararg keys: String) {
        // All removals share one editor and one apply, so they take effect together. An empty key
        // list still applies an empty edit.
        val editor = prefs.edit()
        keys.forEach { editor.remove(it) }
        editor.apply()
    }
}
