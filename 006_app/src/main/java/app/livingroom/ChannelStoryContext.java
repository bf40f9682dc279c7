package app.livingroom;

import android.content.Context;

/**
 * A story of the video channel feed as its controls see it: the story props, the injector they
 * reach services through, and the channel's event bus they tell each other things on.
 */
public final class ChannelStoryContext {
    public final Context context;
    public final InjectorLike injector;
    public final FeedProps attachmentHolder;
    public final ChannelEventContext eventContext;

    public ChannelStoryContext(Context context, InjectorLike injector, FeedProps attachmentHolder, ChannelEventContext eventContext) {
        this.context = context;
        this.injector = injector;
        this.attachmentHolder = attachmentHolder;
        this.eventContext = eventContext;
    }

    public final Context getContext() {
        return this.context;
    }
}
