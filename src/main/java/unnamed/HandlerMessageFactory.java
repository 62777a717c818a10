package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

public final class HandlerMessageFactory implements MessageFactory {
    /**
     * Shared by all instances. Every access goes under the list's own lock.
     */
    public static final List<PooledMessage> messagePool = new ArrayList<>(50);
    public final Handler handler;

    /**
     * Takes the last pooled wrapper, or makes a new one when the pool is empty.
     */
    public static PooledMessage acquirePooledMessage() {
        PooledMessage remove;
        List<PooledMessage> list = messagePool;
        synchronized (list) {
            remove = list.isEmpty() ? new PooledMessage(null) : list.remove(list.size() - 1);
        }
        return remove;
    }

    public final MessageWrapper obtainMessage(int what) {
        PooledMessage acquirePooledMessage = acquirePooledMessage();
        acquirePooledMessage.message = this.handler.obtainMessage(what);
        return acquirePooledMessage;
    }

    public final MessageWrapper obtainMessageWithObject(int what, Object obj) {
        PooledMessage acquirePooledMessage = acquirePooledMessage();
        acquirePooledMessage.message = this.handler.obtainMessage(what, obj);
        return acquirePooledMessage;
    }

    public final void removeMessages(int what) {
        handler.removeMessages(what);
    }

    public final boolean post(Runnable runnable) {
        Handler messageHandler = handler;
        // Handler.post returns false when the looper is quitting.
        return messageHandler.post(runnable);
    }

    public final boolean sendEmptyMessage(int what) {
        Handler messageHandler = handler;
        return messageHandler.sendEmptyMessage(what);
    }

    /**
     * Only PooledMessage wrappers are accepted; anything else throws ClassCastException. A wrapper
     * with no message throws NullPointerException before sending.
     */
    public final boolean sendMessageAtFront(MessageWrapper message) {
        Handler messageHandler = handler;
        PooledMessage pooledMessage = (PooledMessage) message;
        Message rawMessage = pooledMessage.message;
        rawMessage.getClass();
        boolean sendMessageAtFrontOfQueue = messageHandler.sendMessageAtFrontOfQueue(rawMessage);
        // Recycled whether or not the send succeeded. The caller must not reuse the wrapper.
        pooledMessage.recycle();
        return sendMessageAtFrontOfQueue;
    }

    public HandlerMessageFactory(Handler handler) {
        this.handler = handler;
    }
}
