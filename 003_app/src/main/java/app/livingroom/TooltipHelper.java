package app.livingroom;

import android.view.View;

/**
 * Shows a short tooltip at a view.
 */
public final class TooltipHelper {
    /** The title is left out when null; a null position keeps the tooltip's own. */
    public static Tooltip show(CharSequence title, CharSequence message, View anchor, TooltipPosition position) {
        Tooltip tooltip = new Tooltip(anchor.getContext(), 2);
        if (title != null) {
            tooltip.setTitle(title);
        }
        tooltip.setMessage(message);
        if (position != null) {
            tooltip.setPosition(position);
        }
        tooltip.setAnchorAndShow(anchor);
        return tooltip;
    }
}
