/*
 * Anchors the story-tab tooltip shown by setupTabs. anchorView is the story tab's child in the
 * scroll view, and getAnchorView returns its descendant with the same id setupTabs uses for the
 * tab's text view. createDismissHolder wraps this provider so the dismissal can find presenter.
 */
package app.livingroom;

import android.view.View;

public final class TooltipAnchorProvider implements TooltipAnchor {
    public final View anchorView;
    @Override
    public final TooltipAnchorHolder createDismissHolder() {
        final TooltipAnchorHolder b = new TooltipAnchorHolder(this);
        return b;
    }

    @Override
    public final TooltipPosition getTooltipPosition() {
        return TooltipPosition.DEFAULT;
    }

    public final View getAnchorView() {
        final View anchor = anchorView;
        final int n = 2131300061;
        return anchor.findViewById(n);
    }

    public final InspirationTabsController presenter;
    public TooltipAnchorProvider(final InspirationTabsController presenter, final View anchor) {
        this.presenter = presenter;
        anchorView = anchor;
    }

}
