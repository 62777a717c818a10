/*
 * Each get returns a freshly built ConfigObject with fixed arguments.
 */
package unnamed;

public final class ConstantSupplier implements Supplier {
    @Override
    public final Object get() {
        ConfigObject config = new ConfigObject(11, 12, 1007);
        return config;
    }
}
