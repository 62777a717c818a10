/*
 * Stand-in for the AdMob SDK's LoadAdError, the error of a failed load.
 */
package unnamed;

public class LoadAdError extends AdError {

    public LoadAdError(String message) {
        super(message);
    }
}
