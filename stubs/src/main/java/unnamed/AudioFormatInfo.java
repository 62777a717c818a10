/*
 * Stand-in for ExoPlayer's Format as the audio sink holds it.
 */
package unnamed;

public interface AudioFormatInfo {
}
