/*
 * Stand-in for AndroidX Lifecycle's GeneratedAdapter: the class generated beside an observer
 * (named Observer_LifecycleAdapter) that calls its @nf methods for an event.
 */
package unnamed;

public interface af {
    void callMethods(ff owner, bf.a event, boolean onAny, kf logger);
}
