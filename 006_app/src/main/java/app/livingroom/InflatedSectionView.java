package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A inflated section view of a reaction or page unit; it lays out the views its binder puts in it. */
public class InflatedSectionView extends LinearLayout {
    public InflatedSectionView(Context context) {
        super(context);
    }

    public InflatedSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
