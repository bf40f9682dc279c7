package app.livingroom;

import android.view.View;

/**
 * What a facepile header's render leaves for its bind: the listener that offers the entries in a
 * popover, or null when no entry qualifies and the row is not clickable.
 */
public final class ReactionFacepileResult {
    public final View.OnClickListener clickListener;

    public ReactionFacepileResult(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
