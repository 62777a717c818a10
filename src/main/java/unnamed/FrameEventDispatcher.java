/*
 * Hands frame size changes to a listener on the handler's thread: postUpdate wraps them in a
 * SizeUpdateTask and returns without waiting for it to run.
 */
package unnamed;

import android.os.Handler;

import java.util.Objects;

/**
 * Posts updates for the listener through the given handler.
 */
public final class FrameEventDispatcher {

    public final Handler handler;

    public final SizeListener listener;

    public FrameEventDispatcher(final Handler handler, final SizeListener listener) {
        // Only the handler is checked for null here.
        this.handler = Objects.requireNonNull(handler);
        this.listener = listener;
    }

    public final void postUpdate(final int width, final int height, final int rotation, final float ratio) {
        handler.post(new SizeUpdateTask(this, width, height, rotation, ratio));
    }
}
