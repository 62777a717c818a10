/*
 * Carries a width and height to report later. When run, it reads the owner's listener at that
 * moment and, if one is set, passes the size to its onVideoSizeChanged; with no listener, run does
 * nothing.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
    public final OwnerHolder owner;
    public final int width;
    public final int height;

    public DispatchRunnable(OwnerHolder owner, int width, int height) {
        this.owner = owner;
        this.width = width;
        this.height = height;
    }


    @Override
    public final void run() {
        OwnerHolder owner = this.owner;
        int width = this.width;
        int height = this.height;
        ErrorListener listener = owner.listener;
        if (listener != null) {
            ((AdapterListener)listener).onVideoSizeChanged(width, height);

        }

    }
}
