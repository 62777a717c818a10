/*
 * Stand-in for a library activity helper.
 */
package unnamed;

import android.app.Activity;

public final class ActivityUtil {
    public static boolean isDestroyed(Activity activity) {
        return activity.isDestroyed();
    }
}
