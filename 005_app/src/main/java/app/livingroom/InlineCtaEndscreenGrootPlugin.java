/*
 * Inline call-to-action end screen variant that looks up a parent click handler for the current
 * video and installs it as the additional replay listener. The lookup runs when the replay
 * listener is requested and no additional listener is set yet. It goes through a playback cache
 * config from the service locator, keyed by video id and player origin.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.litho.EventHandler;

/**
 * InlineCtaEndscreenGrootPlugin adds the parent click handler as the additional replay listener.
 */
public final class InlineCtaEndscreenGrootPlugin extends InlineCtaEndscreenPlugin {

    public ScopeSnapshot serviceProvider;

    public InlineCtaEndscreenGrootPlugin(Context context) {
        super(context, null, 0);

        Context context2 = getContext();
        ServiceLocator serviceLocator = ServiceLocator.get(context2);
        this.serviceProvider = new ScopeSnapshot(2, serviceLocator);
    }

    @Override
    public View.OnClickListener getCallToActionEndscreenReplayClickListener() {
        EventHandler parentClickHandler;

        // Filled lazily only when nothing is set yet; if no handler is found the field stays null
        // and the next call tries again.
        if (super.additionalReplayListener == null) {
            parentClickHandler = getParentClickHandler();
            if (parentClickHandler != null) {
                super.additionalReplayListener = new ParentClickListener(parentClickHandler);
            }
        }

        // Returns the base replay listener, which logs an impression and then forwards to the
        // additional listener installed above.
        return super.replayClickListener;
    }

    public EventHandler getParentClickHandler() {
        EventHandler handler = null;
        VideoPlayerParams playerParams = super.playerParams;

        // Returns null when there are no player params or the cache has no request for this video
        // and origin.
        if (playerParams != null) {
            PlaybackCacheConfig cacheConfig = (PlaybackCacheConfig) ServiceLocator.resolve(1, 32989, this.serviceProvider);
            PluginRequest request = cacheConfig.find(playerParams.videoId, ((RichVideoPlayerPlugin) this).playerOrigin);

            if (request != null) {
                handler = (EventHandler) request.get(EventHandler.class);
            }
        }

        return handler;
    }
}
