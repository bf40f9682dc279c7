/*
 * Hides the plugin's hint badge once its animation set ends, whether it runs to the end or end()
 * is called early.
 */
package app.livingroom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class NuxFadeOutListener extends AnimatorListenerAdapter {
    public final FullscreenSpatialAudioNuxPlugin nuxPlugin;

    public NuxFadeOutListener(FullscreenSpatialAudioNuxPlugin plugin) {
        super();
        this.nuxPlugin = plugin;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.nuxPlugin.nuxBadge.setVisibility(View.GONE);
    }
}
