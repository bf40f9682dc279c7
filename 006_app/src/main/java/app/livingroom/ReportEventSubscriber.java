/*
 * Subscribes to ReportEvent and answers each one by sending a ReportRequestEvent on the plugin's
 * video player event bus. It does nothing while that bus is null.
 */
package app.livingroom;

public final class ReportEventSubscriber extends EventSubscriber {
    public final FeedbackActionBar pluginHolder;

    public ReportEventSubscriber(FeedbackActionBar plugin) {
        this.pluginHolder = plugin;
    }

    public final Class getEventClass() {
        return ReportEvent.class;
    }

    public final void handleEvent(Event event) {
        VideoPlayerEventBus eventBus = ((RichVideoPlayerPlugin) this.pluginHolder).eventBus;
        if (eventBus != null) {
            eventBus.dispatchEvent(new ReportRequestEvent());
        }
    }
}
