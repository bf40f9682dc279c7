package app.livingroom;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.google.common.collect.ImmutableMap;

public final class ChannelFeedPlayerParamsUtil
implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.video.channelfeed.util.ChannelFeedRichVideoPlayerParamsUtil";

    public final VideoConfigFactory videoConfigFactory;
    public final APAProviderShape0S0000000 providerFactory;
    public static final CallerContext CALLER_CONTEXT = CallerContext.A05(ChannelFeedPlayerParamsUtil.class);

    public ChannelFeedPlayerParamsUtil(InjectorContext injectorContext) {
        this.videoConfigFactory = new VideoConfigFactory(DisplaySizeTracker.getInstance(injectorContext));
        this.providerFactory = new APAProviderShape0S0000000(injectorContext, 2198);
    }



    /**
     * Returns the story props only when player params exist, their isSponsored flag is set, and the extras
     * hold "GraphQLStoryProps". Otherwise it returns null. The stored value must be a FeedProps,
     * or the cast throws.
     */
    public static final FeedProps getStoryProps(RichVideoPlayerParams pRichVideoPlayerParams) {
        VideoPlayerParams playerParams;
        if (pRichVideoPlayerParams != null && (playerParams = pRichVideoPlayerParams.playerParams) != null && playerParams.isSponsored) {
            ImmutableMap extras = pRichVideoPlayerParams.extras;
            if (extras != null && extras.containsKey((Object)"GraphQLStoryProps")) {
                return (FeedProps)pRichVideoPlayerParams.extras.get((Object)"GraphQLStoryProps");
            }
        }
        return null;
    }


 

    /** Whether the params play a live video; false without params. */
    public static final boolean isLive(RichVideoPlayerParams pRichVideoPlayerParams) {
        return pRichVideoPlayerParams != null && pRichVideoPlayerParams.playerParams != null && pRichVideoPlayerParams.playerParams.isLive;
    }
}
