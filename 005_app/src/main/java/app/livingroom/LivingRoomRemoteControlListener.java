package app.livingroom;

/** Told when a living room's shared player changes state, so the local player can follow it. */
public interface LivingRoomRemoteControlListener {
    /** The room stopped playing for everyone. */
    void stopPlayback();

    void onPlayerStateChanged(LivingRoomCallback oldCallback, LivingRoomCallback newCallback);
}
