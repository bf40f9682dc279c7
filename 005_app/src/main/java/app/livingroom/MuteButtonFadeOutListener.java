/*
 * Hides the button's view once the plugin's delayed fade-out animation ends, turning a fully
 * transparent button into a GONE one that takes no taps.
 */
package app.livingroom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class MuteButtonFadeOutListener extends AnimatorListenerAdapter {
    public final LivingRoomMuteButtonPlugin plugin;

    public MuteButtonFadeOutListener(LivingRoomMuteButtonPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        this.plugin.lithoView.setVisibility(View.GONE);
    }
}
