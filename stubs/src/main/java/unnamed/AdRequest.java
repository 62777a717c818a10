/*
 * Stand-in for the AdMob SDK's AdRequest and its Builder; the stand-in ads need no targeting.
 */
package unnamed;

public class AdRequest {

    public AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
