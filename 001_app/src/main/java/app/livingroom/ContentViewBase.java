package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

/**
 * The base of the app's custom views: a linear layout that inflates its content from a layout
 * resource.
 */
public class ContentViewBase extends LinearLayout {
    public ContentViewBase(Context context) {
        super(context);
    }

    public ContentViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContentViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Replaces the content of this view with the layout resource. */
    public void setContentView(int layoutResId) {
        removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutResId, this, true);
    }
}
