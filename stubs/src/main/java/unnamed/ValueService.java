/*
 * Stand-in for the service type a Dagger factory pairs with a dispatcher.
 */
package unnamed;

public interface ValueService {
}
