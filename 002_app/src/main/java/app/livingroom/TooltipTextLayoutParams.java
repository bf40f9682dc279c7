package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/** Layout params of a tooltip's title and message line; -1 leaves the line at the column's gravity. */
public class TooltipTextLayoutParams extends LinearLayout.LayoutParams {
    public int horizontalGravity = -1;

    public TooltipTextLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TooltipTextLayoutParams(int width, int height) {
        super(width, height);
    }

    public TooltipTextLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
        if (source instanceof TooltipTextLayoutParams) {
            this.horizontalGravity = ((TooltipTextLayoutParams) source).horizontalGravity;
        }
    }
}
