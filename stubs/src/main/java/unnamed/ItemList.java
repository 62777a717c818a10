/*
 * Stand-in for the ads SDK's player item list type.
 */
package unnamed;

public interface ItemList {
}
