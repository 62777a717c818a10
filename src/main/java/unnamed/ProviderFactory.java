/*
 * A Supplier that assembles a Coordinator from six injected providers. Each get() builds a fresh
 * Coordinator. The context, cache and transport providers must be ContextHolder, CacheModule and
 * TransportModule instances, because get() casts them and calls value() instead of get(); any
 * other Provider type fails with a ClassCastException.
 */
package unnamed;

import android.content.Context;

public final class ProviderFactory implements Supplier {
    public final Provider<Config> configProvider;
    public final Provider<Scheduler> schedulerProvider;
    public final Provider<Cache> cacheProvider;
    public final Provider<Repository> repositoryProvider;
    public final Provider<Transport> transportProvider;
    public final Provider<Context> contextProvider;

    /**
     * The parameter order differs from the field order, with context, scheduler, repository,
     * cache, transport and then config, which matches the Coordinator argument order in get().
     */
    public ProviderFactory(Provider<Context> provider, Provider<Scheduler> schedulerProvider, Provider<Repository> repositoryProvider, Provider<Cache> cacheProvider, Provider<Transport> transportProvider, Provider<Config> configProvider) {
        this.contextProvider = provider;
        this.schedulerProvider = schedulerProvider;
        this.repositoryProvider = repositoryProvider;
        this.cacheProvider = cacheProvider;
        this.transportProvider = transportProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // Scheduler, repository and config come from plain get(), while the three cast providers
        // supply their value() results.
        return new Coordinator(((ContextHolder) this.contextProvider).value(), this.schedulerProvider.get(), this.repositoryProvider.get(), ((CacheModule) this.cacheProvider).value(), ((TransportModule) this.transportProvider).value(), this.configProvider.get());
    }
}
