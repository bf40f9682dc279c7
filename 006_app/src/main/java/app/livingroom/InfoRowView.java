package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A info row view of a reaction or page unit; it lays out the views its binder puts in it. */
public class InfoRowView extends LinearLayout {
    public InfoRowView(Context context) {
        super(context);
    }

    public InfoRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
