package app.livingroom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** The universal feedback popover: its pages are laid out at the popover's width. */
public final class FeedbackPopover extends PopoverWindow {
    /** The pages' width: MATCH_PARENT fills the popover, WRAP_CONTENT wraps each page's content. */
    public int width = ViewGroup.LayoutParams.MATCH_PARENT;

    public FeedbackPopover(Context context) {
        super(context);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        if (view != null && view.getLayoutParams() != null) {
            view.getLayoutParams().width = this.width;
        }
    }
}
