package unnamed;

/**
 * Builder for CacheConfig. Both constructors start from CacheConfig.defaultInstance().
 */
public final class CacheConfigBuilder extends MessageBuilder<CacheConfig, CacheConfigBuilder>
        implements BuilderOwner {

    /**
     * Create a CacheConfigBuilder from the default {@link CacheConfig} instance.
     */
    public CacheConfigBuilder() {
        super(CacheConfig.defaultInstance());
    }

    public CacheConfigBuilder(CacheConfigAccess access) {
        super(CacheConfig.defaultInstance());
    }
}
