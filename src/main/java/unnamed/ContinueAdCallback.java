/*
 * Second half of the continue click when an interstitial is shown: it plays the button sound if
 * sound is on, dismisses the pyramid dialog, then reports completion with the "type" string from
 * the click listener's bundle.
 */
package unnamed;

public class ContinueAdCallback implements AdmobAds.AdCallback {
    public final OnContinueClickListener clickListener;

    public ContinueAdCallback(OnContinueClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void callbackCall() {
        if (SoundSettings.isSoundOn && SoundSettings.buttonSound != null) {
            SoundSettings.buttonSound.start();
        }
        clickListener.fragment.dialog.dismiss();
        this.clickListener.fragment.listener.onRsPyramidComplete(clickListener.arguments.getString("type"));
    }
}
