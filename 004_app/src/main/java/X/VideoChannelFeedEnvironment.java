package X;

import android.content.Context;

import app.livingroom.ContextProvider;
import app.livingroom.FeedEnvironment;
import app.livingroom.FeedListType;
import app.livingroom.FeedViewerType;
import app.livingroom.InjectorContext;

/**
 * The environment of the video channel feed's parts: the context it is shown in, and the feed it
 * is, which belongs to video home as the channel feed's player origin does.
 */
public final class VideoChannelFeedEnvironment implements FeedEnvironment {
    private static final FeedListType CHANNEL_FEED = new FeedListType(FeedViewerType.VIDEO_HOME);

    public final InjectorContext injector;
    private final Context context;

    public VideoChannelFeedEnvironment(InjectorContext injector) {
        this.injector = injector;
        this.context = ContextProvider.getContext(injector);
    }

    public static VideoChannelFeedEnvironment A00(InjectorContext injector) {
        return new VideoChannelFeedEnvironment(injector);
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final FeedListType getSession() {
        return CHANNEL_FEED;
    }
}
