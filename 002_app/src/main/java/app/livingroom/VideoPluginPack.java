package app.livingroom;

import com.facebook.litho.ComponentContext;

/**
 * A set of video player plugins that come and go together: the descriptor of its component, whether
 * it applies to a video, and what shows and hides it.
 */
public abstract class VideoPluginPack {
    public abstract VideoPluginDescriptor getCueComponentDescriptor();

    public abstract VideoPluginDescriptor getOptionalPlugin();

    public abstract void hideCue(ComponentContext componentContext, RichVideoPlayerParams videoPlayerParams,
            EventBusHolder eventBusHolder, ComponentAction componentAction, VideoPlayer2 videoPlayerController,
            PlayerState2 playerState, PlayerOrigin playerOrigin, PlayerType playerType);

    public abstract void showCue(ComponentContext componentContext, RichVideoPlayerParams videoPlayerParams,
            EventBusHolder eventBusHolder, ComponentAction componentAction, VideoPlayer2 videoPlayerController,
            PlayerState2 playerState, PlayerOrigin playerOrigin, PlayerType playerType);

    public abstract boolean shouldApplyPlugin(RichVideoPlayerParams videoPlayerParams, PlayerOrigin playerOrigin, PlayerType playerType);

    public abstract String getName();

    public abstract boolean isOptional();
}
