package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's recycler view, made from code or inflated from a layout.
 */
public class BaseRecyclerView extends RecyclerView {
    public BaseRecyclerView(Context context) {
        super(context);
    }

    public BaseRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
    }

    /** How much a fling's velocity is scaled; subclasses that damp or speed up flings change it. */
    public double getVelocityFactor() {
        return 1.0;
    }

    public void setOnScrollListener(RecyclerScrollListener listener) {
        super.setOnScrollListener(listener);
    }
}
