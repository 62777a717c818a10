/*
 * A Runnable that carries an owner and a visibility value. When run, it forwards the value as a
 * window visibility change to the owner's listener, if one is set. That listener must be an
 * AdapterListener, or the cast fails.
 */
package unnamed;

public final class VisibilityChangeRunnable implements Runnable {
    public final OwnerHolder owner;
    public final int visibility;

    public VisibilityChangeRunnable(OwnerHolder owner, int i) {
        this.owner = owner;
        this.visibility = i;
    }

    public final void run() {
        OwnerHolder owner = this.owner;
        int visibility2 = this.visibility;
        ErrorListener listener = owner.listener;
        if (listener != null) {
            ((AdapterListener) listener).onWindowVisibilityChanged(visibility2);
        }
    }
}
