/*
 * Stand-in for the value object ConstantSupplier provides; nothing reads its ints back, so it
 * keeps none.
 */
package unnamed;

public final class ConfigObject {
    public ConfigObject(int a, int b, int c) {
    }
}
