package unnamed;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

public final class CodecReleaser {
    public static final Object poolLock = new Object();

    public static final ArrayDeque<CodecJob> pool = new ArrayDeque<>();
    public final HandlerThread thread;
    public boolean started;
    public final AtomicReference<RuntimeException> pendingError;
    public Handler handler;
    public final ConditionVariable idleCondition;
    public final MediaCodec codec;

    /**
     * Does nothing unless started is true.
     */
    public final void flush() {
        if (!this.started) {
            return;
        }
        try {
            Handler handler = this.handler;
            // Drops every queued message before posting message 2, so no earlier queued work runs
            // after the flush request.
            handler.removeCallbacksAndMessages(null);
            this.idleCondition.close();
            this.handler.obtainMessage(2).sendToTarget();
            this.idleCondition.block();
            maybeThrowPendingError();
        } catch (InterruptedException e) {
            // Restores the interrupt flag before wrapping, so callers can still see the interrupt.
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    /**
     * Reuses target when it is long enough, otherwise returns a new copy. A null source returns
     * target as is. For example, 3 bytes copied into a 5-byte buffer fill the first 3 and leave
     * the last 2 unchanged.
     */
    public static byte[] copyBytes(byte[] source, byte[] target) {
        if (source == null) {
            return target;
        }
        if (target == null || target.length < source.length) {
            return Arrays.copyOf(source, source.length);
        }
        System.arraycopy(source, 0, target, 0, source.length);
        return target;
    }

    /**
     * Follows the same reuse rule as copyBytes, for int arrays.
     */
    public static int[] copyInts(int[] source, int[] target) {
        if (source == null) {
            return target;
        }
        if (target == null || target.length < source.length) {

            return Arrays.copyOf(source, source.length);
        }
        System.arraycopy(source, 0, target, 0, source.length);
        return target;
    }

    /**
     * Locks on pool itself, not on poolLock. Code that returns jobs to the pool must lock pool
     * too.
     */
    public static CodecJob obtain() {
        synchronized (pool) {
            if (pool.isEmpty()) {
                return new CodecJob();
            }
            return pool.removeFirst();
        }
    }

    public final void maybeThrowPendingError() {
        // getAndSet clears the stored error, so each exception is thrown at most once.
        RuntimeException error = this.pendingError.getAndSet(null);
        if (error == null) {
            return;
        }
        throw error;
    }

    /**
     * started starts false and handler is left unset, so flush is a no-op until both are set.
     */
    public CodecReleaser(MediaCodec mediaCodec, HandlerThread handlerThread) {
        ConditionVariable condition = new ConditionVariable(Clock.DEFAULT);
        this.codec = mediaCodec;
        this.thread = handlerThread;
        this.idleCondition = condition;
        this.pendingError = new AtomicReference<>();
    }
}
