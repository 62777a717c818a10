/*
 * Runnable that reports a stored throwable to a failure listener, naming the callback's owner as
 * the source.
 */
package unnamed;

public final class FailureNotifier implements Runnable {
    public final InnerCallback target;
    public final FailureListener listener;
    public final Throwable error;
    public FailureNotifier(InnerCallback target, FailureListener listener, Throwable err) {
        this.target = target;
        this.listener = listener;
        this.error = err;
    }

    @Override
    public final void run() {
        InnerCallback callback = this.target;
        FailureListener failureListener = this.listener;
        Throwable throwable = this.error;
        // The owner is read when run executes, not when the notifier is built.
        failureListener.onFailure(callback.owner, throwable);
    }
}
