/*
 * Stand-in for the video frame type of a frame source.
 */
package unnamed;

public interface Frame {
}
