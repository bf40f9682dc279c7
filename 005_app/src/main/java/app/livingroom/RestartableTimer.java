/*
 * Wraps a CountDownTimer that can be restarted from its full duration. Only one countdown runs at
 * a time, because every restart cancels the previous one first.
 */
package app.livingroom;

import android.os.CountDownTimer;

public final class RestartableTimer {
    public TimerListener listener;
    public long millisInFuture;
    public long countDownInterval;
    public CountDownTimer timer;

    /**
     * The boxed arguments are unboxed here, so a null value throws NullPointerException.
     */
    public RestartableTimer(final Long millisInFuture, final Long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    public final void cancelTimer() {
        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }
    }

    public final void restartTimer() {
        this.cancelTimer();
        // start() returns the timer itself, so the field ends up holding the running countdown.
        this.timer = new RestartableCountDownTimer(this, this.millisInFuture, this.countDownInterval).start();
    }
}
