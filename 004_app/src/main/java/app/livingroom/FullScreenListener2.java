package app.livingroom;

/**
 * Told when a player enters and leaves full screen. Listeners name the two callbacks in several
 * ways; each name hands on to the next, so a listener overrides whichever one it knows.
 */
public interface FullScreenListener2 {
    default void onFullScreenEntered(PlayReason playReason) {
        onFullScreenEnter(playReason);
    }

    default void onFullScreenEnter(PlayReason playReason) {
        onPlayerStart(playReason);
    }

    default void onPlayerStart(PlayReason playReason) {
        onTransitionEnded(playReason);
    }

    default void onTransitionEnded(PlayReason playReason) {
    }

    default void onFullScreenExited(PlayReason playReason, PlayerState playerState) {
        onFullScreenExit(playReason, playerState);
    }

    default void onFullScreenExit(PlayReason playReason, PlayerState playerState) {
        onPlayerProgress(playReason, playerState);
    }

    default void onPlayerProgress(PlayReason playReason, PlayerState playerState) {
        onTransitionStarted(playReason, playerState);
    }

    default void onTransitionStarted(PlayReason playReason, PlayerState playerState) {
    }
}
