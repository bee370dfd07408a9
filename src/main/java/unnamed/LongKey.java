/*
 * Key that feeds a Long into a MessageDigest: first the key bytes, then the value's eight bytes in
 * ByteBuffer's default big-endian order.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class LongKey implements Key {
  public final ByteBuffer buffer = ByteBuffer.allocate(8);

  public void updateDigestWithLong(
      @NonNull byte[] keyBytes,
      @NonNull Long value,
      @NonNull MessageDigest digest
  ) {
    digest.update(keyBytes);
    // The single 8-byte buffer is shared, so each call locks it and rewinds it before putLong.
    // Without the rewind, the second call would overflow the buffer.
    synchronized (buffer) {
      ((Buffer) buffer).position(0);
      digest.update(buffer.putLong(value.longValue()).array());
    }
  }

  @Override
  public void updateDigest(
      @NonNull byte[] keyBytes,
      @NonNull Object value,
      @NonNull MessageDigest digest
  ) {
    // A value that is not a Long fails here with ClassCastException.
    updateDigestWithLong(
        keyBytes,
        (Long)value,
        digest
    );
  }
}
