package app.livingroom;

import android.content.Context;

/**
 * Plugin selector of the living room's inline player: the inline selector's
 * plugins less those its factory leaves out. Its eligibility checker is made by
 * ChannelPlayerAdapter from the first media it is given.
 */
public final class LivingRoomInlinePlugin extends ConfigurablePluginSelector {
    public final ScopeSnapshot injector;
    public PlaybackEligibilityChecker eligibilityChecker;

    public LivingRoomInlinePlugin(InjectorContext injectorContext) {
        super((Context) ServiceLocator.getInstanceOf(41360, injectorContext), (InlineRichVideoPlayerPluginSelector) ServiceLocator.getInstanceOf(32999, injectorContext));
        this.injector = new ScopeSnapshot(4, injectorContext);
    }
}
