/*
 * Stand-in for a Dagger module's cache provider, read through value().
 */
package unnamed;

public class CacheModule extends FixedProvider<Cache> {
    public CacheModule(Cache cache) {
        super(cache);
    }

    public Cache value() {
        return instance;
    }
}
