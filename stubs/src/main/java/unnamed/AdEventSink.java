/*
 * Stand-in for the ads SDK's ad-loaded event listener.
 */
package unnamed;

public interface AdEventSink {
    void onAdLoaded();
}
