/*
 * Stand-in for ExoPlayer's ConditionVariable: close() closes it, block() waits until it is open.
 */
package unnamed;

public final class ConditionVariable {
    private boolean open;

    public ConditionVariable(Clock clock) {
    }

    public synchronized void close() {
        open = false;
    }

    public synchronized void block() throws InterruptedException {
        while (!open) {
            wait();
        }
    }
}
