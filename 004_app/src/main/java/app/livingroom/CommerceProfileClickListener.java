/*
 * Routes a click on a story's profile area to the avatar router with a seller URL fixed at
 * construction, and builds fresh share launch parameters on each click.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

public final class CommerceProfileClickListener implements View.OnClickListener {
    public final Context context;
    public final LogContext clickSource;
    public final FeedProps storyItem;
    public final StoryAvatarTextBuilder storyRouter;
    public final String url;

    public CommerceProfileClickListener(StoryAvatarTextBuilder storyAvatarTextBuilder, Context context, LogContext logContext, FeedProps storyItem, String url) {
        this.storyRouter = storyAvatarTextBuilder;
        this.context = context;
        this.clickSource = logContext;
        this.storyItem = storyItem;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        StoryAvatarTextBuilder storyAvatarTextBuilder = this.storyRouter;
        Context context = this.context;
        LogContext logContext = this.clickSource;
        FeedProps feedProps = this.storyItem;
        // The share-parameter factory is looked up through the router's own injector, so this
        // listener needs no dependency bundle. The parameters are rebuilt on every click from the
        // stored context and story item.
        storyAvatarTextBuilder.handleAvatarClick(context, logContext, view, feedProps, this.url, ((ShareParamsFactory) ServiceLocator.get(14, 9594, storyAvatarTextBuilder.$ul_mInjector)).buildParams(context, feedProps));
    }
}
