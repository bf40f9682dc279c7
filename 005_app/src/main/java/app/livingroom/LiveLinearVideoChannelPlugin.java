/*
 * Player plugin for live linear video channels. When the params carry a channel id, it builds a
 * function that fetches and plays the channel's next video, and it subscribes its player-state
 * listener to the event bus. onReset unsubscribes that listener. The constructor resolves the
 * providers and the injector scope from the service locator and turns off plugin reuse. The
 * params-update and reset paths are both synchronized, so a subscription and an unsubscription on
 * this plugin never interleave.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.base.Function;

import java.util.concurrent.Executor;

public final class LiveLinearVideoChannelPlugin extends RichVideoPlayerPlugin {
    private static final CallerContext callerContext = CallerContext.A0A("LiveLinearVideoChannelPlugin");
    public Function channelFetcher;
    public ScopeSnapshot injectorScope;
    public APAProviderShape0S0000000 channelProvider;
    public APAProviderShape0S0000000 nextProvider;
    private PlayerStateChangeSubscriber playerListener;

    public LiveLinearVideoChannelPlugin(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        injectorScope = new ScopeSnapshot(5, serviceLocator);
        channelProvider = new APAProviderShape0S0000000(serviceLocator, 2207);
        nextProvider = new APAProviderShape0S0000000(serviceLocator, 2206);
        playerListener = new PlayerStateChangeSubscriber(this);
        setAllowPluginReuse(false);
    }

    @Override
    public final synchronized void onReset() {
        unsubscribeEvents(playerListener);
    }

    @Override
    public final synchronized void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams, boolean isNewlyLoaded) {
        String channelId = richVideoPlayerParams.videoParams.liveLinearVideoChannelId;
        // Params with no channel id leave channelFetcher and the subscription as they were, so a
        // fetcher built by an earlier update stays in place.
        if (channelId != null) {
            ChannelPlayerListener channelListener = new ChannelPlayerListener(this, channelId);
            ChannelStoryFetcher storyFetcher = new ChannelStoryFetcher(channelProvider, channelId, callerContext);
            AdExecutorHolder executorHolder = new AdExecutorHolder(nextProvider, StoryFetchPolicy.STANDARD);
            ScopeSnapshot scope = injectorScope;
            // Both executors and the logger come from the scope snapshot taken in the constructor.
            // This first executor is passed in the fetch-executor slot of PlayNextVideoFunction,
            // and the next one in the callback-executor slot.
            Executor executor = (Executor) ServiceLocator.getScopedInstance(1, 33943, scope);
            Executor callbackExecutor = (Executor) ServiceLocator.getScopedInstance(0, 33968, scope);
            PlayNextErrorListener errorListener = new PlayNextErrorListener(this, channelId);
            QuickPerformanceLogger logger = (QuickPerformanceLogger) ServiceLocator.getScopedInstance(3, 41587, scope);
            // channelFetcher is replaced on every update that carries a channel id. Its callbacks
            // report back through ChannelPlayerListener and PlayNextErrorListener for that same
            // channel.
            channelFetcher = new PlayNextVideoFunction(channelId, logger, storyFetcher, executorHolder, executor,
                    channelListener, callbackExecutor, errorListener);
            ((EventBus2) eventBus).subscribe(playerListener);
        }
    }

    @Override
    public String getLogContextTag() {
        return "LiveLinearVideoChannelPlugin";
    }
}
