/*
 * Stand-in for the ads SDK's ExoPlayer adapter: the listeners its posted tasks report to.
 */
package unnamed;

public class OwnerHolder {
    public ErrorListener listener;
    public ErrorListener errorListener;
}
