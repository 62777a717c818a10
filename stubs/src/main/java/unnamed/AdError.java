/*
 * Stand-in for the AdMob SDK's AdError: what went wrong.
 */
package unnamed;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
