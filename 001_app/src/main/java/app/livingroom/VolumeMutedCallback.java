package app.livingroom;

/** Posted before a lipsync countdown when the music volume is off; records it with the broadcast's actions. */
public final class VolumeMutedCallback implements Runnable {
    public final LipsyncPlugin plugin;

    public VolumeMutedCallback(LipsyncPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void run() {
        ((LivingRoomLogger) ServiceLocator.getService(7, 61116, this.plugin.injectorScope)).logAction("live.lipsync_volume_muted");
    }
}
