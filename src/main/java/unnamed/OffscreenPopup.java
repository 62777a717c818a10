/*
 * Shows a given view inside a 1x1 popup placed just off the top-left corner of an activity's
 * window, and later dismisses it. showOffscreen stores the popup and its context only when showing
 * succeeded, and clears both on any early exit. dismissPopup acts on that stored pair and then
 * clears it.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Build;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

@TargetApi(Build.VERSION_CODES.KITKAT)
public final class OffscreenPopup {
    public Context context;
    public PopupWindow popupWindow;

    public final void showOffscreen(Context context, View view) {
        // When the platform check fails, this returns and leaves stored state unchanged.
        if (!PlatformVersions.isSupported() || PlatformVersions.isRestricted()) {
            return;
        }
        PopupWindow popupWindow = null;
        Window window = context instanceof Activity ? ((Activity) context).getWindow() : null;
        // A non-null window means context is an Activity, so the cast holds; a missing decor view
        // or a destroyed activity clears the stored state.
        if (window == null || window.getDecorView() == null || ((Activity) context).isDestroyed()) {
            this.popupWindow = null;
            this.context = null;
            return;
        }
        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        frameLayout.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The false argument makes the popup non-focusable, so it does not take input focus from
        // the window.
        PopupWindow popup = new PopupWindow(frameLayout, 1, 1, false);
        popup.setOutsideTouchable(true);
        // With clipping off, the popup may sit outside the screen bounds.
        popup.setClippingEnabled(false);
        Logger.error("Displaying the 1x1 popup off the screen.");
        try {
            // No gravity at (-1, -1) puts the 1x1 popup just past the top-left corner.
            popup.showAtLocation(window.getDecorView(), Gravity.NO_GRAVITY, -1, -1);
            popupWindow = popup;
        } catch (Exception e) {
            // A popup that cannot be shown is not kept.
        }
        // Both fields stay null when showing threw, so a later dismissPopup then does nothing.
        this.popupWindow = popupWindow;
        this.context = popupWindow == null ? null : context;
    }

    public final void dismissPopup() {
        Context context = this.context;
        if (context == null || this.popupWindow == null) {
            return;
        }
        // Dismisses only if the popup is still showing and its activity is not destroyed; the
        // stored pair is cleared either way.
        if ((!(context instanceof Activity) || !((Activity) context).isDestroyed()) && this.popupWindow.isShowing()) {
            this.popupWindow.dismiss();
        }
        this.context = null;
        this.popupWindow = null;
    }
}
