/*
 * Stand-in for the ads SDK's typed flag: a flag and the value it has when nothing overrides it.
 */
package unnamed;

public final class ConfigKey<T> {
    public final T defaultValue;

    public ConfigKey(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}
