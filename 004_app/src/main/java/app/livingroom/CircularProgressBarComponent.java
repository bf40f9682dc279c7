/*
 * Drives a determinate ProgressBar through one countdown. On mount, A0x applies the drawable and
 * rotations from the props, sets a start value, then animates progress linearly from progressEnd
 * to progressStart over durationMs. A Boolean isCountingDown in CircularProgressBarState records
 * that the animation has begun: A0n seeds it with false, A0x sets it true through a state update,
 * and A13 carries it into the next container. A1a compares the props and that flag.
 */
package app.livingroom;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

import com.facebook.litho.Component;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.StateValue;

public final class CircularProgressBarComponent extends Component {

    @com.facebook.litho.annotations.Comparable(type = 3)
    public long durationMs;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int progressStart = 0;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int progressEnd;
    @com.facebook.litho.annotations.Comparable(type = 0)
    public float rotationY = 0.0F;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Drawable progressDrawable;
    @com.facebook.litho.annotations.Comparable(type = 14)
    private CircularProgressBarState state = new CircularProgressBarState();

    public CircularProgressBarComponent() {
        super("CircularProgressBarComponent");
    }

    public final int A0Y() {
        return 3;
    }

    public final Integer A0i() {
        return VisibilityState2.VIEW;
    }

    public final Object A0k(Context c) {
        // The horizontal style with setIndeterminate(false) makes the bar draw the numeric
        // progress that A0x sets and animates.
        final ProgressBar pb = new ProgressBar(c, null, android.R.attr.progressBarStyleHorizontal);
        pb.setIndeterminate(false);
        return pb;
    }

    public final void A0n(ComponentContext c) {
        StateValue isCountingDown = new StateValue();
        isCountingDown.A00(false);
        Object initialValue = isCountingDown.A00;
        // A0x unboxes this flag, so it must hold a non-null value by then or a
        // NullPointerException is thrown.
        if (initialValue != null) {
            state.isCountingDown = (Boolean) initialValue;
        }
    }

    public final void A0x(ComponentContext c, Object content) {
        ProgressBar pb = (ProgressBar) content;
        long durationMs = this.durationMs;
        int progressEnd = this.progressEnd;
        Drawable progressDrawable = this.progressDrawable;
        int progressStart = this.progressStart;
        float rotationY = this.rotationY;
        // Once the flag is true, later calls leave the view untouched, including the drawable and
        // rotations.
        if (!state.isCountingDown) {
            pb.setProgressDrawable(progressDrawable);
            pb.setRotation(-90);
            pb.setRotationY(rotationY);
            // Example: durationMs 0 shows progressStart at once. durationMs 3000 with progressEnd
            // 100 and progressStart 0 shows 100, then walks down to 0 over 3 s.
            pb.setProgress(durationMs <= 0L ? progressStart : progressEnd);
            // ObjectAnimator drives the property named "progress" through
            // ProgressBar.setProgress(int).
            ObjectAnimator anim = ObjectAnimator.ofInt(pb, "progress", progressEnd, progressStart); //$NON-NLS-1$
            // ValueAnimator.setDuration throws IllegalArgumentException for a negative duration,
            // hence the clamp to 0.
            if (durationMs < 0) {
                durationMs = 0L;
            }
            anim.setDuration(durationMs);
            anim.setInterpolator(new LinearInterpolator());
            anim.start();
            // Update id Integer.MIN_VALUE makes CircularProgressBarState store params[0], here
            // true. When c.A04 is null nothing is enqueued and the flag stays false.
            Boolean countingDown = true;
            if (c.A04 != null) {
                c.A0D(new StateUpdate(Integer.MIN_VALUE, countingDown));
            }
        }
    }

    /**
     * Keeps a true flag across containers so the countdown is not started a second time.
     */
    public final void A13(StateContainer previous, StateContainer next) {
        CircularProgressBarState previousState = (CircularProgressBarState) previous;
        ((CircularProgressBarState) next).isCountingDown = previousState.isCountingDown;
    }

    public final boolean A19() {
        return false;
    }

    public final boolean A1C() {
        return true;
    }

    @Override
    public final Component A1L() {
        // Each copy gets its own container, so a flag change on one instance never reaches
        // another.
        CircularProgressBarComponent copy = (CircularProgressBarComponent) super.A1L();
        copy.state = new CircularProgressBarState();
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
                CircularProgressBarComponent component = (CircularProgressBarComponent) other;
                // Matching A00 values count as equivalent without comparing props. Otherwise
                // durationMs, progressStart, the drawable (null-safe equals), rotationY,
                // progressEnd and then the flags must all match.
                if (A00 == component.A00) {
                    return equivalent;
                }
                if (durationMs == component.durationMs && progressStart == component.progressStart) {
                    Drawable drawable = progressDrawable;
                    if ((drawable != null ? drawable.equals(component.progressDrawable) : component.progressDrawable == null)
                            && Float.compare(-90.0F, -90.0F) == 0 && Float.compare(rotationY, component.rotationY) == 0
                            && progressEnd == component.progressEnd) {
                        Boolean isCountingDown = state.isCountingDown;
                        if (isCountingDown != null ? isCountingDown.equals(component.state.isCountingDown)
                                : component.state.isCountingDown == null) {
                            return equivalent;
                        }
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
