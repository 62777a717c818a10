/*
 * Stand-in for the ads SDK's player adapter listener type.
 */
package unnamed;

public interface ErrorListener {
}
