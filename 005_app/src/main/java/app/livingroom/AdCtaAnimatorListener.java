package app.livingroom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Once the call to action has played in full, leaves its overlay on the player and lets the screen
 * sleep again; a cancelled one is no longer showing.
 */
public final class AdCtaAnimatorListener extends AnimatorListenerAdapter {
    private final AdCtaPlugin plugin;
    private boolean cancelled;

    public AdCtaAnimatorListener(AdCtaPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        this.cancelled = false;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.plugin.container.setKeepScreenOn(false);
        if (this.cancelled) {
            return;
        }
        AdCtaPlugin.toggleOverlay(this.plugin, true);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        this.cancelled = true;
        this.plugin.isShowing = false;
        this.plugin.container.setKeepScreenOn(false);
    }
}
