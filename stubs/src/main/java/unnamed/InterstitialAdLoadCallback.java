/*
 * Stand-in for the AdMob SDK's InterstitialAdLoadCallback.
 */
package unnamed;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
