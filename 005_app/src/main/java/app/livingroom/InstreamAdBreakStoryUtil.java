/*
 * Builds playback inputs for an ad-break story. It reads a millisecond duration from the media of
 * a story's first attachment and formats it as minutes:seconds. It wraps two story props and
 * player parameters into cover-player parameters. It also produces default player parameters for a
 * story's attachment through an injected provider. The static helpers need no instance; only
 * getPlayerParams uses the provider made in the constructor. Because formatDuration goes through
 * getAdDurationMs, a missing story, attachment or media shows as "0:00".
 */
package app.livingroom;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.google.common.collect.ImmutableMap;

public final class InstreamAdBreakStoryUtil implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.video.commercialbreak.utils.InstreamVideoAdBreakStoryUtil";
    /**
     * Shared by every params object that createAdParams builds.
     */
    private static final CallerContext CALLER_CONTEXT = CallerContext.A05(InstreamAdBreakStoryUtil.class);
    private final APAProviderShape0S0000000 paramsProvider;

    public InstreamAdBreakStoryUtil(InjectorLike injectorLike) {
        // getPlayerParams calls A3I on this provider with the attachment props and media, and
        // casts the result to a VideoPlayerParamsBuilder2.
        this.paramsProvider = new APAProviderShape0S0000000(injectorLike, 2198);
    }

    /**
     * Returns AHS() of the first attachment's media. It returns 0 when the props, their payload,
     * the first attachment or its media is null, so callers cannot tell missing data from a zero
     * value.
     */
    public static int getAdDurationMs(FeedProps feedProps) {
        if (feedProps != null) {
            // The payload is cast to GraphQLStory, so a payload of another type throws
            // ClassCastException here.
            GraphQLStory graphQLStory = (GraphQLStory) feedProps.payload;
            if (graphQLStory != null) {
                GraphQLStoryAttachment first = AttachmentPredicates.getFirstAttachment(graphQLStory);
                if (first != null) {
                    GraphQLMedia media = first.AHP();
                    if (media != null) {
                        return media.AHS();
                    }
                }
            }
        }
        return 0;
    }

    /**
     * The first argument goes under the interstitial key and the second under "GraphQLStoryProps",
     * so argument order matters. If any argument is null, the method returns null before building
     * anything.
     */
    public static RichVideoPlayerParams createAdParams(FeedProps feedProps, FeedProps feedProps2, VideoPlayerParams videoPlayerParams) {
        if (feedProps == null || feedProps2 == null || videoPlayerParams == null) {
            return null;
        }
        ImmutableMap.Builder builder = ImmutableMap.builder();
        builder.put("GraphQLStoryProps", feedProps2);
        builder.put("InterstitialGraphQLStoryPropsKey", feedProps);
        ImmutableMap build = builder.build();
        CoverPlayerConfigBuilder coverPlayerConfigBuilder = new CoverPlayerConfigBuilder();
        coverPlayerConfigBuilder.videoPlayerParams = videoPlayerParams;
        coverPlayerConfigBuilder.setAdditionalData(build);
        coverPlayerConfigBuilder.callerContext = CALLER_CONTEXT;
        return coverPlayerConfigBuilder.build();
    }

    /**
     * Example: 125000 ms gives 125000 / 60000 = 2 minutes and (125000 % 60000) / 1000 = 5 seconds,
     * which formats as "2:05". Minutes are not zero-padded, so 600000 ms gives "10:00".
     */
    public static String formatDuration(FeedProps feedProps) {
        int adDurationMs = getAdDurationMs(feedProps);
        return StringFormatUtil.formatStrLocaleSafe("%01d", Integer.valueOf(adDurationMs / 60000)) + ":" + StringFormatUtil.formatStrLocaleSafe("%02d", Integer.valueOf((adDurationMs % 60000) / 1000));
    }

    /**
     * Returns null when the story has no attachment props or the attachment has no media.
     * Otherwise the provider's builder supplies its default params.
     */
    public final VideoPlayerParams getPlayerParams(FeedProps feedProps) {
        VideoPlayerParams videoPlayerParams = null;
        FeedProps nestedProps = FeedItemUtils.getAttachmentProps(feedProps);
        if (nestedProps != null) {
            GraphQLMedia media = ((GraphQLStoryAttachment) nestedProps.payload).AHP();
            if (media != null) {
                videoPlayerParams = ((VideoPlayerParamsBuilder2) this.paramsProvider.A3I(nestedProps, media)).buildDefaultPlayerParams();
            }
        }
        return videoPlayerParams;
    }
}
