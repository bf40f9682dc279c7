package app.livingroom;

import android.graphics.drawable.Animatable;
import android.view.View;

import com.facebook.drawee.controller.BaseControllerListener;

/**
 * Starts the call to action's animation once it has loaded; an animation that fails to load is
 * taken off the player, leaving the rest of the call to action.
 */
public final class AdCtaImageListener extends BaseControllerListener {
    private final AdCtaPlugin plugin;

    public AdCtaImageListener(AdCtaPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public void onFailure(String id, Throwable throwable) {
        this.plugin.imageView.setVisibility(View.GONE);
    }
}
