/*
 * Stand-in for the ads SDK's session state type.
 */
package unnamed;

public interface Session {
}
