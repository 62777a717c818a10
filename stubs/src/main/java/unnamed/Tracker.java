/*
 * Stand-in for the ads SDK's tracker type that a player exposes.
 */
package unnamed;

public interface Tracker {
}
