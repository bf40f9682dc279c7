package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The bar at the bottom of the member picker: the anchor that opens the invite screen (and that
 * the nudge tooltip points at), and the indicator shown while an invite is pending.
 */
public class BottomView extends FrameLayout {
    public final View anchorView;
    public final View indicatorView;

    public BottomView(Context context) {
        this(context, null);
    }

    public BottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.anchorView = new View(context);
        this.indicatorView = new View(context);
        this.indicatorView.setVisibility(GONE);
        addView(this.anchorView);
        addView(this.indicatorView);
    }
}
