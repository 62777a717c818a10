/*
 * Stand-in for the ads SDK's interstitial close button sizes, in dp.
 */
package unnamed;

public final class CloseButtonConfig {
    public final int size;
    public final int leftInset;
    public final int rightInset;
    public final int bottomInset;

    public CloseButtonConfig(int size, int leftInset, int rightInset, int bottomInset) {
        this.size = size;
        this.leftInset = leftInset;
        this.rightInset = rightInset;
        this.bottomInset = bottomInset;
    }
}
