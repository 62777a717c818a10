/*
 * Stand-in for a Dagger provider type under the name ContextualClientFactory uses.
 */
package unnamed;

public interface InstanceProvider<T> extends Provider<T> {
}
