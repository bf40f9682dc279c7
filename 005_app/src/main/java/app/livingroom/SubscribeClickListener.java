/*
 * On a tap of the banner's action view, logs a subscribe event tagged "INLINE_CTA" with the option
 * "InstantArticleSubscriptionOption" for the presenter's page. It then calls refreshLikes with no
 * delay and does not change the liked state.
 */
package app.livingroom;

import android.view.View;

public final class SubscribeClickListener implements View.OnClickListener {
    public final PageLikeCtaPresenter presenter;

    public SubscribeClickListener(PageLikeCtaPresenter pageLikeCtaPresenter) {
        this.presenter = pageLikeCtaPresenter;
    }

    @Override
    public final void onClick(View view) {
        SubscriptionClient analyticsLogger = (SubscriptionClient) ServiceLocator.getService(1, 24725, this.presenter.injector);
        String viewerId = ((PageContextHolder) ServiceLocator.getService(0, 33479, this.presenter.injector)).getViewerId();
        StyleDataSource styleDataSource = this.presenter.tracker;
        String str = styleDataSource.articleId;
        PageLikeCtaPresenter pageLikeCtaPresenter = this.presenter;
        // pageData is non-null here because this listener is attached only after bindData stores
        // the event.
        analyticsLogger.logSubscribe(viewerId, str, pageLikeCtaPresenter.pageData.pageId, "INLINE_CTA", "InstantArticleSubscriptionOption");
        PageLikeCtaPresenter.refreshLikes(this.presenter, 0);
    }
}
