/*
 * Declares the image-loading calls a caller can plug in. Each takes a context, a URL string and a
 * target view, and the long-image call also takes a subsampling view and a callback.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public interface ImageLoader {
  void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView);

  void loadLongImage(@NonNull Context context, @NonNull String url, @NonNull ImageView thumbnailImageView, SubsamplingScaleImageView imageView, ImageLoadCallback callback);

  void loadGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView);

  void loadCircleImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView);

  void loadThumbnail(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView);
}
