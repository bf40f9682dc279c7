/*
 * States that TvPlayerStatusPlugin derives from the cast session; NONE leaves its text unchanged.
 */
package app.livingroom;

public enum TvPlayerStatus {
    NONE,
    CONNECTING,
    SENDING,
    PAUSED,
    PLAYING,
    ERROR
}
