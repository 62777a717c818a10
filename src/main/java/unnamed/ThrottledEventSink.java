/*
 * Buffers events in a blocking queue limited by a configured maximum size, and schedules a
 * ScheduledFlushTask at a fixed configured interval. Serialization is passed to the wrapped
 * delegate. The size cap and interval are read once, at construction.
 */
package unnamed;

import java.util.HashMap;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ThrottledEventSink implements EventSink {

    public final int maxSize;

    public final Queue<EventRecord> queue;

    public final EventSink delegate;

    public final AtomicBoolean droppedReported;

    public ThrottledEventSink(EventSink delegate, ScheduledExecutorService scheduler) {
        this.delegate = delegate;
        this.queue = new LinkedBlockingQueue<>();
        this.maxSize = AppSettings.INSTANCE.store.get(ConfigKeys.MAX_QUEUE_SIZE).intValue();
        this.droppedReported = new AtomicBoolean(false);
        int interval = AppSettings.INSTANCE.store.get(ConfigKeys.FLUSH_INTERVAL_MS).intValue();
        // The first run comes one full interval after construction.
        scheduler.scheduleAtFixedRate(new ScheduledFlushTask(this), interval, interval,
                TimeUnit.MILLISECONDS);
    }

    @Override
    public void enqueue(EventRecord event) {
        // While the flag is unset, a dropped event is replaced by a dropped_event record; later
        // drops are discarded silently. Queuing that record lets the queue hold one more than
        // maxSize.
        if (queue.size() >= maxSize) {
            // When the queue is full, report the drop only once.
            if (!droppedReported.getAndSet(true)) {
                EventRecord dropped = EventRecord.create("dropped_event");
                // The cast requires getParams to return a HashMap; any other map type throws
                // ClassCastException.
                HashMap<String, String> params = (HashMap<String, String>) event.getParams();
                if (params.containsKey("action")) {
                    dropped.params.put("dropped_action", params.get("action"));
                }
                queue.offer(dropped);
            }
        } else {
            queue.offer(event);
        }
    }

    @Override
    public String serialize(EventRecord event) {
        return delegate.serialize(event);
    }
}
