/*
 * Stand-in for the ads SDK's ad-request event listener.
 */
package unnamed;

public interface AdRequestEventSink {
    void onAdRequest(AdRequestInfo request);
}
