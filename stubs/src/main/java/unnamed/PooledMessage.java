/*
 * Stand-in for ExoPlayer's pooled handler message: recycle() clears it and puts it back in
 * HandlerMessageFactory's pool (at most 50).
 */
package unnamed;

import android.os.Message;

import java.util.List;

public final class PooledMessage implements MessageWrapper {
    public Message message;

    public PooledMessage(Message message) {
        this.message = message;
    }

    public void recycle() {
        message = null;
        List<PooledMessage> pool = HandlerMessageFactory.messagePool;
        synchronized (pool) {
            if (pool.size() < 50) {
                pool.add(this);
            }
        }
    }
}
