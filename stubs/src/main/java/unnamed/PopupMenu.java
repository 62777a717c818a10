/*
 * Stand-in for AndroidX's PopupMenu: the platform's PopupMenu, which shows the menu at its anchor
 * and hands item clicks to the listener.
 */
package unnamed;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

public class PopupMenu {
    private final android.widget.PopupMenu popup;
    private final View anchor;

    public PopupMenu(Context context, View anchor) {
        this.popup = new android.widget.PopupMenu(context, anchor);
        this.anchor = anchor;
    }

    public Menu getMenu() {
        return popup.getMenu();
    }

    public MenuInflater getMenuInflater() {
        return popup.getMenuInflater();
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        popup.setOnMenuItemClickListener(listener::onMenuItemClick);
    }

    /** Shows the menu at its anchor; a popup without an anchor is a programming error. */
    public void show() {
        if (anchor == null) {
            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
        }
        popup.show();
    }

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(MenuItem item);
    }
}
