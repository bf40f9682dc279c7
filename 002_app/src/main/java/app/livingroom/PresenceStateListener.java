package app.livingroom;

/** Hears the broadcaster's connection go from one presence state to another. */
public interface PresenceStateListener {
    void onConnectionStateChanged(PresenceStatus state, PresenceStatus previousState);
}
