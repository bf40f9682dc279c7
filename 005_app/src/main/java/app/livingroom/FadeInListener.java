package app.livingroom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Once a poll pill has faded in, schedules it to fade out again.
 */
public final class FadeInListener extends AnimatorListenerAdapter {
    public final PollPillPlugin plugin;

    public FadeInListener(PollPillPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        PollPillPlugin.scheduleAutoHide(this.plugin);
    }
}
