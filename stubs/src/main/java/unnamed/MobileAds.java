/*
 * Stand-in for the AdMob SDK's MobileAds: starting the SDK. It reports completion on the main
 * thread, as the SDK does.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MobileAds {

    /** The SDK's start without a listener, as SetApplication calls it first. */
    public static void initialize(Context context) {
        initialize(context, null);
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus()));
        }
    }
}
