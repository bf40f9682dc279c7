package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/** The content of a TooltipPopover: children keep their own size instead of filling the width. */
public class TooltipLayout extends PopoverLayout {
    public TooltipLayout(Context context) {
        super(context);
    }

    public TooltipLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
