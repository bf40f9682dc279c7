package app.livingroom;

/**
 * Which part of playback a player error is about.
 */
public enum AudioStreamType {
    AUDIO,
    BLACK_SCREEN,
    PLAYER_ERROR,
}
