package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * Given the id of the video playing now, fetches the channel's next story and hands it to the
 * story callback. Starts the player marker 33554433 that the player listeners end.
 */
public final class PlayNextVideoFunction implements Function<Optional<String>, ListenableFuture> {
    public final String channelId;
    public final QuickPerformanceLogger logger;
    public final ChannelStoryFetcher storyFetcher;
    public final AdExecutorHolder storyReader;
    public final Executor fetchExecutor;
    public final FutureCallback storyCallback;
    public final Executor callbackExecutor;
    public final ErrorCallback errorCallback;

    public PlayNextVideoFunction(String channelId, QuickPerformanceLogger logger, ChannelStoryFetcher storyFetcher,
            AdExecutorHolder storyReader, Executor fetchExecutor, FutureCallback storyCallback,
            Executor callbackExecutor, ErrorCallback errorCallback) {
        this.channelId = channelId;
        this.logger = logger;
        this.storyFetcher = storyFetcher;
        this.storyReader = storyReader;
        this.fetchExecutor = fetchExecutor;
        this.storyCallback = storyCallback;
        this.callbackExecutor = callbackExecutor;
        this.errorCallback = errorCallback;
    }

    /** Returns the future of the next story, or null when the fetch could not be started. */
    @Override
    public final ListenableFuture apply(Optional<String> currentVideoId) {
        logger.markerStart(33554433);
        try {
            ListenableFuture story = Futures.transform(storyFetcher.fetchNextVideo(currentVideoId.orNull()),
                    new Function<Object, Object>() {
                        @Override
                        public Object apply(Object channel) {
                            return storyReader.readNextStory(channel);
                        }
                    }, fetchExecutor);
            Futures.addCallback(story, storyCallback, callbackExecutor);
            return story;
        } catch (RuntimeException e) {
            errorCallback.onError(e);
            return null;
        }
    }
}
