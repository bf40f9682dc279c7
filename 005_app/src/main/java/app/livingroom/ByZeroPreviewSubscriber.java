/*
 * Listens for DelayedActionRequest events and, under set conditions, asks the owning plugin to
 * hide by dispatching a PluginStateEvent carrying NONE on the plugin's event bus.
 */
package app.livingroom;

public final class ByZeroPreviewSubscriber extends VideoPlayerEventSubscriber {
    public final RichPlayerPlugin plugin;

    @Override
    public final Class getEventClass() {
        return DelayedActionRequest.class;
    }

    public ByZeroPreviewSubscriber(RichPlayerPlugin richPlayerPlugin) {
        this.plugin = richPlayerPlugin;
    }

    @Override
    public final void onEvent(Event event) {
        DelayedActionRequest delayedActionRequest = (DelayedActionRequest) event;
        RichPlayerPlugin richPlayerPlugin = this.plugin;
        // Dispatches only when all of these hold: the plugin is not already in NONE, it has a
        // playback controller and an event bus, the delay is nonzero and the reason is not
        // BY_ZERO_PREVIEW. A zero delay or a zero-preview request leaves the plugin unchanged.
        if (richPlayerPlugin.currentState != VisibilityState2.NONE && ((RichVideoPlayerPlugin) richPlayerPlugin).playbackController != null && ((RichVideoPlayerPlugin) richPlayerPlugin).eventBus != null && delayedActionRequest.delay != 0 && delayedActionRequest.reason != PlayReason.BY_ZERO_PREVIEW) {
            ((RichVideoPlayerPlugin) richPlayerPlugin).eventBus.dispatchEvent(new PluginStateEvent(VisibilityState2.NONE));
        }
    }
}
