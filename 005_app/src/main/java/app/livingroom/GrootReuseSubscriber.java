/*
 * Subscribed in onPrepare for Groot params and removed in onReset; when the player is prepared for
 * reuse, it reapplies visibility from the plugin's bound params with forceShow true. The trace
 * section is closed in finally.
 */
package app.livingroom;

public final class GrootReuseSubscriber extends VideoPlayerEventSubscriber {
    public final CoverImagePlugin2 plugin;
    
    public GrootReuseSubscriber(final CoverImagePlugin2 plugin) {
        super();
        this.plugin = plugin;
    }

    @Override
    public final Class getSubscribedEventType() {
        return GrootPlayerPreparedEvent.class;
    }
    
    @Override
    public final void onEvent(final Event event) {
        TraceSection.beginSection("BaseCoverImagePlugin.handleFbGrootPlayerPreparedForReuseEvent");
        try {
            this.plugin.updateVisibility(true, this.plugin.boundParams);
        }
        finally {
            TraceSection.endSection();
        }
    }
}
