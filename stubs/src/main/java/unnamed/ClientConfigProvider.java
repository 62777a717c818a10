/*
 * Stand-in for a Dagger module's client config provider, read through getConfig() or provide().
 */
package unnamed;

public class ClientConfigProvider extends FixedProvider<ClientConfig> {
    public ClientConfigProvider(ClientConfig config) {
        super(config);
    }

    public ClientConfig getConfig() {
        return instance;
    }

    public ClientConfig provide() {
        return instance;
    }
}
