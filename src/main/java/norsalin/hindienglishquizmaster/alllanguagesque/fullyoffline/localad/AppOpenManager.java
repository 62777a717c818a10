/*
 * Shows a full-screen app-open ad when the app as a whole comes to the foreground. The constructor
 * registers this object for per-activity callbacks, which keep currentActivity on the latest
 * started or resumed screen. It also registers it with the process lifecycle, whose ON_START
 * reaches onStart. showAdIfAvailable shows a loaded ad that is less than four hours old on
 * currentActivity, or else starts a fetch; dismissing a shown ad clears it and fetches the next
 * one.
 */
package norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.localad;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import java.util.Date;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import unnamed.AppPrefs;
import unnamed.AppOpenAd;
import unnamed.AdError;
import unnamed.AdRequest;
import unnamed.FullScreenContentCallback;
import unnamed.LoadAdError;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
        /**
         * Null until a load succeeds, and null again once a shown ad is dismissed.
         */
        public AppOpenAd appOpenAd = null;
        public AppOpenAd.AppOpenAdLoadCallback loadCallback;
        public final SetApplication application;
        /**
         * Static, so every instance shares it. It is set while an ad is on screen, which blocks a
         * second show until dismissal clears it.
         */
        public static boolean isShowingAd;
        /**
         * Wall-clock milliseconds of the last successful load, which isAdAvailable compares
         * against.
         */
        public long loadTime = 0;
        // Current activity.
        public Activity currentActivity;

        public AppOpenManager(SetApplication myApplication) {
            this.application = myApplication;
            this.application.registerActivityLifecycleCallbacks(this);
            // ProcessLifecycleOwner sends ON_START when the app's first activity starts, not for
            // every activity, so the ad shows once per return to the foreground.
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        }


        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        public void onActivityStarted(Activity activity) {
            currentActivity = activity;
        }


        public void onActivityResumed(Activity activity) {
            currentActivity = activity;
        }


        public void onActivityStopped(Activity activity) {
        }


        public void onActivityPaused(Activity activity) {
        }


        public void onActivitySaveInstanceState(Activity activity, Bundle saveInstanceState) {
        }


        /**
         * Cleared when the current activity is destroyed; a screen left earlier, such as the
         * splash, leaves it as it is.
         */
        public void onActivityDestroyed(Activity activity) {
            if (currentActivity == activity) {
                currentActivity = null;
            }
        }


    /**
     * Loads only when no usable ad is held. The load callback stores the ad and stamps loadTime. A
     * failed load changes nothing, so the next onStart finds no ad and fetches again.
     */
    public void fetchAd() {
            // Have we used the ad that's loaded or is it expired?
            if (isAdAvailable()) {
                return;
            }
            loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(AppOpenAd ad) {
                    appOpenAd = ad;
                    loadTime = (new Date()).getTime();
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                }
            };
            // The ad unit id is read from prefs under OPEN_SPLASH_ADMOB, with currentActivity as
            // the context and an empty default.
            String OPEN = AppPrefs.getString(currentActivity, "OPEN_SPLASH_ADMOB", "");

            AdRequest request = new AdRequest.Builder().build();
            AppOpenAd.load(application,OPEN, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);

        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onStart() {
            showAdIfAvailable();
            Log.d("AppOpenManager", "onStart");
        }

        public boolean isAdAvailable() {
            // 4 * 3600 * 1000 = 14,400,000 ms, which is four hours. An ad loaded at time T is
            // usable until T + 14,400,000; after that it counts as absent and fetchAd replaces it.
            return appOpenAd != null && (new Date()).getTime() - loadTime < (4 * 3600 * 1000);
        }

        public void showAdIfAvailable() {
            // Both tests must pass: no ad is already on screen, and a fresh ad is loaded.
            // Otherwise the else branch fetches an ad for the next foreground start.
            if (!isShowingAd && isAdAvailable()) {
                Log.d("AppOpenManager", "Will show ad.");

                FullScreenContentCallback fullScreenContentCallback =
                        new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // appOpenAd is cleared before fetchAd so that isAdAvailable
                                // returns false; otherwise fetchAd would return early without
                                // loading.
                                appOpenAd = null;
                                isShowingAd = false;
                                fetchAd();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {

                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                isShowingAd = true;
                            }
                        };
                appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                appOpenAd.show(currentActivity);

            } else {
                Log.d("AppOpenManager", "Can not show ad.");
                fetchAd();
            }
        }


}
