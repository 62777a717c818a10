/*
 * Stand-in for the transport type a Dagger-built Coordinator takes.
 */
package unnamed;

public interface Transport {
}
