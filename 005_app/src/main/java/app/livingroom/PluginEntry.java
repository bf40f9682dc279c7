package app.livingroom;

import com.facebook.litho.ComponentContext;

/**
 * One plugin of a Litho video player: for which videos it applies, the descriptors that build its
 * components (a secondary one may be null), and what it does as the player enters and leaves the
 * screen.
 */
public interface PluginEntry {
    boolean isApplicable(RichVideoPlayerParams params, PlayerOrigin playerOrigin, PlayerType playerType);

    VideoPluginDescriptor getPrimaryDescriptor();

    VideoPluginDescriptor getSecondaryDescriptor();

    void onEnter(ComponentContext c, RichVideoPlayerParams params, EventBusHolder eventBusHolder, ComponentAction componentAction, VideoPlayer2 videoPlayer, PlayerState2 playerState, PlayerOrigin playerOrigin, PlayerType playerType);

    void onExit(ComponentContext c, RichVideoPlayerParams params, EventBusHolder eventBusHolder, ComponentAction componentAction, VideoPlayer2 videoPlayer, PlayerState2 playerState, PlayerOrigin playerOrigin, PlayerType playerType);
}
