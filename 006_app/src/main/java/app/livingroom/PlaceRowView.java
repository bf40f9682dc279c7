package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A place row view of a reaction or page unit; it lays out the views its binder puts in it. */
public class PlaceRowView extends LinearLayout {
    public PlaceRowView(Context context) {
        super(context);
    }

    public PlaceRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
