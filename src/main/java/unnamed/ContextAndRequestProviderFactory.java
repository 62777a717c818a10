/*
 * Builds a new ClientEnvironment on every get call from a context and a client config, both
 * fetched fresh from the two providers. The providers must be ContextProvider and
 * ClientConfigProvider instances, or the casts in get throw.
 */
package unnamed;

import android.content.Context;

public final class ContextAndRequestProviderFactory implements ValueSupplier<ClientEnvironment> {
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<ClientConfig> requestProvider;

    public ContextAndRequestProviderFactory(ValueProvider<Context> contextProvider, ValueProvider<ClientConfig> requestProvider) {
        this.contextProvider = contextProvider;
        this.requestProvider = requestProvider;
    }

    @Override
    public final ClientEnvironment get() {
        Context context = ((ContextProvider) contextProvider).provide();
        ClientConfig requestData = ((ClientConfigProvider) requestProvider).provide();
        return new ClientEnvironment(context, requestData);
    }

}
