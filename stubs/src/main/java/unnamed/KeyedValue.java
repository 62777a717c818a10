/*
 * Stand-in for a library pending key and string value.
 */
package unnamed;

public final class KeyedValue {
    public final Object key;
    public final String value;

    public KeyedValue(Object key, String value) {
        this.key = key;
        this.value = value;
    }
}
