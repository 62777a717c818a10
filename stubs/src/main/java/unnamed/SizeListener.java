/*
 * Stand-in for ExoPlayer's video size listener.
 */
package unnamed;

public interface SizeListener {
    void onVideoSizeChanged(int width, int height, int rotation, float pixelRatio);
}
