/*
 * Stand-in for the ads SDK's event log sink: takes events to send and turns one into text.
 */
package unnamed;

public interface EventSink {
    void enqueue(EventRecord event);

    String serialize(EventRecord event);
}
