package app.livingroom;

import android.os.Bundle;

/**
 * A page-like call-to-action bound into its block view: each event posted to the block is bound,
 * and an impression is logged whenever the block resumes.
 */
public abstract class PageLikeCtaPresenterBase extends StickyComponent {
    public PageLikeCtaPresenterBase(PageLikeCtaBlockView blockView) {
        super(blockView);
    }

    public abstract void bindData(ComponentEventBase event);

    public abstract void logImpression(Bundle bundle);

    @Override
    public final void handleEvent(ComponentEventBase event) {
        bindData(event);
    }

    @Override
    public void resumeComponent(Bundle bundle) {
        super.resumeComponent(bundle);
        logImpression(bundle);
    }
}
