package app.livingroom;

import android.view.View;

/**
 * Fades a view in or out. A view fading in is made visible first; one fading out is set GONE when
 * the fade ends. A new fade replaces the one running.
 */
public final class FadeAnimator {
    private FadeAnimator() {
    }

    public static void animateVisibility(final View view, final boolean visible, long delayMs, long durationMs) {
        view.animate().cancel();
        if (visible) {
            if (view.getVisibility() != View.VISIBLE) {
                view.setAlpha(0.0f);
                view.setVisibility(View.VISIBLE);
            }
            view.animate().alpha(1.0f).setStartDelay(delayMs).setDuration(durationMs);
        } else {
            view.animate().alpha(0.0f).setStartDelay(delayMs).setDuration(durationMs).withEndAction(new Runnable() {
                @Override
                public void run() {
                    view.setVisibility(View.GONE);
                }
            });
        }
    }
}
