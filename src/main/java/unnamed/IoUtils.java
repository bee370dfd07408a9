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
        try {
            Class.forName("android.os.FileUtils").getMethod("setPermissions", String.class, int.class, int.class, int.class)
                    .invoke(null, path, args[0], args[1], args[2]);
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

    public static boolean mkdirs2(String dirPath) {
        return (new File(dirPath)).mkdirs();
    }

}
