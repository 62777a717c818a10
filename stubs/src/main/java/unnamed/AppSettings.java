/*
 * Stand-in for the ads SDK's process-wide flag store, reached under several names; with no server
 * flags here every key reads its default.
 */
package unnamed;

public final class AppSettings {
    public static final AppSettings INSTANCE = new AppSettings();
    public static final AppSettings instance = INSTANCE;
    public static final AppSettings settings = INSTANCE;

    public final Store config = new Store();
    public final Store flags = config;
    public final Store values = config;
    public final Store store = config;

    public static final class Store {
        public <T> T get(ConfigKey<T> key) {
            return key.defaultValue;
        }
    }
}
