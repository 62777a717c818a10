/*
 * Stand-in for a library Consumer: takes one object.
 */
package unnamed;

public interface ObjectConsumer {
    void accept(Object value);
}
