/*
 * Stand-in for ExoPlayer's track description in a tracks-changed event.
 */
package unnamed;

public interface TrackInfo {
}
