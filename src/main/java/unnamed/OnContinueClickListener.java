/*
 * Handles the "tap to continue" text on the pyramid dialog, branching on the ad flags held in
 * SplashScreenActivity. With AdMob on, it preloads an interstitial and leaves the sound, dismissal
 * and completion to ContinueAdCallback. With Qureka on, it completes at once and then loads a
 * Qureka ad. Otherwise it just completes. Completion dismisses the fragment's dialog and calls its
 * listener with the bundle's "type".
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.localad.SplashScreenActivity;

public class OnContinueClickListener implements View.OnClickListener {
    public final RsPyramidDialogFragment fragment;
    public final Bundle arguments;

    public OnContinueClickListener(RsPyramidDialogFragment fragment, Bundle bundle) {
        this.fragment = fragment;
        this.arguments = bundle;
    }

    public void onClick(View view) {
        String str;
        // The AdMob flag is checked first, so when both flags are "true" the Qureka path never
        // runs.
        if (SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")) {
            // The interstitial id comes from preferences under "INTERSTITIAL_CONTINUE", with an
            // empty string when nothing is stored.
            str = AppPrefs.getString(fragment.context, "INTERSTITIAL_CONTINUE", "");
            AdmobAds.getInstance().Intertialads_Preloading(this.fragment.getActivity(), str,    new ContinueAdCallback(this));
        } else if (SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true")) {
            if (SoundSettings.isSoundOn && SoundSettings.buttonSound != null) {
                SoundSettings.buttonSound.start();
            }
            this.fragment.dialog.dismiss();
            this.fragment.listener.onRsPyramidComplete(arguments.getString("type"));
            // The Qureka ad loads only after the dialog has closed and the listener has been told.
            QurekaAds.loadqureka(fragment.context);
        } else {
            if (SoundSettings.isSoundOn && SoundSettings.buttonSound != null) {
                SoundSettings.buttonSound.start();
            }
            this.fragment.dialog.dismiss();
            this.fragment.listener.onRsPyramidComplete(arguments.getString("type"));
        }
    }
}
