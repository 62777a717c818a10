/*
 * Stand-in for the ads SDK's platform checks: the features need API 19, and no restriction
 * applies here.
 */
package unnamed;

import android.os.Build;

import java.util.Objects;

public final class PlatformVersions {
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    public static boolean isRestricted() {
        return false;
    }

    public static <T> T checkNotNull(T reference) {
        return Objects.requireNonNull(reference);
    }
}
