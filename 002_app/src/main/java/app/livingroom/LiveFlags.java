package app.livingroom;

/**
 * State of a live broadcast that decides which controls it offers.
 */
public interface LiveFlags {
    boolean isPaused();

    boolean isRecording();

    boolean canShareLive();

    boolean canShowEffects();
}
