package app.livingroom;

import android.view.View;

/** Where a tooltip points: its anchor view, its position there, and a holder that dismisses it. */
public interface TooltipAnchor {
    TooltipAnchorHolder createDismissHolder();

    TooltipPosition getTooltipPosition();

    View getAnchorView();
}
