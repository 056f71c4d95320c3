/*
 * Reads the system display metrics, and the screen width in pixels from them, with no Context
 * needed.
 */
package common;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class ScreenUtil {
    public static DisplayMetrics getDisplayMetrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    public static int getWidth() {
        return getDisplayMetrics().widthPixels;
    }
}
