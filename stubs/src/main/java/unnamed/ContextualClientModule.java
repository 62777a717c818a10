/*
 * Stand-in for the Dagger module a ContextualClientFactory is built from.
 */
package unnamed;

public final class ContextualClientModule {
}
