/*
 * Stand-in for Dagger's Factory under the name ContextAndRequestProviderFactory implements.
 */
package unnamed;

public interface ValueSupplier<T> extends Provider<T> {
}
