package app.livingroom;

import android.animation.Animator;

/** Hears the post-capture top bar's trays fade: once a fade ends, the trays draw their items as they now stand. */
public final class PanelAnimationListener extends AnimatorListenerBase {
    public final InspirationPostCaptureTopBarManager manager;

    public PanelAnimationListener(InspirationPostCaptureTopBarManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        InspirationPostCaptureTopBarManager.getPrimaryPanel(this.manager).refresh();
        CameraToolbarController secondaryPanel = InspirationPostCaptureTopBarManager.getSecondaryPanel(this.manager);
        if (secondaryPanel != null) {
            secondaryPanel.refresh();
        }
    }
}
