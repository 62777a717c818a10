/*
 * Stand-in for ExoPlayer's AudioProcessor type.
 */
package unnamed;

public interface AudioProcessor {
}
