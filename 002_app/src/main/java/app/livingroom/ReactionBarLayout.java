package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A row of reactions under a live video, shown or hidden with the comment box. */
public class ReactionBarLayout extends LinearLayout {
    public ReactionBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
