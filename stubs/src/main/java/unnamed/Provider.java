/*
 * Stand-in for javax.inject's Provider as Dagger-generated code uses it.
 */
package unnamed;

public interface Provider<T> {
    T get();
}
