/*
 * Subscribed only when coverImageShowOnEventEnabled is on at plugin construction; each
 * CoverImageShowOnEvent shows the cover at full alpha, cancelling any fade, whatever the player
 * state.
 */
package app.livingroom;

public final class CoverImageShowOnEventSubscriber extends VideoPlayerEventSubscriber {
    public final CoverImagePlugin2 plugin;
    
    public CoverImageShowOnEventSubscriber(final CoverImagePlugin2 plugin) {
        super();
        this.plugin = plugin;
    }
    
    @Override
    public final Class getSubscribedEventType() {
        return CoverImageShowOnEvent.class;
    }
    
    @Override
    public final void onEvent(final Event event) {
        this.plugin.setCoverImageVisible(true);
    }
}
