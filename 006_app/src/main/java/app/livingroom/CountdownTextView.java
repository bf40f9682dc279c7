/*
 * Button-based view that shows the minutes and seconds left until a target time and keeps them
 * current with a ReservationCountdownTimer. setTime first cancels any running timer. It then does
 * one of three things: shows 0:00 for a past target, shows the time once with no timer when more
 * than 24 hours remain, or starts a new timer that calls back into setTextFromTimeLeft. The timer
 * and the completion listener are public fields, shared with ReservationCountdownTimer and
 * TicketCountdownComponent.
 */
package app.livingroom;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import java.util.concurrent.TimeUnit;

public final class CountdownTextView extends ColorableButton {
    public CountDownTimer countDownTimer;
    public CancelHolder countDownCompleteListener;
    public LocaleProvider localeProvider = LocaleProvider.get(ServiceLocator.get(getContext()));
    public Clock clock = ClockProvider.get();

    public CountdownTextView(Context context) {
        super(context);
    }

    public CountdownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCountDownCompleteListener(CancelHolder cancelHolder) {
        this.countDownCompleteListener = cancelHolder;
    }

    /**
     * Truncates to whole seconds and splits them into minutes and seconds, never hours: 125000 ms
     * gives 2:05 and 3600000 ms gives 60:00.
     */
    public void setTextFromTimeLeft(long j) {
        long seconds = TimeUnit.MILLISECONDS.toSeconds(j);
        long j2 = 0L;
        if (seconds >= 60L) {
            j2 = seconds / 60L;
            seconds -= j2 * 60L;
        }
        setText(String.format(this.localeProvider.getLocale(), "%d:%02d", Long.valueOf(j2), Long.valueOf(seconds)));
    }

    public void setTime(long j) {
        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
        long timeLeft = j - this.clock.now();
        if (timeLeft <= 0L) {
            setTextFromTimeLeft(0L);
            return;
        }
        // Integer hours above 24 means at least 25 hours remain, so the view gets a one-off text
        // and no ticking timer.
        if (timeLeft / TimeUnit.HOURS.toMillis(1L) > 24L) {
            CountDownTimer runningTimer = this.countDownTimer;
            if (runningTimer != null) {
                runningTimer.cancel();
                this.countDownTimer = null;
            }
        } else {
            long toMillis = TimeUnit.SECONDS.toMillis(1L);
            long padded = timeLeft + toMillis;
            // Round up to a whole second so the ticks line up with the display.
            long duration = toMillis - padded % toMillis + padded;
            this.countDownTimer = new ReservationCountdownTimer(this, duration, toMillis, toMillis);
            this.countDownTimer.start();
        }
        setTextFromTimeLeft(timeLeft);
    }
}
