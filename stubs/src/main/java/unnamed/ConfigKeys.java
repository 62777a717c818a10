/*
 * Stand-in for the ads SDK's flag definitions that the library code reads, with their defaults.
 */
package unnamed;

public final class ConfigKeys {
    public static final ConfigKey<Integer> MAX_QUEUE_SIZE = new ConfigKey<>(100);
    public static final ConfigKey<Integer> FLUSH_INTERVAL_MS = new ConfigKey<>(10000);
    public static final ConfigKey<Boolean> SCAR_REPORTING = new ConfigKey<>(false);
    public static final ConfigKey<String> CLIENT_ID = new ConfigKey<>("");
    public static final ConfigKey<String> CLOSE_BUTTON_COLOR = new ConfigKey<>("default");
    public static final ConfigKey<Long> CLOSE_BUTTON_DELAY_MS = new ConfigKey<>(0L);
    public static final ConfigKey<Boolean> CLOSE_BUTTON_ANIMATE = new ConfigKey<>(false);
}
