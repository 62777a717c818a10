/*
 * Stand-in for the ads SDK's periodic flush: hands every queued event of a ThrottledEventSink on
 * to its delegate.
 */
package unnamed;

public final class ScheduledFlushTask implements Runnable {
    public final ThrottledEventSink sink;

    public ScheduledFlushTask(ThrottledEventSink sink) {
        this.sink = sink;
    }

    @Override
    public void run() {
        EventRecord event;
        while ((event = sink.queue.poll()) != null) {
            sink.delegate.enqueue(event);
        }
    }
}
