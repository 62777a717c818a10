/*
 * Stand-in for ExoPlayer's posted video-size event: tells the dispatcher's listener the new size.
 */
package unnamed;

public final class SizeUpdateTask implements Runnable {
    public final FrameEventDispatcher dispatcher;
    public final int width;
    public final int height;
    public final int rotation;
    public final float ratio;

    public SizeUpdateTask(FrameEventDispatcher dispatcher, int width, int height, int rotation, float ratio) {
        this.dispatcher = dispatcher;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.ratio = ratio;
    }

    @Override
    public void run() {
        dispatcher.listener.onVideoSizeChanged(width, height, rotation, ratio);
    }
}
