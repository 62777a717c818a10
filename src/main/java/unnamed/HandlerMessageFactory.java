/*
 * Adapts an Android Handler to MessageFactory, passing most calls straight through. Obtained
 * messages are wrapped in PooledMessage objects drawn from one static pool shared by all
 * instances. The obtain methods attach a fresh handler Message to a pooled wrapper;
 * sendMessageAtFront unwraps it, queues it at the front and recycles the wrapper.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class HandlerMessageFactory implements MessageFactory {
    public static final List<PooledMessage> messagePool = new ArrayList<>(50);
    public final Handler handler;

    /**
     * Synchronized on the list because all instances share it; takes the last wrapper, or makes an
     * empty one when none is left.
     */
    public static PooledMessage acquirePooledMessage() {
        synchronized (messagePool) {
            return messagePool.isEmpty() ? new PooledMessage(null) : messagePool.remove(messagePool.size() - 1);
        }
    }

    public final MessageWrapper obtainMessage(int what) {
        PooledMessage pooledMessage = acquirePooledMessage();
        pooledMessage.message = this.handler.obtainMessage(what);
        return pooledMessage;
    }

    public final MessageWrapper obtainMessageWithObject(int what, Object obj) {
        PooledMessage pooledMessage = acquirePooledMessage();
        pooledMessage.message = this.handler.obtainMessage(what, obj);
        return pooledMessage;
    }

    public final void removeMessages(int what) {
        handler.removeMessages(what);
    }

    public final boolean post(Runnable runnable) {
        return handler.post(runnable);
    }

    public final boolean sendEmptyMessage(int what) {
        return handler.sendEmptyMessage(what);
    }

    /**
     * The wrapper must come from an obtain method; it is recycled even when sending fails, so it
     * cannot be reused afterwards.
     */
    public final boolean sendMessageAtFront(MessageWrapper message) {
        PooledMessage pooledMessage = (PooledMessage) message;
        Message rawMessage = pooledMessage.message;
        Objects.requireNonNull(rawMessage);
        boolean sent = handler.sendMessageAtFrontOfQueue(rawMessage);
        pooledMessage.recycle();
        return sent;
    }

    public HandlerMessageFactory(Handler handler) {
        this.handler = handler;
    }
}
