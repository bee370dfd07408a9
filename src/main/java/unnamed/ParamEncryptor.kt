/*
 * encrypt and decrypt read key on every call, so a changed system property takes effect on the
 * next call. The companion's shared encryptor serves callers that need no instance of their own.
 */
package unnamed

import com.gl.baselibrary.utils.encryp.AesUtils
import com.google.gson.Gson
import com.lantatec.antsandpizza.http.param.Params

/**
 * Turns request parameters into the string the server reads: the JSON of [Params] (null fields
 * left out), AES-encrypted with the shared key, in Base64. The server side calls [decrypt].
 *
 * The key is a setting shared by the app and the server: the system property [KEY_PROPERTY], else
 * [DEFAULT_KEY]; 16, 24 or 32 characters.
 */
class ParamEncryptor {
    private val gson = Gson()

    /**
     * Read from the system property on each access; nothing is cached.
     */
    val key: String
        get() = System.getProperty(KEY_PROPERTY, DEFAULT_KEY)

    fun encrypt(params: Params): String = AesUtils.aesEncryptString(gson.toJson(params), key)

    /** The JSON that [encrypt] encrypted. */
    fun decrypt(param: String): String = AesUtils.aesDecryptString(param, key)

    companion object {
        const val KEY_PROPERTY = "antsandpizza.cipherKey"
        const val DEFAULT_KEY = "ants-pizza-local"

        // @JvmStatic lets Java callers reach the shared instance as a static field accessor.
        @JvmStatic
        val encryptor = ParamEncryptor()
    }
}
