package app.livingroom;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.Locale;

/**
 * Counts down the time left in a timed game session (service 40991) and shows it on the countdown
 * view the game fragment binds. remainingMillis is -1 while no countdown runs.
 */
public final class SessionTimer {
    public InjectorContext injector;

    private static final long TICK_MS = 1000L;

    public CountDownTimer countDownTimer;
    public long remainingMillis = -1;
    public TextView countdownView;

    /** Starts counting down durationMillis, replacing a countdown that is running. */
    public final void start(long durationMillis) {
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        this.remainingMillis = durationMillis;
        this.countDownTimer = new CountDownTimer(durationMillis, TICK_MS) {
            @Override
            public void onTick(long millisUntilFinished) {
                SessionTimer.this.remainingMillis = millisUntilFinished;
                refresh(SessionTimer.this);
            }

            @Override
            public void onFinish() {
                SessionTimer.this.remainingMillis = 0;
                SessionTimer.this.countDownTimer = null;
                refresh(SessionTimer.this);
            }
        };
        this.countDownTimer.start();
        refresh(this);
    }

    /** Cancels a running countdown and blanks the view. */
    public final void stop() {
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }
        this.remainingMillis = -1;
        refresh(this);
    }

    /** Shows the time left as m:ss, rounded up to whole seconds; blank with no countdown. The game
     * fragment shows and hides the view with the countdown state. */
    public static void refresh(SessionTimer timer) {
        TextView view = timer.countdownView;
        if (view == null) {
            return;
        }
        if (timer.remainingMillis < 0) {
            view.setText("");
            return;
        }
        long seconds = (timer.remainingMillis + TICK_MS - 1) / TICK_MS;
        view.setText(String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60));
    }

    public SessionTimer() {
    }

    public SessionTimer(InjectorContext injector) {
        this.injector = injector;
    }
}
