/*
 * Cross-fades a popover's content from a spring: each update fades the outgoing view out and the
 * incoming one in, and at rest the outgoing view is hidden, both alphas are reset to 1, both
 * references are cleared and the popover is updated if showing.
 */
package app.livingroom;

import android.view.View;

/** Cross-fades the popover's outgoing and incoming content views, then re-places the popover for the new size. */
public final class ContentTransitionListener extends AnimationCallbackBase {
    private final BubbleBuilderBase builder;

    public ContentTransitionListener(BubbleBuilderBase builder) {
        this.builder = builder;
    }

    @Override
    public final void onSpringUpdate(Spring spring) {
        PopoverLayout layout = this.builder.contentLayout;
        // Clamped to 0..1 so an overshooting spring, say at 1.2, still gives alphas 0 and 1.
        float progress = (float) Math.min(1.0d, Math.max(0.0d, spring.getCurrentValue()));
        if (layout.outgoingView != null) {
            layout.outgoingView.setAlpha(1.0f - progress);
        }
        if (layout.incomingView != null) {
            layout.incomingView.setAlpha(progress);
        }
    }

    @Override
    public final void onSpringAtRest(Spring spring) {
        PopoverLayout layout = this.builder.contentLayout;
        View outgoing = layout.outgoingView;
        if (outgoing != null) {
            outgoing.setVisibility(View.GONE);
            // Reset so the view is opaque if it is shown again.
            outgoing.setAlpha(1.0f);
            layout.outgoingView = null;
        }
        if (layout.incomingView != null) {
            layout.incomingView.setAlpha(1.0f);
            layout.incomingView = null;
        }
        BubbleBuilderBase.updateIfShowing(this.builder);
    }
}
