/*
 * Stand-in for a protobuf-lite message with its shared default instance.
 */
package unnamed;

public final class CacheConfig {
    private static final CacheConfig DEFAULT_INSTANCE = new CacheConfig();

    public static CacheConfig defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
