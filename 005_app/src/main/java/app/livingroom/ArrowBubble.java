package app.livingroom;

import android.content.Context;
import android.view.View;

/** A bubble whose arrow points at its anchor, shown above or below it. */
public class ArrowBubble extends NuxTooltip {
    public ArrowBubble(Context context, View anchor, boolean showAbove) {
        super(context, 0);
        setAnchor(anchor);
        setPosition(showAbove ? TooltipPosition.ABOVE : TooltipPosition.BELOW);
    }

    public void show() {
        refreshPosition();
    }
}
