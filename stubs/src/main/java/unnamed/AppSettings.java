/*
 * Stand-in for the ads SDK's process-wide flag store; with no server flags here every key reads its
 * default.
 */
package unnamed;

public final class AppSettings {
    public static final AppSettings INSTANCE = new AppSettings();

    public final Store store = new Store();

    public static final class Store {
        public <T> T get(ConfigKey<T> key) {
            return key.defaultValue;
        }
    }
}
