/*
 * Stand-in for a library handler of a key and its string value.
 */
package unnamed;

public interface KeyedHandler {
    void handle(HandlerKey key, String value);
}
