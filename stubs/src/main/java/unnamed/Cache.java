/*
 * Stand-in for the cache type a Dagger-built Coordinator takes.
 */
package unnamed;

public interface Cache {
}
