package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A themed background view of a reaction or page unit; it lays out the views its binder puts in it. */
public class ThemedBackgroundView extends FrameLayout {
    public ThemedBackgroundView(Context context) {
        super(context);
    }

    public ThemedBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
