/*
 * Builds a new ServiceInstance on every get call. It pairs a value pulled from the injected
 * provider with the shared default Dispatcher, which is null-checked first.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ServiceFactory implements InstanceFactory {
    public final ValueSource<ValueService> valueProvider;

    @Override
    public final Object get() {
        ValueService value = this.valueProvider.get();
        Dispatcher dispatcher = DispatcherDefaults.shared;
        PlatformVersions.checkNotNull(dispatcher);
        return new ServiceInstance<>(value, dispatcher);
    }

    public ServiceFactory(ValueSource<ValueService> valueProvider, ValueSource<Executor> executorProvider) {
        this.valueProvider = valueProvider;
    }

}
