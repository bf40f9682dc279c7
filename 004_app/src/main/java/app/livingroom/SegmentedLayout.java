package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * A content view that draws a divider between its segments. The divider is drawn as thick as set,
 * whatever the drawable's own size; which dividers show takes LinearLayout's SHOW_DIVIDER_ flags.
 */
public class SegmentedLayout extends ContentViewBase {
    private Drawable segmentedDivider;
    private int segmentedDividerThickness;

    public SegmentedLayout(Context context) {
        super(context);
    }

    public SegmentedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSegmentedDivider(Drawable divider) {
        this.segmentedDivider = divider;
        applyDivider();
    }

    public void setSegmentedDividerThickness(int thickness) {
        this.segmentedDividerThickness = thickness;
        applyDivider();
    }

    public void setSegmentedDividerPadding(int padding) {
        setDividerPadding(padding);
    }

    public void setShowSegmentedDividers(int showDividers) {
        setShowDividers(showDividers);
    }

    private void applyDivider() {
        if (this.segmentedDivider == null) {
            setDividerDrawable(null);
            return;
        }
        LayerDrawable sized = new LayerDrawable(new Drawable[]{this.segmentedDivider});
        sized.setLayerSize(0, this.segmentedDividerThickness, this.segmentedDividerThickness);
        sized.setLayerGravity(0, Gravity.FILL);
        setDividerDrawable(sized);
    }
}
