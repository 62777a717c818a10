/*
 * Builds a new Client each time create is called, from a Context, a ClientConfig and a client id
 * read from AppSettings under ConfigKeys.CLIENT_ID.
 */
package unnamed;

import android.content.Context;

public final class ContextualClientFactory implements InstanceFactory {
    public final InstanceProvider<Context> contextProvider;
    public final InstanceProvider<ClientConfig> clientProvider;

    @Override
    public final Object create() {
        // The two providers are cast to concrete types, so any other implementation passed to the
        // constructor fails here with ClassCastException.
        Context context = ((AppContextProvider) this.contextProvider).getContext();
        ClientConfig clientConfig = ((ClientConfigProvider) clientProvider).getConfig();
        synchronized (new Object()) {
            // Prefer the application context where there is one.
            Context appContext = context.getApplicationContext();
            Context clientContext = appContext != null ? appContext : context;
            String clientId = AppSettings.INSTANCE.store.get(ConfigKeys.CLIENT_ID);
            return new Client(clientContext, clientConfig, clientId);
        }
    }

    /**
     * The module argument is accepted but not stored.
     */
    public ContextualClientFactory(ContextualClientModule module, InstanceProvider<Context> contextProvider,
                                   InstanceProvider<ClientConfig> clientProvider) {
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
    }

}
