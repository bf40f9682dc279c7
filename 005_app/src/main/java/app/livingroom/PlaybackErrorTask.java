/*
 * Carries one playback failure's name, code and message to the listener of the forwarder's player
 * when run.
 */
package app.livingroom;

/** Tells the player's owner, on the player's thread, that playback failed. */
public final class PlaybackErrorTask implements Runnable {
    public final PlayerEventForwarder forwarder;
    public final String errorName;
    public final PlaybackErrorCode errorCode;
    public final String message;

    public PlaybackErrorTask(PlayerEventForwarder forwarder, String errorName, PlaybackErrorCode errorCode, String message) {
        this.forwarder = forwarder;
        this.errorName = errorName;
        this.errorCode = errorCode;
        this.message = message;
    }

    @Override
    public final void run() {
        // The values were fixed when the task was made, so the listener gets the failure as it was
        // then, even if the task runs later.
        forwarder.player.playerListener.onError(errorName, errorCode, message);
    }
}
