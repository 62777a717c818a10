/*
 * Stand-in for the ads SDK's video underlay: the view a player adapter reports visibility, size
 * and errors to.
 */
package unnamed;

import android.view.View;

public abstract class AdapterListener implements ErrorListener {
    public View view;

    public abstract void onWindowVisibilityChanged(int visibility);

    public abstract void onVideoSizeChanged(int width, int height);

    public abstract void onError(String what, String extra);
}
