package app.livingroom;

import android.content.Context;

/** A popover shown in its own window next to an anchor view, with the app's popover theme by default. */
public class PopoverWindow extends BubbleBuilderBase {

    public PopoverWindow(Context context) {
        this(context, 0);
    }

    public PopoverWindow(Context context, int theme) {
        super(context, theme);
    }

    /** The listener told when the popover is dismissed. */
    public void setOnDismissListener(ConsumableDismissListener listener) {
        setCancelListener(listener);
    }

    public boolean isShowing() {
        return this.showing;
    }

    /** Shows the popover at the anchor setAnchor gave it. */
    public void show() {
        refreshPosition();
    }
}
