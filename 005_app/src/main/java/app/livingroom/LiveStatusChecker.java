/*
 * Answers whether the player's params carry media that is streaming live; eligibility runs the
 * same test.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLMedia;

/**
 * Tells whether the video in the player's params is live now.
 */
public final class LiveStatusChecker {
    public final ScopeSnapshot scope;

    public LiveStatusChecker(InjectorLike injector) {
        this.scope = new ScopeSnapshot(1, injector);
    }

    public final boolean isLive(RichVideoPlayerParams params) {
        // A null params, or params with no media, counts as not live instead of failing.
        GraphQLMedia media = params == null ? null : FeedUnitExtractor.getMedia(params);
        return media != null && media.isLiveStreaming();
    }

    public final boolean isEligible(RichVideoPlayerParams params) {
        return isLive(params);
    }
}
