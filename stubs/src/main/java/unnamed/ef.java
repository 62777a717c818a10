/*
 * Stand-in for AndroidX Lifecycle's LifecycleObserver: marks a class whose @nf methods take
 * lifecycle events.
 */
package unnamed;

public interface ef {
}
