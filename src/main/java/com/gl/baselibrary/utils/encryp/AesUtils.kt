/*
 * Passes text and key unchanged to AesCipher for encryption or decryption; @JvmStatic lets Java
 * call both as plain static methods.
 */
package com.gl.baselibrary.utils.encryp

import unnamed.AesCipher

/**
 * AES/CBC/PKCS5 strings in Base64, on [AesCipher]. The key is 16, 24 or 32 bytes of UTF-8.
 */
object AesUtils {
    @JvmStatic
    fun aesEncryptString(text: String, key: String): String = AesCipher.encryptToBase64(text, key)

    @JvmStatic
    fun aesDecryptString(text: String, key: String): String = AesCipher.decryptFromBase64(text, key)
}
