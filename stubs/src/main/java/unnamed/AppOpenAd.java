/*
 * Stand-in for the AdMob SDK's AppOpenAd. A load with an empty unit id fails, as the SDK's does;
 * any other loads. Either result reaches the callback on the main thread.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AppOpenAd extends FullScreenAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    public static void load(Context context, String adUnitId, AdRequest request, int orientation, AppOpenAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                loadCallback.onAdFailedToLoad(new LoadAdError("Invalid ad unit id"));
            } else {
                loadCallback.onAdLoaded(new AppOpenAd());
            }
        });
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
        public void onAdFailedToLoad(LoadAdError loadAdError) {
        }
    }
}
