package app.livingroom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Fades a view in or out over the standard show or hide duration. The target takes the end
 * visibility once the fade is over, and the listener, when given, hears its end.
 */
public class ViewFader {

    public final void fade(View view, final View target, final Animator.AnimatorListener listener, final boolean show) {
        view.animate().cancel();
        if (show) {
            target.setVisibility(View.VISIBLE);
        }
        view.animate()
                .alpha(show ? 1.0f : 0.0f)
                .setDuration(AnimationDurations.toMillis(show ? VisibilityState2.SHOW : VisibilityState2.HIDE))
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (!show) {
                            target.setVisibility(View.GONE);
                        }
                        if (listener != null) {
                            listener.onAnimationEnd(animation);
                        }
                    }
                });
    }
}
