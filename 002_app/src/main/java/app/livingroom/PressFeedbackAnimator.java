package app.livingroom;

import android.view.View;
import android.view.animation.AlphaAnimation;

/**
 * Fades a pressed view between two alphas, as touch feedback on title bar buttons.
 */
public final class PressFeedbackAnimator {
    private static final long DURATION_MS = 150;

    /** The view keeps the end alpha once the fade is over. */
    public static void animate(View view, float fromAlpha, float toAlpha) {
        AlphaAnimation animation = new AlphaAnimation(fromAlpha, toAlpha);
        animation.setDuration(DURATION_MS);
        animation.setFillAfter(true);
        view.startAnimation(animation);
    }
}
