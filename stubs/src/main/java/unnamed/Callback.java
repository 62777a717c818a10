/*
 * Stand-in for the ads SDK's player callback type (PlayerController.getCallback); not retrofit's
 * Callback.
 */
package unnamed;

public interface Callback {
}
