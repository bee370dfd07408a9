/*
 * Static file helpers that swallow failures: closing streams and zip files with null checks and
 * ignored IOExceptions, setting a file mode, and creating directories.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.zip.ZipFile;

public abstract class IoUtils {

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }

    }

    public static void setPermissions(String path, int mode) {
        try {
            // android.os.FileUtils is reached by reflection. Any reflective failure, such as the
            // method being absent, is ignored, so callers get no signal that the mode was not
            // applied.
            Class.forName("android.os.FileUtils").getMethod("setPermissions", String.class, int.class, int.class, int.class)
                    .invoke(null, path, mode, -1, -1);
        } catch (ReflectiveOperationException ignored) {
        }
    }

    public static void closeZip(ZipFile zipFile) {
        if (zipFile != null) {
            try {
                zipFile.close();
            } catch (IOException ignored) {
            }
        }

    }

    public static boolean mkdirs(String dirPath) {
        // Returns false both when creation fails and when the directory already exists.
        return (new File(dirPath)).mkdirs();
    }

}
