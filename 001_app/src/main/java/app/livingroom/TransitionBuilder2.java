package app.livingroom;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * One named card transition of the composer ("card_in", "card_out"), kept by CardStateRegistry.
 * Callers set its parts one at a time and call apply after each change. It moves targetView
 * between the card's place in the multimedia view and its place in the preview: forwards from
 * inTarget to startState, or, when reverse is set, from targetState (else startState) to
 * outTarget. It starts once ready is set; until then it is pending.
 */
public final class TransitionBuilder2 implements Runnable {
    /** The preview's own place on screen. */
    public Rect startState;
    /** Where the animated view stands when a reverse transition starts. */
    public Rect targetState;
    /** The card's place that the forward transition starts from. */
    public Rect inTarget;
    /** The card's place that the reverse transition ends at. */
    public Rect outTarget;
    public View targetView;
    public PreviewAnimator animator;
    public Runnable onEnd;
    public boolean skipAnimation;
    public boolean removeTargetScale;
    public boolean hideOnEnd;
    public boolean finishOnEnd;
    public boolean reverse;
    public boolean ready;
    public boolean running;
    public boolean pending;

    /** The view's place on screen as it is drawn now. */
    public static Rect forView(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }

    /** Starts the transition if it is ready and not already running; otherwise it stays pending. */
    public static void apply(TransitionBuilder2 transition) {
        if (transition.running) {
            return;
        }
        if (transition.ready) {
            transition.run();
        } else {
            transition.pending = true;
        }
    }

    public final void setOnEnd(Runnable onEnd) {
        this.onEnd = onEnd;
    }

    /** Runs listener when the transition ends, after the end action set before it. */
    public final void addListener(final Runnable listener) {
        final Runnable previous = this.onEnd;
        this.onEnd = previous == null ? listener : new Runnable() {
            @Override
            public void run() {
                previous.run();
                listener.run();
            }
        };
    }

    /**
     * Runs the transition now. Without a view or one of its two places, or with skipAnimation
     * set, it ends at once, so the end action always runs.
     */
    @Override
    public final void run() {
        this.pending = false;
        this.running = true;
        View view = this.targetView;
        Rect from = this.reverse ? (this.targetState != null ? this.targetState : this.startState) : this.inTarget;
        Rect to = this.reverse ? this.outTarget : this.startState;
        if (view == null || from == null || to == null || this.skipAnimation) {
            finish();
            return;
        }
        resetTransform(view);
        Rect layout = forView(view);
        if (layout.isEmpty()) {
            finish();
            return;
        }
        view.setPivotX(0.0f);
        view.setPivotY(0.0f);
        view.setTranslationX(from.left - layout.left);
        view.setTranslationY(from.top - layout.top);
        view.setScaleX(from.width() / (float) layout.width());
        view.setScaleY(from.height() / (float) layout.height());
        ViewPropertyAnimator animation = view.animate()
                .translationX(to.left - layout.left)
                .translationY(to.top - layout.top)
                .scaleX(to.width() / (float) layout.width())
                .scaleY(to.height() / (float) layout.height());
        if (this.animator != null) {
            animation = this.animator.applyAnimation(animation);
        }
        animation.withEndAction(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }).start();
    }

    private void finish() {
        View view = this.targetView;
        if (view != null) {
            if (this.hideOnEnd) {
                view.setVisibility(View.INVISIBLE);
            }
            if (this.removeTargetScale || this.hideOnEnd) {
                resetTransform(view);
            }
        }
        Runnable endAction = this.onEnd;
        this.running = false;
        this.ready = false;
        this.skipAnimation = false;
        // A finished transition forgets its parts, so the next use of the name starts clean.
        if (this.finishOnEnd) {
            this.startState = null;
            this.targetState = null;
            this.inTarget = null;
            this.outTarget = null;
            this.targetView = null;
            this.animator = null;
            this.onEnd = null;
            this.removeTargetScale = false;
            this.hideOnEnd = false;
            this.finishOnEnd = false;
            this.reverse = false;
        }
        if (endAction != null) {
            endAction.run();
        }
    }

    private static void resetTransform(View view) {
        view.animate().cancel();
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        view.setScaleX(1.0f);
        view.setScaleY(1.0f);
    }
}
