/*
 * Runnable that recreates an activity, skipping it when the activity is finishing or destroyed by
 * the time it runs.
 */
package unnamed;

import android.app.Activity;

public class RecreateActivityTask implements Runnable {
    public final Activity activity;
    public RecreateActivityTask(Activity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        if (!activity.isFinishing() && !ActivityUtil.isDestroyed(activity)) {
            activity.recreate();
        }
    }
}
