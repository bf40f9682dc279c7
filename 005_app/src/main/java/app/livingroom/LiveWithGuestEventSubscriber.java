package app.livingroom;

import com.facebook.feed.video.livewithplugins.LiveWithGuestPlugin;

/**
 * Pauses a live-with call while the live video is paused and lets it go on when the video plays
 * again; a paused video would otherwise leave the guest talking over a frozen broadcast.
 */
public final class LiveWithGuestEventSubscriber extends EventSubscriber {
    public final LiveWithGuestPlugin plugin;

    public LiveWithGuestEventSubscriber(LiveWithGuestPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final Class getEventClass() {
        return PlayerStateChangedEvent.class;
    }

    @Override
    public final void onExecute(Event event) {
        PlayerState2 state = ((PlayerStateChangedEvent) event).state;
        if (state == PlayerState2.PAUSED) {
            LiveWithGuestPlugin.pauseCall(plugin);
        } else if (state == PlayerState2.PLAYING) {
            LiveWithGuestPlugin.resumeCall(plugin);
        }
    }
}
