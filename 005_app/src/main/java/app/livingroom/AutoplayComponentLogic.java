package app.livingroom;

/**
 * Decides for a video component whether its video may start by itself.
 */
public interface AutoplayComponentLogic {
    /** Whether autoplay may start the video, given the autoplay state manager of its params (or null). */
    boolean canAutoplay(PlaybackEligibilityChecker stateManager);
}
