/*
 * Stand-in for ExoPlayer's ConditionVariable (wa3): b() closes it, a() blocks until it is open.
 */
package unnamed;

public final class wa3 {
    private boolean open;

    public wa3(a93 clock) {
    }

    public synchronized void b() {
        open = false;
    }

    public synchronized void a() throws InterruptedException {
        while (!open) {
            wait();
        }
    }
}
