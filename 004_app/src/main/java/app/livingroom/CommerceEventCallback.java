/*
 * Reacts to clicks on text links in stories. For a commerce story link, it checks whether a seller
 * profile URL can be built, and when none can, it logs a story event with the story's profile id.
 * Other span types are only marked unhandled.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLProfile;
import com.facebook.graphql.model.GraphQLStory;

public final class CommerceEventCallback implements LinkClickHandler {
    public final CommerceModule provider;

    public CommerceEventCallback(CommerceModule commerceModule) {
        this.provider = commerceModule;
    }

    @Override
    public final void onLinkClick(EntityClickableSpan2 span) {
        AnalyticsProvider analyticsProvider;
        // The flag is cleared for every span, whatever its type, before any check.
        span.handled = false;
        if (span instanceof CommerceStoryEvent) {
            CommerceStoryEvent commerceEvent = (CommerceStoryEvent) span;
            CommerceProfileUrlBuilder profileUrlBuilder = (CommerceProfileUrlBuilder) ServiceLocator.get(29, 9581, commerceEvent.owner.provider);
            GraphQLStory graphQLStory = commerceEvent.story;
            ActionContextInfo actionContextInfo = commerceEvent.feedbackContext;
            FeedViewerType feedViewerType = null;
            // The feedback context is null when the span's host session was not an
            // ActionContextInfo, and the viewer type then stays null.
            if (actionContextInfo != null) {
                feedViewerType = actionContextInfo.getViewerType();
            }
            // Only the null check matters here, because the built URL itself is not kept.
            if (profileUrlBuilder.buildSellerProfileUrl(graphQLStory, feedViewerType, commerceEvent.node) == null) {
                analyticsProvider = (AnalyticsProvider) ServiceLocator.get(1, 9097, this.provider.injector);
                GraphQLStory storyModel = commerceEvent.story;
                GraphQLProfile profile;
                String profileId = null;
                if (storyModel != null && (profile = storyModel.getProfile()) != null) {
                    profileId = profile.getId();
                }
                analyticsProvider.logStoryEvent(profileId, commerceEvent.sourceName, 3);
            }
        }
    }
}
