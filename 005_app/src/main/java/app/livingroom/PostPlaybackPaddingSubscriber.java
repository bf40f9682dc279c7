/*
 * Adjusts the post-playback control container's top padding from toggle events. Enabled clears all
 * padding, and disabled sets the top padding to the event's count.
 */
package app.livingroom;

import com.facebook.video.plugins.PostPlaybackControlPlugin;

public final class PostPlaybackPaddingSubscriber extends EventSubscriber5 {
    public final PostPlaybackControlPlugin plugin;

    public PostPlaybackPaddingSubscriber(PostPlaybackControlPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final Class getEventClass() {
        return ToggleStateEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        ToggleStateEvent toggleStateEvent = (ToggleStateEvent) event;
        // Enabled wins regardless of count. For example, count 48 with enabled set still gives
        // zero padding.
        if (toggleStateEvent.enabled) {
            ((PostPlaybackControlPlugin)this.plugin).container.setPadding(0, 0, 0, 0);
            return;
        }
        ((PostPlaybackControlPlugin)this.plugin).container.setPadding(0, toggleStateEvent.count, 0, 0);
    }
}
