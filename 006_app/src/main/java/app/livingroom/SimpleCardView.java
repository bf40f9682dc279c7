package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A simple card view of a reaction or page unit; it lays out the views its binder puts in it. */
public class SimpleCardView extends FrameLayout {
    public SimpleCardView(Context context) {
        super(context);
    }

    public SimpleCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
