package app.livingroom;

import android.animation.Animator;

/** Hears the camera footer's primary tray fade: once it ends, the tray's tooltip is updated for where the tray now is. */
public final class PrimaryTrayListener extends AnimatorListenerBase {
    public final InspirationTrayController trayController;

    public PrimaryTrayListener(InspirationTrayController trayController) {
        this.trayController = trayController;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        InspirationTrayController.updateTooltip(this.trayController);
    }
}
