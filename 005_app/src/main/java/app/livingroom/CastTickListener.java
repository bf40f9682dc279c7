package app.livingroom;

/**
 * Told on every heartbeat of a cast session, and when its device changes.
 */
public interface CastTickListener {
    void onTick();

    void onSessionChanged(CastDeviceEntry device);
}
