package app.livingroom;

import android.graphics.Rect;
import android.view.View;

import com.facebook.litho.LithoTooltip;

/**
 * Lets a popover tooltip be shown by DialogShower: it is anchored to the bounds of the
 * component inside its LithoView, moved by the offsets.
 */
public final class DialogWrapper implements LithoTooltip {
    public final PopoverWindow tooltip;

    public DialogWrapper(PopoverWindow tooltip) {
        this.tooltip = tooltip;
    }

    @Override
    public void showLithoTooltip(View container, Rect anchorBounds, int xOffset, int yOffset) {
        this.tooltip.setAnchorBounds(container, anchorBounds.left + xOffset, anchorBounds.top + yOffset,
                anchorBounds.width(), anchorBounds.height());
        this.tooltip.refreshPosition();
    }
}
