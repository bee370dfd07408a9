/*
 * Writes an InputStream to a file through a 64 KiB buffer borrowed from a byte-array pool and
 * reports success as a boolean. encode casts its data and delegates to writeStream. writeStream
 * copies until end of stream, closes the file and returns true. On an IOException it returns
 * false.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamEncoder implements Encoder {
  private static final String TAG = "StreamEncoder";
  public final ArrayPool byteArrayPool;

  public StreamEncoder(ArrayPool byteArrayPool) {
    this.byteArrayPool = byteArrayPool;
  }

  @Override
  public boolean encode(@NonNull Object data, @NonNull File file, @NonNull Options options) {
    // Throws ClassCastException if data is not an InputStream.
    return writeStream((InputStream) data, file, options);
  }

  public boolean writeStream(
      @NonNull InputStream data, @NonNull File file, @NonNull Options options) {
    byte[] buffer = (byte[]) byteArrayPool.get(65536, byte[].class);
    boolean success = false;
    OutputStream os = null;
    try {
      os = new FileOutputStream(file);
      int read;
      while((read = data.read(buffer)) != -1) {
        os.write(buffer, 0, read);
      }
      // Closed inside the try, so a failure on close counts as failure; closing again in finally
      // has no further effect.
      os.close();
      success = true;
    } catch (IOException e) {
      Log.isLoggable(TAG, Log.DEBUG);
    } finally {
      if (os != null) {
        try {
          os.close();
        } catch (IOException e) {
          // Do nothing.
        }
      }
      // The buffer goes back to the pool on every path and must not be used after this.
      byteArrayPool.put(buffer);
    }
    return success;
  }
}
