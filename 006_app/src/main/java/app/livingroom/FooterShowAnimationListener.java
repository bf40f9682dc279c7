/*
 * When the footer show animation ends, opens the controller's primary tray. It does so only if the
 * composer is in camera format and the inspiration configuration does not disable auto-opening.
 */
package app.livingroom;

import android.animation.Animator;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;
import com.google.common.base.Preconditions;

public final class FooterShowAnimationListener extends AnimatorListenerBase {
    public final InspirationTrayController footerController;

    public FooterShowAnimationListener(InspirationTrayController controller) {
        this.footerController = controller;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Runs the base listener first, then reads the model through the controller's weak
        // modelRef; checkNotNull throws if the host is gone.
        super.onAnimationEnd(animator);
        Object ref = this.footerController.modelRef.get();
        Preconditions.checkNotNull(ref);
        ComposerModelHolder holder = (ComposerModelHolder) ((ComposerStateHolder) ref);
        CameraFlavorProvider flavorProvider = (CameraFlavorProvider) holder.getComposerModel();
        InspirationConfiguration config = ((ConfigurationSupplier) flavorProvider).getConfiguration().inspirationConfiguration;
        Preconditions.checkNotNull(config);
        ComposerModelImpl model = (ComposerModelImpl) flavorProvider;
        // The configuration is null-checked before this test, so a missing configuration throws
        // even when the format alone would have returned early. A non-camera format or
        // disableAutoOpenTray set to true skips the tray.
        if (!ComposerEventDispatcher.isCameraFormat(model) || config.disableAutoOpenTray) {
            return;
        }
        InspirationTrayController.buildPrimaryTray(this.footerController).show();
    }
}
