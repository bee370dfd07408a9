/*
 * Decodes an ImageDecoder.Source into a Bitmap on API 28 and above and wraps the result, together
 * with the shared fileDecoder, in a new x7.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import androidx.annotation.RequiresApi;

import java.io.IOException;

/**
 * Decodes {@link android.graphics.Bitmap}s with {@link android.graphics.ImageDecoder}.
 */
@RequiresApi(api = 28)
public final class AndroidBitmapDecoder extends wa0 {
    public final v7 fileDecoder = new w7();

    @Override
    public y91 d(ImageDecoder.Source source, int width, int height,
                 ImageDecoder.OnHeaderDecodedListener listener)
            throws IOException {
        // The requested width and height are not passed to ImageDecoder, so any resizing has to
        // come from the header listener. A failed decode propagates as IOException.
        Bitmap result = ImageDecoder.decodeBitmap(source, listener);
        if (Log.isLoggable("BitmapImageDecoder", Log.VERBOSE)) {
            new StringBuilder("Decoded [").append(result.getWidth()).append("x")
                    .append(result.getHeight()).append("] for [").append(width).append("x")
                    .append(height).append("]");
        }
        return new x7(result, fileDecoder);
    }
}
