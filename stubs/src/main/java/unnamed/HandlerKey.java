/*
 * Stand-in for the key type a keyed handler receives.
 */
package unnamed;

public interface HandlerKey {
}
