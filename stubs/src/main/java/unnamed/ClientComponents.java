/*
 * Stand-in for the ads SDK's component registry: its display helper.
 */
package unnamed;

public final class ClientComponents {
    public static final ClientComponents INSTANCE = new ClientComponents();
    public final DisplayUtil displayUtil = new DisplayUtil();
}
