/*
 * Finishes a carousel page-like toggle started by PageLikeClickListener. On success, and only if
 * the fragment now reads liked, it logs a like tagged "IA_CAROUSEL" with the current page id, the
 * fragment's ctaSubtitle and the session id. On failure it calls toggleLiked once more, which
 * returns the fragment to its state from before the tap.
 */
package app.livingroom;

import com.facebook.fbservice.service.ServiceException;
import com.facebook.instantarticles.genesis.IAPageLikeCTAFragment;
import com.facebook.richdocument.logging.RichDocumentSessionTracker;

public final class PageLikeCarouselCallback extends ServiceCallbackBase {
    public final PageLikeClickListener clickListener;

    public PageLikeCarouselCallback(PageLikeClickListener pageLikeClickListener) {
        this.clickListener = pageLikeClickListener;
    }

    public final void onLikeSuccess(Object obj) {
        SubscriptionClient analyticsLogger;
        // A successful unlike logs nothing.
        if (this.clickListener.block.fragment.liked) {
            analyticsLogger = (SubscriptionClient) ServiceLocator.getService(3, 24725, this.clickListener.block.fragment.serviceHolder);
            // With no current page, the page id falls back to the empty string.
            String pageId = ((CurrentPageProvider) ServiceLocator.getService(1, 26063, this.clickListener.block.fragment.serviceHolder)).getCurrentPage() != null
                    ? ((CurrentPageProvider) ServiceLocator.getService(1, 26063, this.clickListener.block.fragment.serviceHolder)).getCurrentPage().pageId : "";
            analyticsLogger.logLike(pageId,
                    null,
                    this.clickListener.block.fragment.ctaSubtitle,
                    ((RichDocumentSessionTracker) ServiceLocator.getService(0, 33486, this.clickListener.block.fragment.serviceHolder)).sessionId,
                    "IA_CAROUSEL",
                    null);
        }
    }

    public final void onLikeFailure(ServiceException serviceException) {
        IAPageLikeCTAFragment.toggleLiked(this.clickListener.block.fragment);
    }
}
