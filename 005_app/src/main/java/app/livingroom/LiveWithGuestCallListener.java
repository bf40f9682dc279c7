package app.livingroom;

import com.facebook.feed.video.livewithplugins.LiveWithGuestPlugin;

/** Hears the call events of the live video the guest is in, and logs each with the call's ids. */
public final class LiveWithGuestCallListener {
    public final LiveWithGuestPlugin plugin;

    public LiveWithGuestCallListener(LiveWithGuestPlugin plugin) {
        this.plugin = plugin;
    }

    public final void onCallEvent(String payload) {
        LiveWithGuestPlugin.logCallDebug(plugin, "onCallEvent %s", payload);
        LiveWithGuestPlugin.logFacecastEvent(plugin, "facecastwith_guest_call_event", payload);
    }
}
