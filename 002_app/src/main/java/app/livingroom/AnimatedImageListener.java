/*
 * Starts an animated image once its final image is set. A null animatable is ignored. While a gate
 * reads false the animatable is started directly. Otherwise only an AnimatedImage is animated,
 * through an AnimationLooper whose int interval comes from a config long that defaults to 4000.
 */
package app.livingroom;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;

public final class AnimatedImageListener extends BaseControllerListener {
    public final AnimationOwner owner;

    public AnimatedImageListener(AnimationOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onFinalImageSet(String id, Object info, Animatable animatable) {
        if (animatable != null) {
            if (!((GatekeeperStore) ServiceLocator.get(0, 41425, this.owner.injector)).getBoolean(287492226620738L)) {
                animatable.start();
            } else if (animatable instanceof AnimatedImage) {
                // A non-AnimatedImage animatable is left unstarted on this branch.
                new AnimationLooper((AnimatedImage) animatable, (int) ((GatekeeperStore) ServiceLocator.get(0, 41425, this.owner.injector)).getLong(568967204898944L, 4000L)).animator.start();
            }
        }
    }
}
