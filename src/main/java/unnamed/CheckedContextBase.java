/*
 * An AdViewBase built with the given context and a second argument of 0, checking the context only
 * after the super constructor has run.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

public final class CheckedContextBase extends AdViewBase {
    public CheckedContextBase(@RecentlyNonNull Context context) {
        super(context, 0);
        Assertions.checkNotNull(context, "Context cannot be null");
    }
}
