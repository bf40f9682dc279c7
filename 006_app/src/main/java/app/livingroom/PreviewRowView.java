package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A preview row view of a reaction or page unit; it lays out the views its binder puts in it. */
public class PreviewRowView extends LinearLayout {
    public PreviewRowView(Context context) {
        super(context);
    }

    public PreviewRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
