/*
 * When the chevron is tapped, opens a tooltip-style popup anchored below a row's chevron. The
 * popup holds a learn-more view whose link handler gets this same popup so it can dismiss it.
 */
package app.livingroom;

import android.view.View;

public final class MoreChevronClickListener implements View.OnClickListener {

    public final ContextualItemView itemView;

    public MoreChevronClickListener(final ContextualItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public final void onClick(final View view) {
        // Without chevron actions, the tap does nothing.
        if (this.itemView.chevronActions != null) {
            // Anchor bounds are the chevron's left and top within its parent plus its measured
            // size; for example left 300, top 10, and 48 by 48.
            int[] anchorBounds = new int[]{
                    this.itemView.moreChevronView.getLeft(),
                    this.itemView.moreChevronView.getTop(),
                    this.itemView.moreChevronView.getMeasuredWidth(),
                    this.itemView.moreChevronView.getMeasuredHeight()
            };
            final BubbleBuilderBase dialog = new BubbleBuilderBase(view.getContext() , 0);
            final LearnMoreView content = new LearnMoreView(view.getContext());
            content.setLearnMoreOnClickListener(new LearnMoreClickListener(
                    this.itemView.chevronActions, dialog
            ));
            content.setAdminResponsiveness(this.itemView.chevronActions.dependencies.initialized);
            dialog.setContentView(content);
            dialog.setPosition(TooltipPosition.BOTTOM);
            // refreshPosition is called only after the position, the overlap setting and the
            // anchor bounds have all been set.
            dialog.setOverlapAnchor(true);
            dialog.setAnchorBounds(
                    view,
                    anchorBounds[0],
                    anchorBounds[1],
                    anchorBounds[2],
                    anchorBounds[3]
            );
            dialog.refreshPosition();
        }
    }
}
