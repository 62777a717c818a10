/*
 * Stand-in for the AdMob SDK's FullScreenContentCallback: events of a full-screen ad.
 */
package unnamed;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
