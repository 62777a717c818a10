/*
 * Stand-in for the ads SDK's view lifecycle type of the player contract.
 */
package unnamed;

public interface ViewLifecycle {
}
