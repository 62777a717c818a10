/*
 * Stand-in for Dagger's InstanceFactory: a provider that returns the one instance it was built
 * with.
 */
package unnamed;

public class FixedProvider<T> implements InstanceProvider<T>, ValueProvider<T>, ValueSource<T> {
    public final T instance;

    public FixedProvider(T instance) {
        this.instance = instance;
    }

    @Override
    public T get() {
        return instance;
    }
}
