/*
 * Stand-in for the ads SDK's precondition checks.
 */
package unnamed;

import android.os.Looper;

/**
 * Failing checks throw; checkNotNull returns its reference when not null.
 */
public final class Assertions {
    public static void checkMainThread(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkArgument(boolean valid) {
        if (!valid) {
            throw new IllegalArgumentException();
        }
    }

    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
