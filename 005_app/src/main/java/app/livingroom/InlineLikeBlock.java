package app.livingroom;

import android.view.View;

/**
 * An inline like button in an instant article. The button is selected while the viewer likes the
 * page; a tap flips it and sends the like or unlike.
 */
public final class InlineLikeBlock {
    public final View likeButton;
    public boolean liked;
    public final SubscriptionClient analyticsLogger;
    public final StyleDataSource tracker;
    public final Provider viewerContextProvider;
    public final Provider backgroundTaskManagerProvider;
    public final Provider mutationBuilderProvider;

    public InlineLikeBlock(View likeButton) {
        this.likeButton = likeButton;
        ServiceLocator locator = ServiceLocator.get(likeButton.getContext());
        final ScopeSnapshot injector = new ScopeSnapshot(4, locator);
        this.analyticsLogger = (SubscriptionClient) ServiceLocator.getService(1, 24725, injector);
        this.tracker = StyleDataSource.get(locator);
        this.viewerContextProvider = () -> ServiceLocator.getService(0, 33479, injector);
        this.backgroundTaskManagerProvider = () -> ServiceLocator.getService(2, 41280, injector);
        this.mutationBuilderProvider = () -> ServiceLocator.getService(3, 33444, injector);
    }

    /** Shows the page's like state; pageData is the page model the like request names. */
    public final void bind(Object pageData, InlineLikeListener listener, boolean liked) {
        this.liked = liked;
        this.likeButton.setSelected(liked);
        this.likeButton.setOnClickListener(new InlineLikeClickListener(this, pageData, listener));
    }

    public static void toggleLiked(InlineLikeBlock block) {
        block.liked = !block.liked;
        block.likeButton.setSelected(block.liked);
    }
}
