/*
 * Holds one Session reference, fixed at construction.
 */
package unnamed;

public final class StateHolder {
    public final Session session;

    public StateHolder(Session session) {
        this.session = session;
    }
}
