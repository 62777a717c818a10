/*
 * Hands a stored key and value to the handler that accept receives; the casts in accept throw
 * ClassCastException unless the object is a KeyedHandler and the key a HandlerKey.
 */
package unnamed;

public final class ConsumerBinding implements ObjectConsumer {
    public final KeyedValue source;

    public ConsumerBinding(KeyedValue type) {
        this.source = type;
    }


    @Override
    public final void accept(Object obj) {
        KeyedValue pending = this.source;
        KeyedHandler consumer = (KeyedHandler) obj;
        Object key = pending.key;
        String value = pending.value;
        consumer.handle((HandlerKey)key, value);
    }
}
