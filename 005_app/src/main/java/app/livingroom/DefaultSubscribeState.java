package app.livingroom;

/**
 * The transition callback of a channel feed opened without an inline player: there is no player
 * to hand the full-screen state back to.
 */
public final class DefaultSubscribeState implements TransitionCallback {
    @Override
    public void onTransition(PlayerState state) {
    }
}
