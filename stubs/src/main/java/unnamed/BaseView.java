/*
 * Stand-in for the ads SDK's base view type of the player contract.
 */
package unnamed;

public interface BaseView {
}
