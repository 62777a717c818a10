/*
 * Stand-in for AndroidX Lifecycle's LifecycleOwner: what a lifecycle belongs to.
 */
package unnamed;

public interface ff {
}
