package app.livingroom;

/**
 * Callback for recording (presence) state changes, given the new state and then the old one.
 */
public interface BroadcastViewListener {
    void onLiveStateChanged(PresenceStatus newState, PresenceStatus oldState);
}
