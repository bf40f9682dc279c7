package app.livingroom;

import android.os.Handler;
import android.os.Looper;

import com.facebook.payments.ui.countdowntimer.model.PaymentsCountdownTimerParams;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The reservation countdown of a checkout. Once started it ticks every second on the main thread,
 * hands each listener the time left in the params' format, and asks them to show the reservation
 * dialog when the time has run out.
 */
public final class CountdownController2 implements Runnable {
    private static final long TICK_MS = 1000L;

    public final List<ReservationDialogCallbacks> listeners = new CopyOnWriteArrayList<>();
    public boolean enabled;
    public boolean countdownEnabled;
    public CheckoutType checkoutType;
    public boolean started;
    public CountdownStyle style;
    private final Clock clock;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private PaymentsCountdownTimerParams params;
    private boolean shown;

    public CountdownController2(InjectorLike injector) {
        this.clock = ClockProvider.getInstance(injector);
    }

    public void setParams(PaymentsCountdownTimerParams params) {
        this.params = params;
    }

    public void start() {
        if (this.params == null) {
            return;
        }
        this.handler.removeCallbacks(this);
        this.started = true;
        run();
    }

    /** Stops the ticks, leaving what the countdown has shown; start runs it on. */
    public void stop() {
        this.handler.removeCallbacks(this);
        this.started = false;
    }

    /** Stops the ticks and dismisses what the countdown has shown; setParams and start run it again. */
    public void reset() {
        this.handler.removeCallbacks(this);
        this.started = false;
        if (this.shown) {
            this.shown = false;
            for (ReservationDialogCallbacks listener : this.listeners) {
                listener.onDismissRequested();
            }
        }
        this.params = null;
    }

    @Override
    public void run() {
        PaymentsCountdownTimerParams current = this.params;
        if (!this.started || current == null) {
            return;
        }
        this.shown = true;
        long remainingMs = current.startTimeMs + current.durationMs - this.clock.now();
        if (remainingMs <= 0) {
            this.started = false;
            for (ReservationDialogCallbacks listener : this.listeners) {
                listener.onShowRequested();
            }
            return;
        }
        long seconds = (remainingMs + TICK_MS - 1) / TICK_MS;
        // With the format "%d:%02d", 61 seconds left read "1:01".
        String time = String.format(Locale.US, current.timerFormat, seconds / 60, seconds % 60);
        for (ReservationDialogCallbacks listener : this.listeners) {
            listener.onMessage(time);
        }
        this.handler.postDelayed(this, TICK_MS);
    }
}
