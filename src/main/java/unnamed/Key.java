/*
 * A single-method hook that feeds a value, together with its key bytes, into a MessageDigest.
 */
package unnamed;

import java.security.MessageDigest;

/**
 * Adds a value to a cache-key digest.
 */
public interface Key {
    void updateDigest(byte[] keyBytes, Object value, MessageDigest digest);
}
