package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/**
 * A view that holds the content inflated into it from a layout.
 */
public class ComponentContainerView extends FrameLayout {
    public ComponentContainerView(Context context) {
        super(context);
    }

    public ComponentContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ComponentContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Inflates the layout into this view. */
    public void setContentView(int layoutRes) {
        LayoutInflater.from(getContext()).inflate(layoutRes, this);
    }
}
