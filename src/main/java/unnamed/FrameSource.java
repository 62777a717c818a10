/*
 * Exposes a timestamped frame and a way to get a source holding another frame.
 */
package unnamed;

public interface FrameSource {
    public long getTimestamp();

    public Frame getFrame();

    public FrameSource withFrame(final Frame frame);
}
