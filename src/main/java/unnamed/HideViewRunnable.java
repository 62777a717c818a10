/*
 * When run, hides the view of the holder's current error listener, cast to AdapterListener; does
 * nothing when the listener is null.
 */
package unnamed;

import android.view.View;

public final class HideViewRunnable implements Runnable {

    public final OwnerHolder owner;

    public HideViewRunnable(OwnerHolder path) {
        this.owner = path;
    }

    @Override
    public final void run() {
        ErrorListener listener = owner.errorListener;
        if (listener != null) {
            ((AdapterListener) listener).view.setVisibility(View.INVISIBLE);
        }
    }

}
