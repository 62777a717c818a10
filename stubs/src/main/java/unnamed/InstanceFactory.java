/*
 * Stand-in for an untyped Dagger Factory whose builder is named create() or get(); an
 * implementation overrides one of them.
 */
package unnamed;

public interface InstanceFactory {
    default Object create() {
        return get();
    }

    default Object get() {
        return create();
    }
}
