/*
 * Stand-in for the ads SDK's activity lifecycle event: delivers itself to lifecycle callbacks.
 */
package unnamed;

import android.app.Application;

public interface PauseNotifier {
    void notifyPaused(Application.ActivityLifecycleCallbacks callbacks);
}
