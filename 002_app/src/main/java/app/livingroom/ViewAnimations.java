package app.livingroom;

import android.view.View;

/**
 * Shared view animations.
 */
public final class ViewAnimations {
    private ViewAnimations() {
    }

    /**
     * Fades the view in (shown first, at its current alpha) or out (gone at the end), after the delay
     * and over the duration, both in ms.
     */
    public static void fade(final View view, boolean show, long delayMs, long durationMs) {
        view.animate().cancel();
        if (show) {
            view.setVisibility(View.VISIBLE);
            view.animate().alpha(1.0f).setStartDelay(delayMs).setDuration(durationMs).withEndAction(null);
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
