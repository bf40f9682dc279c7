/*
 * Completes an inline like toggle started by InlineLikeClickListener. On success, if the block now
 * reads liked, it logs a like tagged "INLINE_CTA" with the viewer, article and page ids. On
 * failure it toggles the block back, which undoes the flip made before the request.
 */
package app.livingroom;

import com.facebook.fbservice.service.ServiceException;

public final class InlineLikeCallback extends ServiceCallbackBase {
    public final InlineLikeClickListener clickListener;

    public InlineLikeCallback(InlineLikeClickListener inlineLikeClickListener) {
        this.clickListener = inlineLikeClickListener;
    }

    public final void onLikeSuccess(Object obj) {
        // An unlike that succeeds logs nothing.
        if (this.clickListener.block.liked) {
            SubscriptionClient analyticsLogger = this.clickListener.block.analyticsLogger;
            String viewerId = ((PageContextHolder) this.clickListener.block.viewerContextProvider.get()).getViewerId();
            StyleDataSource styleDataSource = this.clickListener.block.tracker;
            String str = styleDataSource.articleId;
            InlineLikeListener inlineLikeListener = this.clickListener.listener;
            analyticsLogger.logLike(viewerId, str, inlineLikeListener.getPageId(), null, "INLINE_CTA", null);
        }
    }

    public final void onLikeFailure(ServiceException serviceException) {
        // A second toggle restores the state from before the click. For example, true becomes
        // false on the click and goes back to true here.
        InlineLikeBlock.toggleLiked(this.clickListener.block);
    }
}
