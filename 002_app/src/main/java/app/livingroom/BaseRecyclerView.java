package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's recycler view, made from code or inflated from a layout.
 */
public class BaseRecyclerView extends RecyclerView {
    /** Sees each touch before the list does; a touch it consumes does not reach the list. */
    public View.OnTouchListener interceptTouchListener;
    /** Told which row gained accessibility focus; null when nobody listens. */
    public AlbumViewHolderListener viewHolderListener;

    public BaseRecyclerView(Context context) {
        super(context);
    }

    public BaseRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** How much a fling's velocity is scaled; subclasses that damp or speed up flings change it. */
    /** Tells listener when the list's layout bounds change. */
    public void setLayoutChangesListener(View.OnLayoutChangeListener listener) {
        addOnLayoutChangeListener(listener);
    }

    public double getVelocityFactor() {
        return 1.0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        View.OnTouchListener listener = this.interceptTouchListener;
        if (listener != null && listener.onTouch(this, event)) {
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }

    public void setOnScrollListener(RecyclerScrollListener listener) {
        super.setOnScrollListener(listener);
    }

    /** The holder of the row at position, null while that row is not laid out. */
    public BaseViewHolder A0c(int position, boolean includeRemoved) {
        return (BaseViewHolder) findViewHolderForAdapterPosition(position);
    }
}
