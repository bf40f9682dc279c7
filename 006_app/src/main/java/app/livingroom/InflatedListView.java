package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A inflated list view of a reaction or page unit; it lays out the views its binder puts in it. */
public class InflatedListView extends LinearLayout {
    public InflatedListView(Context context) {
        super(context);
    }

    public InflatedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
