/*
 * Stand-in for a library action on a protobuf-lite builder.
 */
package unnamed;

public interface PropertyAction {
    void apply(PropertyBuilder builder);
}
