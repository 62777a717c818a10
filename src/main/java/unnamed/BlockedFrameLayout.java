/*
 * A deprecated FrameLayout subclass whose constructor hands FrameLayout a null context and whose
 * touch, visibility and child-management overrides each end in throw null, so each call raises a
 * NullPointerException rather than reaching FrameLayout.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

@Deprecated
public final class BlockedFrameLayout extends FrameLayout {
    protected BlockedFrameLayout() {
        super(null);
    }

    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        throw null;
    }

    public final void onVisibilityChanged(View view, int i) {
        throw null;
    }

    public final void addView(View view, int i, ViewGroup.LayoutParams layoutParams) {
        throw null;
    }

    public final void bringChildToFront(View view) {
        throw null;
    }

    public final void removeView(View view) {
        throw null;
    }

    public final void removeAllViews() {
        throw null;
    }
}
