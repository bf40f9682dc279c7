/*
 * Responds when Drawee sets the final cover image. A non-null image info notifies the owning
 * plugin's callback, but only if that callback implements CoverImageListener. Any animatable that
 * arrives is started so it plays.
 */
package app.livingroom;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;

public final class CoverImageControllerListener extends BaseControllerListener {
    public final CoverImageVideoPlugin2 plugin;

    public CoverImageControllerListener(CoverImageVideoPlugin2 plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
        if (((CloseableImage) imageInfo) != null) {
            CoverImageVideoPlugin2 outer = this.plugin;
            CoverImageHost cb = outer.callback;
            if (cb instanceof CoverImageListener) {
                ((CoverImageListener) cb).onCoverImageLoaded();
            }
        }
        if (animatable != null) {
            animatable.start();
        }
    }
}
