/*
 * Stand-in for the ads SDK's failed-to-load event listener.
 */
package unnamed;

public interface AdLoadEventSink {
    void onAdFailedToLoad(ErrorResponse error);
}
