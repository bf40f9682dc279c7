/*
 * Shows or hides the countdown as the game state changes. States 3 and 7 activate the countdown
 * visibility state. States 0, 1, 2, 4 and 5 deactivate it and stop and reset the session timer,
 * and any other state is ignored.
 */
package app.livingroom;

public final class CountdownStateListener implements GameStateListener {
    public final InstantGameFragment fragment;

    public CountdownStateListener(InstantGameFragment instantGameFragment) {
        this.fragment = instantGameFragment;
    }

    @Override
    public final void onGameStateChanged(Integer gameState) {
        // Unboxing the Integer means a null game state throws NullPointerException.
        switch (gameState) {
            case 0:
            case 1:
            case 2:
            case 4:
            case 5:
                InstantGameFragment.deactivateState(this.fragment, VisibilityState2.COUNTDOWN, false);
                SessionTimer timer = (SessionTimer) ServiceLocator.get(28, 40991, this.fragment.scope);
                if (timer.countDownTimer != null) {
                    timer.countDownTimer.cancel();
                    // The reference is cleared after cancel, so a later state change does not
                    // cancel the same timer again.
                    timer.countDownTimer = null;
                }
                // -1 records that no time remains before refresh runs on the cleared timer.
                timer.remainingMillis = -1;
                SessionTimer.refresh(timer);
                return;
            case 3:
            case 7:
                InstantGameFragment.activateState(this.fragment, VisibilityState2.COUNTDOWN, true);
                return;
            default:
                return;
        }
    }
}
