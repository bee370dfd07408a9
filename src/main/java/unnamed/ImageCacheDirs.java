/*
 * Builds the path of an image folder inside the app's external cache directory and creates that
 * folder when the path is asked for.
 */
package unnamed;

import com.lantatec.antsandpizza.app.App;

import java.io.File;

public final class ImageCacheDirs {

    public static final ImageCacheDirs INSTANCE = new ImageCacheDirs();

    public final String getExternalCacheDirPath() {
        File cacheDir = App.Companion.getInstance().getExternalCacheDir();
        String path;
        // Without an external cache directory the base is empty, so getImageCacheDirPath gives
        // "/image/" at the file system root.
        if (cacheDir == null) {
            path = "";
        } else {
            path = cacheDir.getAbsolutePath();
        }

        return path;
    }

    public final String getImageCacheDirPath() {
        String path = this.getExternalCacheDirPath() + "/image/";
        new File(path).mkdirs();
        return path;
    }
}
