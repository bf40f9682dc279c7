/*
 * Handles player events for one live linear video channel. Errors and playback completion both
 * close the same performance marker, each with its own end code. A play request fetches and starts
 * the channel's next story. The constructor only stores its arguments. onRequestPlay hands those
 * stored values to a new PlayNextVideoFunction, whose success and error callbacks both hold this
 * listener, and applies it to the current story id.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.base.Function;
import com.google.common.base.Optional;

import java.util.concurrent.Executor;
import com.facebook.litho.ComponentContext;

public final class LiveLinearChannelComponentListener extends PlayerListenerBase {
    public final String channelId;
    public final String storyId;
    public final ComponentContext context;
    public final PlayerOrigin playerOrigin;
    public final APAProviderShape0S0000000 provider;
    public final ChannelStoryFetcher storyFetcher;
    public final AdExecutorHolder executorHolder;
    public final Executor executor;
    public final Executor callbackExecutor;
    public final QuickPerformanceLogger logger;

    public LiveLinearChannelComponentListener(String channelId, String storyId, ComponentContext context,
            PlayerOrigin playerOrigin, APAProviderShape0S0000000 provider, ChannelStoryFetcher storyFetcher,
            AdExecutorHolder executorHolder, Executor executor, Executor callbackExecutor,
            QuickPerformanceLogger logger) {
        this.channelId = channelId;
        this.storyId = storyId;
        this.context = context;
        this.playerOrigin = playerOrigin;
        this.provider = provider;
        this.storyFetcher = storyFetcher;
        this.executorHolder = executorHolder;
        this.executor = executor;
        this.callbackExecutor = callbackExecutor;
        this.logger = logger;
    }

    @Override
    public final void onError(PlayerError playerError) {
        Logger2.logFormatted("FBLiveLinearVideoChannelComponentSpec", "Player error: channel [%s]; error [%s]",
                new Object[]{channelId, playerError});
        // Both annotations go onto the marker before the markerEnd call below closes it.
        logger.markerAnnotate(33554433, "rvp_error_stage", playerError.stage);
        logger.markerAnnotate(33554433, "rvp_error_code", playerError.code.value);
        // An error ends the marker with code 3, while onPlaybackComplete ends it with code 2, so
        // the two outcomes stay distinct in the log.
        logger.markerEnd(33554433, (short) 3);
    }

    @Override
    public final void onPlaybackComplete(PlaybackStartedEvent playbackEvent) {
        logger.markerEnd(33554433, (short) 2);
    }

    @Override
    public final void onRequestPlay(PlayerRequest playerRequest) {
        // Each play request builds a fresh function and fresh callbacks; nothing from an earlier
        // request is reused.
        PlayNextStoryCallback storyCallback = new PlayNextStoryCallback(this);
        String channel = channelId;
        ChannelStoryFetcher fetcher = storyFetcher;
        AdExecutorHolder holder = executorHolder;
        Executor fetchExecutor = executor;
        Executor resultExecutor = callbackExecutor;
        PlayNextErrorCallback errorCallback = new PlayNextErrorCallback(this);
        // Optional.fromNullable turns a null storyId into an absent Optional instead of throwing,
        // so the function also runs when there is no current story.
        QuickPerformanceLogger performanceLogger = logger;
        ((Function) new PlayNextVideoFunction(channel, performanceLogger, fetcher, holder, fetchExecutor,
                storyCallback, resultExecutor, errorCallback)).apply(Optional.fromNullable(storyId));
    }
}
