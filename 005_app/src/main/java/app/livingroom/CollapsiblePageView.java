/*
 * Lets a carousel page animate its height. getCurrentHeight reads the height currently in effect,
 * expandedHeight holds a height to return to, and animateHeight moves the layout height between
 * two values over 300 ms.
 */
package app.livingroom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A carousel page that collapses while an ad page over it is active and grows back to the height
 * it had before, animating its height between the two.
 */
public class CollapsiblePageView extends DocumentPageView {
    private static final long ANIMATION_DURATION_MS = 300L;

    public int expandedHeight;
    public RecyclerView recyclerView;

    public CollapsiblePageView(Context context) {
        super(context);
    }

    public CollapsiblePageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Prefers an explicit layout height. MATCH_PARENT and WRAP_CONTENT are negative, so they fall
     * back to the measured height, which is 0 before layout.
     */
    public final int getCurrentHeight() {
        ViewGroup.LayoutParams params = getLayoutParams();
        return params != null && params.height >= 0 ? params.height : getHeight();
    }

    public final void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public static void animateHeight(CollapsiblePageView view, int fromHeight, int toHeight) {
        ValueAnimator animator = ValueAnimator.ofInt(fromHeight, toHeight);
        animator.setDuration(ANIMATION_DURATION_MS);
        // Each frame writes the value into the layout params and sets them again, so the view lays
        // out anew; a frame is skipped while the view has no params.
        animator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null) {
                params.height = (Integer) animation.getAnimatedValue();
                view.setLayoutParams(params);
            }
        });
        animator.start();
    }
}
