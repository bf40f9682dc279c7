/*
 * Android CountDownTimer that forwards each tick and the final completion to the listener of its
 * RestartableTimer owner.
 */
package app.livingroom;

import android.os.CountDownTimer;

public final class RestartableCountDownTimer extends CountDownTimer {
    public final RestartableTimer owner;

    public RestartableCountDownTimer(final RestartableTimer owner, final long millisInFuture,
            final long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
    }

    @Override
    public final void onFinish() {
        // Clears the owner's timer reference before notifying, so a listener that calls
        // restartTimer or cancelTimer from onTimerFinished sees no running timer.
        this.owner.timer = null;
        if (this.owner.listener != null) {
            this.owner.listener.onTimerFinished();
        }
    }

    @Override
    public final void onTick(final long millisUntilFinished) {
        // The listener is read on every callback, so it can be set or removed while the countdown
        // runs.
        if (this.owner.listener != null) {
            this.owner.listener.onTimerTick(millisUntilFinished);
        }
    }
}
