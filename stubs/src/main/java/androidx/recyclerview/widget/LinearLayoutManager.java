/*
 * Stand-in for AndroidX RecyclerView's LinearLayoutManager: one cell in a line, the lines following
 * one another down (vertical) or across (horizontal).
 */
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private int orientation = VERTICAL;

    public LinearLayoutManager(Context context) {
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    @Override
    int getOrientation() {
        return orientation;
    }

    @Override
    int getSpanCount() {
        return 1;
    }
}
