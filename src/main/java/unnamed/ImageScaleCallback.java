/*
 * Callback that receives an ImageView and two float values when its scale changes.
 */
package unnamed;

import android.widget.ImageView;

public interface ImageScaleCallback {
    void onScaleChanged(ImageView imageView, float x, float y);
}
