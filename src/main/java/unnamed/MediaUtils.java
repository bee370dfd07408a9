/*
 * Holds only a nested callback interface that receives a loaded Bitmap frame.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * Media helpers: the callback VideoFrameTask delivers its frame to.
 */
public final class MediaUtils {
    public interface FrameCallback {
        void onFrameLoaded(Bitmap frame);
    }
}
