/*
 * Stand-in for the ads SDK's interstitial close click listener.
 */
package unnamed;

public interface CloseListener {
    void onCloseClicked();
}
