/*
 * Click listener that sends a story attachment to the Watch entry point. It acts only when the
 * story resolves, the attachment has a PlayOnWatchActionLink action link, and its media has an id.
 * It builds the same FeedVideoItem shape as the click handler in PlayOnWatchCallToActionComponent,
 * with the news-feed surface and the PLAY_ON_WATCH entry type.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphql.enums.GraphQLVideoHomeEntryPointType;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.ComponentContext;

public final class PlayOnWatchClickListener implements View.OnClickListener {
    public final FeedProps storyProps;
    public final WatchEntryPointHelper eventDispatcher;
    public final ComponentContext componentContext;

    public PlayOnWatchClickListener(FeedProps feedProps, WatchEntryPointHelper watchEntryPointHelper, ComponentContext componentContext) {
        this.storyProps = feedProps;
        this.eventDispatcher = watchEntryPointHelper;
        this.componentContext = componentContext;
    }

    @Override
    public final void onClick(View view) {
        FeedProps feedProps = this.storyProps;
        if (StoryResolver.resolveStory(feedProps) != null) {
            // The props item must be a GraphQLStoryAttachment.
            GraphQLStoryAttachment graphQLStoryAttachment = (GraphQLStoryAttachment) feedProps.item;
            // Attachments without this action-link type ignore the click.
            if (ActionLinkFinder.findActionLinkByType(graphQLStoryAttachment, "PlayOnWatchActionLink") == null) {
                return;
            }

            GraphQLMedia media = graphQLStoryAttachment.getMedia();
            // Missing media, or media without an id, also leaves the click without effect.
            if (media != null && media.getId() != null) {
                ImmutableList of = ImmutableList.of(this.storyProps);
                PlayerSurface playerSurface = PlayerSurface.NEWS_FEED;
                GraphQLVideoHomeEntryPointType graphQLVideoHomeEntryPointType = GraphQLVideoHomeEntryPointType.PLAY_ON_WATCH;


                this.eventDispatcher.logEntryPointAndNavigate(this.componentContext.androidContext, new FeedVideoItem(of, null, 0, null, playerSurface, graphQLVideoHomeEntryPointType, null, null, null, null, null, true, null, null, null, false, false, false, false, false, 0, null, null, false, null, false, null, null, false, null, null, null));
            }
        }
    }
}
