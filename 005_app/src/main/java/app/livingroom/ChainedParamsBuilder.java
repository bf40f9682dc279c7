/*
 * Builds the params for the next video in a chain in two layers. The first layer is player params
 * derived from the story's media. The second is a rich player wrapper whose extras hold the story,
 * chaining, logging, overlay and user-action values under fixed string keys.
 */
package app.livingroom;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.graphql.model.GraphQLMedia;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;

/**
 * Builds the player params of the next video in a chain: the video's own player params, with the
 * story, chaining and logging params, whether overlays are shown and whether a user started it, in
 * the extras.
 */
public final class ChainedParamsBuilder {
    public final InjectorContext injector;

    public ChainedParamsBuilder(InjectorContext injector) {
        this.injector = injector;
    }

    public final RichVideoPlayerParams build(FeedProps feedProps, FeedbackLoggingParams loggingParams, VideoChainingParams chainingParams, ImmutableMap extras, boolean noOverlays, boolean autoplayed, boolean fromUserAction, boolean isPlaying) {
        GraphQLMedia media = PlayerMarker.getMedia(feedProps);
        VideoPlayerParamsBuilder2 mediaParams = new VideoPlayerParamsBuilder2(this.injector, feedProps, media, new LifecycleListener2(this.injector), ProviderLookup.getInstance(33088, this.injector), MobileConfigProvider.getInstance(this.injector));
        // The media's own silent setting feeds the builder. Autoplay is then overridden with the
        // caller's flag, and the caller's extras are merged in before the params are built.
        VideoPlayerParamsBuilder playerParams = mediaParams.createPlayerParamsBuilder(true, isPlaying, mediaParams.videoConfig.isSilent());
        playerParams.isAutoPlay = autoplayed;
        playerParams.putAllExtras(extras);
        HashMap params = new HashMap();
        params.put("GraphQLStoryProps", feedProps);
        params.put("VideoChainingParamsKey", chainingParams);
        // Logging params are optional: when they are null, the key is left out instead of being
        // stored with a null value.
        if (loggingParams != null) {
            params.put("FeedbackLoggingParamsKey", loggingParams);
        }
        // The flag is stored inverted: noOverlays true gives ShowOverlaysKey false.
        params.put("ShowOverlaysKey", !noOverlays);
        params.put("UserActionKey", fromUserAction);
        RichVideoPlayerParamsBuilder builder = new RichVideoPlayerParamsBuilder();
        builder.videoPlayerParams = playerParams.buildParams();
        builder.putExtras(params);
        return builder.build();
    }
}
