package unnamed;

import androidx.annotation.NonNull;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class LongKey implements Key {
  public final ByteBuffer buffer = ByteBuffer.allocate(8);

  public void updateDigestWithLong(
      @NonNull byte[] input,
      @NonNull Long output,
      @NonNull MessageDigest into
  ) {
    into.update(input);
    synchronized (buffer) {
      ((Buffer) buffer).position(0);
      into.update(buffer.putLong(output.longValue()).array());
    }
  }

  @Override
  public void updateDigest(
      @NonNull byte[] input,
      @NonNull Object output,
      @NonNull MessageDigest into
  ) {
    updateDigestWithLong(
        input,
        (Long)output,
        into
    );
  }
}
