/*
 * Counts a CountdownTextView down. Once less than one tick is left, it shows 0:00, cancels the
 * view's timer, marks the buy-tickets model EXPIRED through the view's completion listener and
 * runs that state's change listener.
 */
package app.livingroom;

import android.os.CountDownTimer;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;

public final class ReservationCountdownTimer extends CountDownTimer {
    public final CountdownTextView countdownTextView;
    public final long tickMillis;

    public ReservationCountdownTimer(CountdownTextView countdownTextView, long j, long j2, long j3) {
        super(j, j2);
        this.countdownTextView = countdownTextView;
        this.tickMillis = j3;
    }

    /**
     * Left empty; the expiry steps run from onTick.
     */
    @Override
    public final void onFinish() {
    }

    /**
     * Shows one tick less than the platform reports, which offsets the extra second added in
     * CountdownTextView.setTime. With a 1000 ms tick, a report of 6000 shows 0:05. A report of
     * 1999 leaves 999, which is under one tick, so the reservation expires.
     */
    @Override
    public final void onTick(long j) {
        long tick = this.tickMillis;
        long timeLeft = j - tick;
        if (timeLeft < tick) {
            CountdownTextView textView = this.countdownTextView;
            textView.setTextFromTimeLeft(0L);
            CountDownTimer timer = textView.countDownTimer;
            if (timer != null) {
                timer.cancel();
            }
            CancelHolder cancelHolder = textView.countDownCompleteListener;
            if (cancelHolder != null) {
                BuyTicketsState buyTicketsState = cancelHolder.state;
                EventBuyTicketsModel buyTicketsModel = buyTicketsState.buyTicketsModel;
                BuyTicketsModelBuilder builder = new BuyTicketsModelBuilder(buyTicketsModel);
                builder.setState(ReservationState.EXPIRED);
                buyTicketsState.buyTicketsModel = new EventBuyTicketsModel(builder);
                Runnable runnable = ((ObservableState) buyTicketsState).changeListener;
                if (runnable != null) {
                    runnable.run();
                }
            }
            return;
        }
        this.countdownTextView.setTextFromTimeLeft(timeLeft);
    }
}
