/*
 * On a subtitle tap, flips the presenter's liked state first. It then submits a like or unlike
 * mutation for that new state, for the page id at key 38 of the event's A8h(125) value, and
 * PageLikeLikeCallback handles the result.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class PageLikeToggleClickListener implements View.OnClickListener {
    public final PageLikeCtaPresenter pageLikeCta;

    public PageLikeToggleClickListener(PageLikeCtaPresenter pageLikeCtaPresenter) {
        this.pageLikeCta = pageLikeCtaPresenter;
    }

    @Override
    public final void onClick(View view) {
        PageLikeCtaPresenter.toggleLiked(this.pageLikeCta);
        BackgroundTaskManager backgroundTaskManager = (BackgroundTaskManager) ServiceLocator.getService(2, 41280, this.pageLikeCta.injector);
        PageLikeMutationBuilder pageLikeMutationBuilder = (PageLikeMutationBuilder) ServiceLocator.getService(3, 33444, this.pageLikeCta.injector);
        // Read after the toggle, so it holds the state the mutation should apply.
        boolean liked = this.pageLikeCta.liked;
        // pageData is non-null here because bindData attaches this listener only after storing the
        // event.
        String pageId = GSTModelShape1S0000000.A3O((TreeModel) this.pageLikeCta.pageData.pageModel.A8h(125), 38);
        backgroundTaskManager.submit("instant_article_like_page", pageLikeMutationBuilder.performLike(liked, pageId), new PageLikeLikeCallback(this));
    }
}
