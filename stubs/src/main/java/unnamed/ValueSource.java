/*
 * Stand-in for a Dagger provider type under the name ServiceFactory uses.
 */
package unnamed;

public interface ValueSource<T> extends Provider<T> {
}
