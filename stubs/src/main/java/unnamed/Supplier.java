/*
 * Stand-in for an untyped Dagger Factory: get() builds the value.
 */
package unnamed;

public interface Supplier {
    Object get();
}
