/*
 * Stand-in for the config type a Dagger-built Coordinator takes.
 */
package unnamed;

public interface Config {
}
