/*
 * Routes each player-state change to the plugin. The event's reason is stored as the trigger type
 * right away, even when handling is deferred; then onPlayerStateChanged runs either directly on
 * the delivering thread or, when a feature gate is on, through a main-thread executor. The trace
 * section is closed in finally, even if the handler throws.
 */
package app.livingroom;

public final class CoverImageStateSubscriber extends VideoPlayerEventSubscriber {
    public final CoverImagePlugin2 plugin;
    
    public CoverImageStateSubscriber(final CoverImagePlugin2 plugin) {
        super();
        this.plugin = plugin;
    }
    
    @Override
    public final Class getSubscribedEventType() {
        return PlayerStateChangedEvent.class;
    }
    
    @Override
    public final void onEvent(final Event event) {
        final PlayerStateChangedEvent playerStateChangedEvent = (PlayerStateChangedEvent)event;
        TraceSection.beginSection("BaseCoverImagePlugin.handlePlayerStateChangedEvent");
        try {
            final CoverImagePlugin2 plugin = this.plugin;
            plugin.triggerType = playerStateChangedEvent.reason;
            final PlayerState2 state = playerStateChangedEvent.state;
            if (((FeatureGate2) ServiceLocator.getService(4, 33008, plugin.injector)).isEnabled()) {
                ((MainThreadExecutor2) ServiceLocator.getService(5, 17994, plugin.injector)).execute(new PlayerStateRunnable(plugin, state));
            }
            else {
                plugin.onPlayerStateChanged(state);
            }
        }
        finally {
            TraceSection.endSection();
        }
    }
}
