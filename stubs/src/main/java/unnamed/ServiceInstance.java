/*
 * Stand-in for the service object a ServiceFactory builds from a value and a dispatcher; nothing
 * reads them back, so it keeps none.
 */
package unnamed;

public final class ServiceInstance<T> {
    public ServiceInstance(T value, Dispatcher dispatcher) {
    }
}
