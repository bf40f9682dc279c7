/*
 * Shows a circular countdown on a determinate ProgressBar. A0k builds the bar with the
 * circular_progress_bar drawable, rotated -90 degrees and mirrored around Y. A0x animates its
 * progress linearly from progressValue down to 0 over durationMs. An alreadyCountingDown flag in
 * CountdownCircleState keeps the animation from starting again: A0n seeds it false, a state update
 * sets it true once the animation starts, and A13 carries it into the next container.
 */
package app.livingroom;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

import com.facebook.litho.Component;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ComponentContext;
import X._00J;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.StateValue;

public final class CountdownCircleComponent extends Component {

    @com.facebook.litho.annotations.Comparable(type = 3)
    public long durationMs;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int progressValue;
    @com.facebook.litho.annotations.Comparable(type = 14)
    private CountdownCircleState state = new CountdownCircleState();

    public CountdownCircleComponent() {
        super("CountdownCircleComponent");
    }

    public final int A0Y() {
        return 3;
    }

    public final Integer A0i() {
        return VisibilityState2.VIEW;
    }

    public final Object A0k(Context c) {
        ProgressBar pb = new ProgressBar(c, null, android.R.attr.progressBarStyleHorizontal);
        pb.setIndeterminate(false);
        // Drawable and rotations are fixed once here, unlike CircularProgressBarComponent, where
        // A0x applies them from props.
        pb.setProgressDrawable(_00J.A03(c, R.drawable.circular_progress_bar));
        pb.setRotation(-90);
        pb.setRotationY(180);
        return pb;
    }

    public final void A0n(ComponentContext c) {
        StateValue alreadyCountingDown = new StateValue();
        alreadyCountingDown.A00(false);
        Object initialValue = alreadyCountingDown.A00;
        if (initialValue != null) {
            state.alreadyCountingDown = (Boolean) initialValue;
        }
    }

    public final void A0x(ComponentContext c, Object content) {
        ProgressBar pb = (ProgressBar) content;
        long durationMs = this.durationMs;
        int progressValue = this.progressValue;
        // Unboxed on the next check, so A0n must have stored a non-null flag first.
        Boolean alreadyCountingDown = state.alreadyCountingDown;
        // ValueAnimator.setDuration rejects negative durations with IllegalArgumentException,
        // hence the clamp.
        if (durationMs < 0) durationMs = 0;

        //animate the circular progress bar to count down
        if (!alreadyCountingDown) {
            // Example: progressValue 100 and durationMs 10000 lower the progress by about one unit
            // every 100 ms until it reaches 0.
            ObjectAnimator anim = ObjectAnimator.ofInt(pb, "progress", progressValue, 0); //$NON-NLS-1$
            anim.setDuration(durationMs);
            anim.setInterpolator(new LinearInterpolator());
            anim.start();
            Boolean countingDown = true;
            if (c.A04 != null) {
                // Update id Integer.MIN_VALUE makes CountdownCircleState store true. When c.A04 is
                // null nothing is enqueued and the flag stays false.
                c.A0D(new StateUpdate(Integer.MIN_VALUE, countingDown));
            }
        }
    }

    public final void A13(StateContainer previous, StateContainer next) {
        CountdownCircleState previousState = (CountdownCircleState) previous;
        ((CountdownCircleState) next).alreadyCountingDown = previousState.alreadyCountingDown;
    }

    public final boolean A19() {
        return false;
    }

    public final boolean A1C() {
        return true;
    }

    @Override
    public final Component A1L() {
        CountdownCircleComponent copy = (CountdownCircleComponent) super.A1L();
        // A fresh container per copy keeps the flag from being shared between instances.
        copy.state = new CountdownCircleState();
        return copy;
    }

    public final StateContainer A1O() {
        return state;
    }

    @Override
    public final boolean A1a(Component other) {
        boolean equivalent = true;
        if (this != other) {
            if (other != null && getClass() == other.getClass()) {
                CountdownCircleComponent component = (CountdownCircleComponent) other;
                // Equal A00 values count as equivalent at once. Otherwise durationMs,
                // progressValue and the flag must all match.
                if (A00 == component.A00) {
                    return equivalent;
                }
                if (durationMs == component.durationMs && progressValue == component.progressValue) {
                    Boolean alreadyCountingDown = state.alreadyCountingDown;
                    if (alreadyCountingDown != null ? alreadyCountingDown.equals(component.state.alreadyCountingDown)
                            : component.state.alreadyCountingDown == null) {
                        return equivalent;
                    }
                }
            }
            equivalent = false;
        }
        return equivalent;
    }

    public final boolean BUY(Object other) {
        return A1a((Component) other);
    }

}
