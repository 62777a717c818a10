/*
 * Stand-in for the ads SDK's player state type.
 */
package unnamed;

public interface PlayerState {
}
