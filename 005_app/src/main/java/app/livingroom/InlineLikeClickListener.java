/*
 * Flips the inline block's liked flag on tap, before any server reply. It then submits a like or
 * unlike mutation for the new state as a background task, and InlineLikeCallback handles the
 * result.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class InlineLikeClickListener implements View.OnClickListener {
    public final InlineLikeBlock block;
    public final Object pageData;
    public final InlineLikeListener listener;

    public InlineLikeClickListener(InlineLikeBlock inlineLikeBlock, Object obj, InlineLikeListener inlineLikeListener) {
        this.block = inlineLikeBlock;
        this.pageData = obj;
        this.listener = inlineLikeListener;
    }

    @Override
    public final void onClick(View view) {
        // Must run before liked is read below, so the mutation carries the new state. For example,
        // a block that reads liked=false sends performLike(true, pageId).
        InlineLikeBlock.toggleLiked(this.block);
        BackgroundTaskManager backgroundTaskManager = (BackgroundTaskManager) this.block.backgroundTaskManagerProvider.get();
        PageLikeMutationBuilder pageLikeMutationBuilder = (PageLikeMutationBuilder) this.block.mutationBuilderProvider.get();
        boolean liked = this.block.liked;
        // The page id is the A3O value at key 38 of pageData.
        String pageId = GSTModelShape1S0000000.A3O((TreeModel) this.pageData, 38);
        backgroundTaskManager.submit("instant_article_like_page", pageLikeMutationBuilder.performLike(liked, pageId), new InlineLikeCallback(this));
    }
}
