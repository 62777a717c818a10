/*
 * Stand-in for a protobuf-lite message setter: sets the message's value field.
 */
package unnamed;

public final class PropertyUtils {
    public static void setValue(PropertyBuilder.Message message, String value) {
        message.value = value;
    }
}
