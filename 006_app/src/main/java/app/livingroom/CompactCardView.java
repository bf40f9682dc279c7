package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A compact card view of a reaction or page unit; it lays out the views its binder puts in it. */
public class CompactCardView extends FrameLayout {
    public CompactCardView(Context context) {
        super(context);
    }

    public CompactCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
