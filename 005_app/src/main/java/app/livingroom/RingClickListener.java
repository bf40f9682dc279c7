/*
 * Tap handler mounted by CountDownProgressRingComponent. It toggles the countdown ring between
 * running and stopped, then reports the new paused state to both the component's event handler and
 * its state.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;

import com.facebook.litho.EventHandler;

import android.view.View;

/** Manages pausing and resuming the countdown. */
public final class RingClickListener implements View.OnClickListener {

    public final CountdownRingView countdownRing;
    public final EventHandler ringEventTag;
    public final ComponentContext injector;

    public RingClickListener(
            CountdownRingView countdownRingParam,
            EventHandler dispatcher,
            ComponentContext componentContext
    ) {
        countdownRing = countdownRingParam;
        ringEventTag = dispatcher;
        injector = componentContext;
    }

    @Override
    public final void onClick(View view) {
        // The glyph is chosen from the state before the toggle: a running ring gets false (pause
        // glyph), and a stopped ring gets true (play glyph).
        boolean ringWasRunning = countdownRing.isRunning;
        CountDownProgressRingComponent.setRingPaused(countdownRing, !ringWasRunning);

        if (ringWasRunning) {
            countdownRing.stop();
        } else {
            countdownRing.start();
        }
        CountdownRingView countdownRing = this.countdownRing;
        // The paused state is read back from the ring after the toggle; for example, tapping a
        // running ring stops it, so paused becomes true.
        boolean paused = !countdownRing.isRunning;

        EventHandler ringEventTag = this.ringEventTag;
        // With no handler given to the component, only the state update below happens.
        if (ringEventTag != null) {
            PausedPayload payload = new PausedPayload();
            payload.paused = paused;
            ringEventTag.holder.getEventDispatcher().dispatch(ringEventTag, payload);
        }
        // Writing the state back keeps onEnterAnimation and onExitAnimation from starting or
        // stopping a ring the user paused.
        CountDownProgressRingComponent.updatePaused(injector, paused);
    }
}
