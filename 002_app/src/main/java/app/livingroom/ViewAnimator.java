package app.livingroom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import javax.annotation.Nullable;

/**
 * Fades views in and out for their owners and, once attached to a view, shrinks it while it is
 * pressed and lets it grow back on release.
 */
public final class ViewAnimator {
    private static final long DEFAULT_DURATION_MS = 300L;

    @Nullable
    public final View view;
    public ScaleValue pressedScale = new ScaleValue(1.0f, 0.95f, 1.0f);
    private long durationMs = DEFAULT_DURATION_MS;

    public ViewAnimator(ServiceLocator locator) {
        this.view = null;
    }

    public ViewAnimator(View view) {
        this.view = view;
    }

    public void setDuration(long durationMs) {
        this.durationMs = durationMs;
    }

    /** Makes the view visible and fades it in. */
    public void show(View view, @Nullable AnimationListener listener) {
        view.animate().cancel();
        view.setAlpha(0.0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1.0f).setDuration(this.durationMs).setListener(null).start();
    }

    public void animateTo(View view, @Nullable AnimationListener listener) {
        show(view, listener);
    }

    /**
     * Fades the shown view out and hands it to the listener's onSwitchAdvance, which hides it and
     * brings in the next one.
     */
    public void animateIn(final View view, @Nullable final AnimationListener listener) {
        view.animate().cancel();
        view.animate().alpha(0.0f).setDuration(this.durationMs).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.animate().setListener(null);
                if (listener != null) {
                    listener.onSwitchAdvance();
                }
            }
        }).start();
    }

    /** Fades the view out, hides it, then tells the listener it was dismissed. */
    public void animateOut(final View view, @Nullable final AnimationListener listener) {
        view.animate().cancel();
        view.animate().alpha(0.0f).setDuration(this.durationMs).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.animate().setListener(null);
                view.setVisibility(View.GONE);
                if (listener != null) {
                    listener.onDismissed();
                }
            }
        }).start();
    }

    /** Scales the view down to the pressed scale while a finger is on it. */
    @SuppressLint("ClickableViewAccessibility")
    public void attach(View target) {
        target.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        scaleTo(v, pressedScale.pressedScale);
                        break;
                    case MotionEvent.ACTION_UP:
                        scaleTo(v, pressedScale.releasedScale);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        scaleTo(v, pressedScale.restScale);
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
    }

    public void detach(View target) {
        target.setOnTouchListener(null);
        target.animate().cancel();
        target.setScaleX(this.pressedScale.restScale);
        target.setScaleY(this.pressedScale.restScale);
    }

    private void scaleTo(View v, float scale) {
        v.animate().cancel();
        v.animate().scaleX(scale).scaleY(scale).setDuration(this.durationMs / 2).setListener(null).start();
    }
}
