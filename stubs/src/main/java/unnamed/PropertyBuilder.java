/*
 * Stand-in for a protobuf-lite builder: it shares its message until ensureCopy() makes it a
 * private copy before a change.
 */
package unnamed;

public final class PropertyBuilder {
    public boolean needsCopy = true;
    public Message properties = new Message();

    public void ensureCopy() {
        Message copy = new Message();
        copy.value = properties.value;
        properties = copy;
    }

    public static final class Message {
        public String value;
    }
}
