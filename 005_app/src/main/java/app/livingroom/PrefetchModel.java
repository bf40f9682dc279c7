package app.livingroom;

import com.facebook.common.callercontext.CallerContext;

/**
 * The props of VideoPrefetchPartDefinition: the story whose video is prefetched, and for whom.
 */
public final class PrefetchModel {
    public final FeedProps storyProps;
    public final CallerContext callerContext;

    public PrefetchModel(FeedProps storyProps, CallerContext callerContext) {
        this.storyProps = storyProps;
        this.callerContext = callerContext;
    }
}
