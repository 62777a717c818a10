/*
 * Stand-in for a Dagger module's transport provider, read through value().
 */
package unnamed;

public class TransportModule extends FixedProvider<Transport> {
    public TransportModule(Transport transport) {
        super(transport);
    }

    public Transport value() {
        return instance;
    }
}
