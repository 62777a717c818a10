/*
 * Stand-in for the ads SDK's client request configuration type.
 */
package unnamed;

public interface ClientConfig {
}
