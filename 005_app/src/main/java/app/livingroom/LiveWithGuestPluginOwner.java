package app.livingroom;

import com.facebook.feed.video.livewithplugins.LiveWithGuestPlugin;

/** Holds the guest plugin a deferred end-of-call is for; the plugin is read when the task runs. */
public final class LiveWithGuestPluginOwner {
    public LiveWithGuestPlugin plugin;

    public LiveWithGuestPluginOwner(LiveWithGuestPlugin plugin) {
        this.plugin = plugin;
    }
}
