package app.livingroom;

/**
 * What happens to a guest of a live broadcast, which moves the guest state machine on.
 */
public enum LiveWithGuestEvent {
    ACCEPT,
    PREPARED,
    CONNECTED,
    PAUSE_PLAYBACK,
    RESUME_PLAYBACK,
    LOSE_AUDIO_FOCUS,
    GAIN_AUDIO_FOCUS,
    LEAVE,
    DESTROY,
}
