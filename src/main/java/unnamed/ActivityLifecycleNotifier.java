/*
 * Holds one Activity and, when asked, reports that activity as paused to the
 * ActivityLifecycleCallbacks passed in.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

public final class ActivityLifecycleNotifier implements PauseNotifier {
    public final Activity activity;

    public ActivityLifecycleNotifier(Activity activity) {
        this.activity = activity;
    }

    public final void notifyPaused(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        activityLifecycleCallbacks.onActivityPaused(this.activity);
    }
}
