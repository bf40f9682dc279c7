/*
 * Registered only when a gatekeeper is on at plugin construction; each CoverImageVisibleEvent
 * shows the cover at once, with no player-state or param checks.
 */
package app.livingroom;

public final class CoverImageShowSubscriber extends VideoPlayerEventSubscriber {
    public final CoverImagePlugin2 plugin;
    
    public CoverImageShowSubscriber(final CoverImagePlugin2 plugin) {
        super();
        this.plugin = plugin;
    }
    
    @Override
    public final Class getSubscribedEventType() {
        return CoverImageVisibleEvent.class;
    }
    
    @Override
    public final void onEvent(final Event event) {
        this.plugin.setCoverImageVisible(true);
    }
}
