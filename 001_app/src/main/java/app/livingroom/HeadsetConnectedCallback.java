package app.livingroom;

/** Posted before a lipsync countdown when headphones are connected, so the music plays in them only; records it with the broadcast's actions. */
public final class HeadsetConnectedCallback implements Runnable {
    public final LipsyncPlugin plugin;

    public HeadsetConnectedCallback(LipsyncPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void run() {
        ((LivingRoomLogger) ServiceLocator.getService(7, 61116, this.plugin.injectorScope)).logAction("live.lipsync_headset_connected");
    }
}
