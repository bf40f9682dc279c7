package app.livingroom;

/**
 * What the cast player tells about the receiver: state, position, errors and the next video. A
 * player has this base, which lets every event pass, until a session attaches its own callback.
 */
public class CastBaseCallback {
    public void onAttached() {
    }

    public void onStateChanged() {
    }

    public void onPositionChanged() {
    }

    public void onDurationChanged() {
    }

    public void onEnded() {
    }

    public void onNextVideo(String videoId, long countdownEndTimeSec) {
    }

    public void onExperienceState(String videoId) {
    }

    public void onExperienceError() {
    }

    public void onPlaybackError() {
    }
}
