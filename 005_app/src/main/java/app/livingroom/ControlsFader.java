/*
 * Animates a view's alpha toward 1 or 0 with one shared ease-in-out interpolator, and reports the
 * steps to an optional PlaybackSource. Both directions first cancel what the view's animator is
 * running, so the latest call wins: a fade-in started during a fade-out stops the hide, and the
 * other way round. Fade-ins leave no listener on the animator; fade-outs attach one that sets the
 * end visibility only if the fade ran to its end.
 */
package app.livingroom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * Fades player controls and overlays in and out through their alpha, then leaves them in the
 * requested visibility and tells the given PlaybackSource.
 */
public final class ControlsFader {
    /**
     * Taken by show and by hide when durationMs is 0 or less; hide(view, 100, GONE, true, l, 0)
     * fades over 250 ms after a 100 ms wait.
     */
    private static final int DEFAULT_DURATION_MS = 250;

    public final TimeInterpolator interpolator = new AccelerateDecelerateInterpolator();

    public void show(View view, int delayMs, PlaybackSource listener) {
        fadeIn(view, DEFAULT_DURATION_MS, delayMs, listener);
    }

    public void fadeIn(View view, int durationMs, PlaybackSource listener) {
        fadeIn(view, durationMs, 0, listener);
    }

    private void fadeIn(final View view, int durationMs, int delayMs, final PlaybackSource listener) {
        view.animate().cancel();
        // A view that is already visible fades from its current alpha, so a half-faded view
        // finishes the fade-in from there instead of flashing to 0.
        if (view.getVisibility() != View.VISIBLE) {
            view.setAlpha(0.0f);
            view.setVisibility(View.VISIBLE);
        }
        // onShow fires at once, before any start delay has passed.
        if (listener != null) {
            listener.onShow();
        }
        // Clearing the listener keeps an earlier fade-out's end handler from running after this
        // fade-in and hiding the view.
        view.animate()
                .alpha(1.0f)
                .setDuration(durationMs)
                .setStartDelay(delayMs)
                .setInterpolator(interpolator)
                .setListener(null)
                .start();
    }

    /** Hides after delayMs; a durationMs of 0 or less takes the default fade length. */
    public void hide(View view, int delayMs, int endVisibility, boolean restoreAlpha,
            PlaybackSource listener, int durationMs) {
        fadeOut(view, durationMs > 0 ? durationMs : DEFAULT_DURATION_MS, endVisibility, restoreAlpha,
                listener, delayMs);
    }

    public void fade(View view, int durationMs, int endVisibility, boolean restoreAlpha,
            PlaybackSource listener, int delayMs) {
        fadeOut(view, durationMs, endVisibility, restoreAlpha, listener, delayMs);
    }

    /**
     * Fades view to transparent, then sets endVisibility; with restoreAlpha the view gets its
     * full alpha back once hidden, so a later plain setVisibility shows it at once.
     */
    public void fadeOut(final View view, int durationMs, final int endVisibility,
            final boolean restoreAlpha, final PlaybackSource listener, int delayMs) {
        view.animate().cancel();
        view.animate()
                .alpha(0.0f)
                .setDuration(durationMs)
                .setStartDelay(delayMs)
                .setInterpolator(interpolator)
                .setListener(new AnimatorListenerAdapter() {
                    private boolean canceled;

                    @Override
                    public void onAnimationStart(Animator animation) {
                        if (listener != null) {
                            listener.onHideStart();
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        canceled = true;
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.animate().setListener(null);
                        // A fade cut short by a newer animation leaves visibility and alpha as
                        // they are, since the newer call owns the view now.
                        if (canceled) {
                            return;
                        }
                        view.setVisibility(endVisibility);
                        if (restoreAlpha) {
                            view.setAlpha(1.0f);
                        }
                        if (listener != null) {
                            listener.onHide();
                            listener.onHideComplete();
                        }
                    }
                })
                .start();
    }
}
