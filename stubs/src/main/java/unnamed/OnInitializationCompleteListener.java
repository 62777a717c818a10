/*
 * Stand-in for the AdMob SDK's OnInitializationCompleteListener.
 */
package unnamed;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
