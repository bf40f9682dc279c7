/*
 * Exposes the ad-break state machine that startPlayback checks before playing a video.
 */
package app.livingroom;

public interface PlayerStateProvider {
    AdBreakStateMachine2 getPlayerState();
}
