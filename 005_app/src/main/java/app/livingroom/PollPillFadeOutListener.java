package app.livingroom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Once a poll pill has faded out, hides it so it takes no touches until it fades in again.
 */
public final class PollPillFadeOutListener extends AnimatorListenerAdapter {
    public final PollPillPlugin plugin;

    public PollPillFadeOutListener(PollPillPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.plugin.hidePill();
    }
}
