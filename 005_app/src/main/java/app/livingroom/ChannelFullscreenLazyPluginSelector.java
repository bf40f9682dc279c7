/*
 * Chooses the plugin sets for a fullscreen player. The constructor fixes the base video plugin
 * once from two gate checks. resolvePlayerType classifies an already built player by the marker
 * plugins it carries, and getPlayerType narrows the superclass result for stories that were
 * previously live. After the player is initialised, getOptionalPluginsAfterInitPlayer extends the
 * superclass list with what the trivia factory adds under the "channel" surface. Lazy and deferred
 * requests both receive the inline plugin list. serviceScope is set in the constructor and backs
 * every ServiceLocator lookup in the other methods.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.facecast.display.liveevent.plugin.LiveEventsPlugin;
import com.facebook.video.plugins.VideoPlugin;
import com.google.common.collect.ImmutableList;

public final class ChannelFullscreenLazyPluginSelector extends RichVideoPlayerPluginSelector implements CallerContextable {
    
    public static final CallerContext callerContext = CallerContext.A08(ChannelFullscreenLazyPluginSelector.class, ChannelFullscreenLazyPluginSelector.class.getSimpleName());
    public LiveEventsPlugin liveEventsPlugin;
    public InitialOverlayPlugin infoPlugin;
    public StreamingReactionsPlugin lobbyPlugin;
    public ScopeSnapshot serviceScope;
    public final VideoPlugin basePlugin;

    @Override
    public final PlayerType2 resolvePlayerType(RichVideoPlayer richVideoPlayer2) {
        if (richVideoPlayer2.getPlugin(TvAggregatePlugin.class) != null) {
            return PlayerType2.TV;
        }
        if (richVideoPlayer2.getPlugin(TvLiveFullscreenAggregatePlugin.class) != null) {
            return PlayerType2.LIVE_TV;
        }
        if (richVideoPlayer2.getPlugin(TvPreviouslyLiveFullscreenAggregatePlugin.class) != null) {
            return PlayerType2.PREVIOUSLY_LIVE_TV;
        }
        if (richVideoPlayer2.getPlugin(LiveBroadcastControlsPluginPlaceholder.class) != null) {
            return PlayerType2.PREVIOUSLY_LIVE_VIDEO;
        }
        if (richVideoPlayer2.getPlugin(LiveEventsPlugin.class) != null) {
            return PlayerType2.LIVE_VIDEO;
        }
        return super.resolvePlayerType(richVideoPlayer2);
    }

    @Override
    public final PlayerType2 getPlayerType(RichVideoPlayerParams videoParams) {
        PlayerType2 playerType = super.getPlayerType(videoParams);
        // Short-circuits, so the previously-live check is only looked up and run for a story whose
        // base type is WATCH_AND_MORE. For example, params with null storyProps keep the
        // superclass type, while a WATCH_AND_MORE story for which isPreviouslyLive returns true
        // becomes PREVIOUSLY_LIVE_VIDEO.
        if (videoParams.storyProps == null || playerType != PlayerType2.WATCH_AND_MORE || !((LiveVideoChecks) ServiceLocator.get(14, 25153, this.serviceScope)).isPreviouslyLive(videoParams)) {
            return playerType;
        }
        return PlayerType2.PREVIOUSLY_LIVE_VIDEO;
    }

    public ChannelFullscreenLazyPluginSelector(InjectorContext lp, Context context, ExperimentConfig9 experimentConfig) {
        super(context);
        this.serviceScope = new ScopeSnapshot(15, lp);
        boolean z = false;
        // Both gates must pass for the high-quality plugin. The second store is only queried when
        // the first returns true, and the first defaults to true when it has no stored value.
        if (((GatekeeperStore2) ServiceLocator.get(1, 49377, experimentConfig.scope)).getBoolean(435, true) && ((GatekeeperStore) ServiceLocator.get(0, 41425, experimentConfig.scope)).getBoolean(288346924458412L)) {
            z = true;
        }
        if (z) {
            this.basePlugin = new HighQualityVideoPlugin(context, null, 0);
        } else {
            this.basePlugin = new VideoPlugin(context);
        }
        super.hasPlayerParams = true;
    }

    @Override
    public final ImmutableList getOptionalPluginsAfterInitPlayer(RichVideoPlayer richVideoPlayer2, RichVideoPlayerParams videoParams, PlayerType2 playerType, boolean forAll) {
        ImmutableList immutableList = super.getOptionalPluginsAfterInitPlayer(richVideoPlayer2, videoParams, playerType, forAll);
        ImmutableList.Builder builder = ImmutableList.builder();
        // A null superclass list is treated as empty, so the result then holds only what the
        // trivia factory adds.
        if (immutableList != null) {
            builder.addAll(immutableList);
        }
        ((TriviaPluginFactory) ServiceLocator.get(11, 33068, this.serviceScope)).addPlugin((Context) ServiceLocator.get(0, 41360, this.serviceScope), builder, videoParams, "channel");
        return builder.build();
    }

    @Override
    public final ImmutableList getLazyPlugins(boolean forAll) {
        return super.getInlinePlugins(forAll);
    }

    @Override
    public final ImmutableList getDeferredPlugins(boolean z) {
        return super.getInlinePlugins(z);
    }
}
