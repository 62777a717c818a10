package unnamed;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

/**
 * The app's AdMob helper: interstitials that come before a screen's next step, and banner and
 * native ads put into a screen's frame.
 */
public class AdmobAds {

    /** The step to take once the interstitial is over. */
    public interface AdCallback {
        void callbackCall();
    }

    public static AdmobAds instance;

    public static AdmobAds getInstance() {
        if (instance == null) {
            instance = new AdmobAds();
        }
        return instance;
    }

    /**
     * Loads an interstitial and shows it. The callback runs once the ad is closed, or at once when
     * it fails to load or to show, so the next step always follows.
     */
    public void Intertialads_Preloading(final Activity activity, String unitId, final AdCallback callback) {
        InterstitialAd.load(activity, unitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        callback.callbackCall();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.d("AdmobAds", "Interstitial not shown: " + adError.getMessage());
                        callback.callbackCall();
                    }
                });
                ad.show(activity);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("AdmobAds", "Interstitial not loaded: " + loadAdError.getMessage());
                callback.callbackCall();
            }
        });
    }

    public static void Banner_Admob_Preloaded(Activity activity, ViewGroup container, String unitId) {
        showAd(activity, container, unitId, AdSize.BANNER);
    }

    public static void Admob_Native(Activity activity, ViewGroup container, String unitId) {
        showAd(activity, container, unitId, AdSize.MEDIUM_RECTANGLE);
    }

    public static void Small_Admob_Native(Activity activity, ViewGroup container, String unitId) {
        showAd(activity, container, unitId, AdSize.LARGE_BANNER);
    }

    /** Replaces what the container holds with an ad view of that size and loads it. */
    private static void showAd(Activity activity, ViewGroup container, String unitId, AdSize size) {
        AdView adView = new AdView(activity);
        adView.setAdSize(size);
        adView.setAdUnitId(unitId);
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
