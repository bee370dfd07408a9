/*
 * AsyncTask that reads one video frame at frameTimeMs from a local path or a URL on a background
 * thread. When it finishes, it hands the bitmap, or null on any failure, to the callback.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
import android.util.Log;

import java.util.HashMap;

public class VideoFrameTask extends AsyncTask {
    public MediaUtils.FrameCallback callback;
    public long frameTimeMs = 0;

    public VideoFrameTask(MediaUtils.FrameCallback callback, long frameTimeMs) {
        this.callback = callback;
        this.frameTimeMs = frameTimeMs;
    }

    public Bitmap extractFrame(String... params) {
        Bitmap bitmap = null;
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            String path = params[0];
            // Paths starting with "http" go through the overload that takes request headers, which
            // gets an empty map here.
            if (path.startsWith("http")) {
                mediaMetadataRetriever.setDataSource(path, new HashMap());
            } else {
                mediaMetadataRetriever.setDataSource(path);
            }
            // getFrameAtTime takes microseconds, so milliseconds are multiplied by 1000.
            // OPTION_CLOSEST takes the frame nearest that time rather than a sync frame.
            bitmap = mediaMetadataRetriever.getFrameAtTime(this.frameTimeMs * 1000, MediaMetadataRetriever.OPTION_CLOSEST);
            return bitmap;
        } catch (Throwable e) {
            Log.e("MediaUtils", "MediaUtils doInBackground : ", e);
            return bitmap;
        } finally {
            try {
                // The retriever is released on every path, and an error while releasing is dropped
                // so it cannot replace the result.
                mediaMetadataRetriever.release();
            } catch (Throwable ignored) {
            }
        }
    }

    @Override
    public Object doInBackground(Object[] params) {
        return extractFrame((String[]) params);
    }

    public void deliverBitmap(Bitmap frame) {
        super.onPostExecute(frame);
        MediaUtils.FrameCallback listener = this.callback;
        // With no callback the bitmap is simply dropped.
        if (listener != null) {
            listener.onFrameLoaded(frame);
        }
    }

    @Override
    public void onPostExecute(Object bitmap) {
        deliverBitmap((Bitmap) bitmap);
    }
}
