/*
 * Stand-in for AndroidX's PopupMenu: the platform's PopupMenu under AndroidX's field names. The
 * popup helper in mPopup shows it and hands item clicks to mMenuItemClickListener.
 */
package unnamed;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public class PopupMenu {
    public final Menu mMenu;
    public final MenuPopupHelper mPopup;
    public OnMenuItemClickListener mMenuItemClickListener;

    public PopupMenu(Context context, View anchor) {
        mPopup = new MenuPopupHelper(new android.widget.PopupMenu(context, anchor), anchor);
        mMenu = mPopup.popup.getMenu();
    }

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(MenuItem item);
    }

    public class MenuPopupHelper {
        final android.widget.PopupMenu popup;
        final View anchor;

        MenuPopupHelper(android.widget.PopupMenu popup, View anchor) {
            this.popup = popup;
            this.anchor = anchor;
        }

        /** Shows the menu; false when there is no anchor to show it at. */
        public boolean tryShow() {
            if (anchor == null) {
                return false;
            }
            popup.setOnMenuItemClickListener(item ->
                    mMenuItemClickListener != null && mMenuItemClickListener.onMenuItemClick(item));
            popup.show();
            return true;
        }
    }
}
