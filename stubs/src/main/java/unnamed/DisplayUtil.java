/*
 * Stand-in for the ads SDK's display helper: dp to pixels.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.util.TypedValue;

public final class DisplayUtil {
    public static int dpToPx(DisplayMetrics metrics, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics));
    }
}
