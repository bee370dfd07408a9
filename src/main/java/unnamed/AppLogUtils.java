/*
 * Rejects a null message, then looks up the application's package name, but only while the base
 * application reports debug mode.
 */
package unnamed;

import com.gl.baselibrary.base.application.BaseApplication;
import kotlin.jvm.internal.Intrinsics;

public abstract class AppLogUtils {
    public static final void logPackageName(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (BaseApplication.Companion.isDebug()) {
            BaseApplication.Companion.getApplication().getPackageName();
        }
    }
}
