/*
 * Stand-in for the ads SDK's ad-response event listener.
 */
package unnamed;

public interface AdResponseEventSink {
    void onAdResponse(AdLoadResult result);

    void onScarEvent(boolean scar);
}
