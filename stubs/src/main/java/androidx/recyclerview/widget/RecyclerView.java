/*
 * Stand-in for AndroidX RecyclerView, which comes only as an AAR from a registry this build cannot
 * reach. A ViewGroup that asks its adapter for a holder of every item, binds it and lays the cells
 * out in lines of the layout manager's span count (no recycling, no scrolling).
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class RecyclerView extends ViewGroup {
    private LayoutManager layout = new LinearLayoutManager(null);

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager layout) {
        this.layout = layout;
        requestLayout();
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(Adapter adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            adapter.onBindViewHolder(holder, i);
            addView(holder.itemView);
        }
    }

    private boolean vertical() {
        return layout.getOrientation() == LinearLayoutManager.VERTICAL;
    }

    /** Each cell gets an equal share of the cross axis; each line is as long as its longest cell. */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int span = layout.getSpanCount();
        int cross = MeasureSpec.getSize(vertical() ? widthSpec : heightSpec)
                - (vertical() ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom());
        int cell = MeasureSpec.makeMeasureSpec(Math.max(0, cross / span), MeasureSpec.EXACTLY);
        int free = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int length = 0;
        int line = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(vertical() ? cell : free, vertical() ? free : cell);
            line = Math.max(line, vertical() ? child.getMeasuredHeight() : child.getMeasuredWidth());
            if (i % span == span - 1 || i == getChildCount() - 1) {
                length += line;
                line = 0;
            }
        }
        length += vertical() ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(vertical() ? MeasureSpec.getSize(widthSpec) : resolveSize(length, widthSpec),
                vertical() ? resolveSize(length, heightSpec) : MeasureSpec.getSize(heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int span = layout.getSpanCount();
        int along = vertical() ? getPaddingTop() : getPaddingLeft();
        int line = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int x = vertical() ? getPaddingLeft() + (i % span) * w : along;
            int y = vertical() ? along : getPaddingTop() + (i % span) * h;
            child.layout(x, y, x + w, y + h);
            line = Math.max(line, vertical() ? h : w);
            if (i % span == span - 1) {
                along += line;
                line = 0;
            }
        }
    }

    /** Gives the cells of one list. */
    public abstract static class Adapter<VH extends ViewHolder> {
        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();
    }

    /** One cell's view. */
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    /** Says how the cells are placed: along which axis, and how many in a line. */
    public abstract static class LayoutManager {
        abstract int getOrientation();

        abstract int getSpanCount();
    }
}
