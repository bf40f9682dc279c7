/*
 * Completes the presenter's like toggle. On success, with liked now true, it logs an "INLINE_CTA"
 * like for the presenter's page and calls refreshLikes with a delay of LIKE_DELAY_MS. On failure,
 * toggleLiked flips the presenter back, which also restores the bundle's "user_likes" flag and the
 * subtitle text.
 */
package app.livingroom;

import com.facebook.fbservice.service.ServiceException;

public final class PageLikeLikeCallback extends ServiceCallbackBase {
    public final PageLikeToggleClickListener toggleListener;

    public PageLikeLikeCallback(PageLikeToggleClickListener pageLikeToggleClickListener) {
        this.toggleListener = pageLikeToggleClickListener;
    }

    public final void onLikeSuccess(Object obj) {
        // A successful unlike logs nothing and schedules no refresh.
        if (this.toggleListener.pageLikeCta.liked) {
            SubscriptionClient analyticsLogger = (SubscriptionClient) ServiceLocator.getService(1, 24725, this.toggleListener.pageLikeCta.injector);
            String viewerId = ((PageContextHolder) ServiceLocator.getService(4, 33479, this.toggleListener.pageLikeCta.injector)).getViewerId();
            StyleDataSource styleDataSource = this.toggleListener.pageLikeCta.tracker;
            String str = styleDataSource.articleId;
            PageLikeCtaPresenter presenter = this.toggleListener.pageLikeCta;
            analyticsLogger.logLike(viewerId, str, presenter.pageData.pageId, null, "INLINE_CTA", null);
            PageLikeCtaPresenter.refreshLikes(this.toggleListener.pageLikeCta, PageLikeCtaPresenter.LIKE_DELAY_MS);
        }
    }

    public final void onLikeFailure(ServiceException serviceException) {
        PageLikeCtaPresenter.toggleLiked(this.toggleListener.pageLikeCta);
    }
}
