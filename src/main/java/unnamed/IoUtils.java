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
        Object[] args = new Object[]{mode, -1, -1};
        ReflectionHelper.invokeStatic("android.os.FileUtils", path, args);
    }

    public static void closeZip(ZipFile zipFile) {
        if (zipFile != null) {
            try {
                zipFile.close();
            } catch (IOException ignored) {
            }
        }

    }

    public static boolean mkdirs2(String dirPath) {
        return (new File(dirPath)).mkdirs();
    }

}
