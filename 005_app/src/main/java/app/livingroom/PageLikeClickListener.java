/*
 * Handles a tap on the carousel page-like button. It flips the fragment's liked flag first, then
 * submits a like or unlike mutation for the page id at key 38 of the bound model. The task manager
 * and mutation builder come from the fragment's serviceHolder. PageLikeCarouselCallback logs a
 * success or reverts the flip.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.instantarticles.genesis.IAPageLikeCTAFragment;

public final class PageLikeClickListener implements View.OnClickListener {
    public final PageLikeCtaBlock block;
    /**
     * The model passed in by PageLikeCtaBlock.bindResult, which is the CTA model read there.
     */
    public final Object pageLikeData;

    public PageLikeClickListener(PageLikeCtaBlock pageLikeCtaBlock, Object obj) {
        this.block = pageLikeCtaBlock;
        this.pageLikeData = obj;
    }

    @Override
    public final void onClick(View view) {
        IAPageLikeCTAFragment.toggleLiked(this.block.fragment);
        BackgroundTaskManager backgroundTaskManager = (BackgroundTaskManager) ServiceLocator.getService(6, 41280, this.block.fragment.serviceHolder);
        PageLikeMutationBuilder pageLikeMutationBuilder = (PageLikeMutationBuilder) ServiceLocator.getService(7, 33444, this.block.fragment.serviceHolder);
        // Read after the toggle, so it holds the new state that the mutation sends.
        boolean liked = this.block.fragment.liked;
        String pageId = GSTModelShape1S0000000.A3O((TreeModel) this.pageLikeData, 38);
        backgroundTaskManager.submit("instant_article_like_page", pageLikeMutationBuilder.performLike(liked, pageId), new PageLikeCarouselCallback(this));
    }
}
