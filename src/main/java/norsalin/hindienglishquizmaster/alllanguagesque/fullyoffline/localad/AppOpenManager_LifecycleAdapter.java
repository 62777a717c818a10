/*
 * Passes process lifecycle events to AppOpenManager: ON_START calls its onStart, and any other
 * event does nothing.
 */
package norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.localad;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    public final AppOpenManager mReceiver;

    public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        mReceiver = receiver;
    }
    
    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Calls made for ON_ANY have no handler here, so they return at once.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // A repeat ON_START with the same logger does not call onStart again.
            if (hasLogger && !logger.approveCall("onStart", 1)) {
                return;
            }
            mReceiver.onStart();
            return;
        }
    }
}
