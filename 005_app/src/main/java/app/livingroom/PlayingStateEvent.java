/*
 * Payload InlineControlsDispatcher sends to playingStateHandler, telling whether playback is on.
 */
package app.livingroom;

public final class PlayingStateEvent {
    public boolean isPlaying;
}
