/*
 * AES in CBC mode with PKCS5 padding over raw bytes, plus string helpers that take UTF-8 text and
 * keys and carry ciphertext as single-line Base64. Every path ends in crypt, which builds a new
 * Cipher on each call, so the methods share no state. encryptToBase64 and decryptFromBase64 are
 * inverses when given the same key.
 */
package unnamed;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class AesCipher {

    /**
     * mode is a Cipher constant such as ENCRYPT_MODE or DECRYPT_MODE. The key must be 16, 24 or 32
     * bytes long, or init throws InvalidKeyException. A wrong key or corrupted input on decryption
     * usually surfaces as BadPaddingException.
     */
    public static byte[] crypt(byte[] strToCrypt, byte[] key, int mode)
            throws UnsupportedEncodingException, InvalidAlgorithmParameterException,
            InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {

        SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
        // Both directions use this same 16-byte IV, and decryption only works because it matches
        // the IV used to encrypt. Changing it makes earlier ciphertext unreadable.
        byte[] iv = "A-16-Byte-String".getBytes("UTF-8");
        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);

        // PKCS5 padding always adds 1 to 16 bytes, so a 5-byte input gives 16 bytes of ciphertext
        // and a 16-byte input gives 32.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, skeySpec, ivParameterSpec);

        return cipher.doFinal(strToCrypt);
    }

    public static byte[] encrypt(byte[] strToEncrypt, byte[] key)
            throws UnsupportedEncodingException, InvalidAlgorithmParameterException,
            InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        return crypt(strToEncrypt, key, Cipher.ENCRYPT_MODE);
    }

    public static String encryptToBase64(String strToEncrypt, String key)
            throws UnsupportedEncodingException, InvalidAlgorithmParameterException,
            InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        byte[] encryptedStr = encrypt(strToEncrypt.getBytes("UTF-8"), key.getBytes("UTF-8"));
        return new String(Base64.encode(encryptedStr, Base64.NO_WRAP));
    }

    public static String decryptFromBase64(String strToDecrypt, String key)
            throws UnsupportedEncodingException, InvalidAlgorithmParameterException,
            InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        // The input is decoded with the same NO_WRAP flag that encryptToBase64 uses. Text that is
        // not valid Base64 makes Base64.decode throw IllegalArgumentException, which is outside
        // the declared exceptions.
        byte[] decryptedStr = crypt(Base64.decode(strToDecrypt, Base64.NO_WRAP), key.getBytes("UTF-8"), Cipher.DECRYPT_MODE);
        return new String(decryptedStr, "UTF-8");
    }

}
