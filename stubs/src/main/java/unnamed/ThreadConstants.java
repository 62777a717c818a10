/*
 * Stand-in for ExoPlayer's Util: the SDK level and clamping.
 */
package unnamed;

import android.os.Build;

public final class ThreadConstants {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }
}
