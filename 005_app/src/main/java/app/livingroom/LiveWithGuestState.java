package app.livingroom;

/** The state of the viewer's side of a live-with-guest call. */
public enum LiveWithGuestState {
    INVITED,
    PREPARING,
    CONNECTING,
    CONNECTED,
    ONGOING,
    PAUSED,
    AUDIO_FOCUS_LOST,
    PAUSED_AND_AUDIO_FOCUS_LOST,
    ENDING,
    DESTROYED,
    INVALID_TRANSITION
}
