/*
 * Stand-in for a Dagger provider type under the name ContextAndRequestProviderFactory uses.
 */
package unnamed;

public interface ValueProvider<T> extends Provider<T> {
}
