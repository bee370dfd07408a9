package unnamed;

import java.security.MessageDigest;

/**
 * Adds a value to a cache-key digest.
 */
public interface Key {
    void updateDigest(byte[] input, Object output, MessageDigest into);
}
