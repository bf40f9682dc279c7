/*
 * Turns the camera roll spring's value into view movement and reacts when it settles. Each update
 * shifts the tray and content views up, slides and fades the gallery in against the content view,
 * and records whether the tray is fully open; at rest it logs the tray action and moves focus.
 */
package app.livingroom;

import android.view.View;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.litho.LithoView;
import com.google.common.base.Preconditions;

public final class TrayAnimationListener extends AnimationCallbackBase {
    public final CameraRollTrayController trayController;

    public TrayAnimationListener(CameraRollTrayController controller) {
        this.trayController = controller;
    }

    /**
     * Uses the model's active tray, not the spring value, to choose the log action and the focus
     * target.
     */
    @Override
    public void onSpringAtRest(Spring spring) {
        ComposerModelImpl compModel = (ComposerModelImpl) ((ComposerHost2)((ComposerStateHolder) this.trayController.composerModelRef.get())
            .getComposerModel());

        BottomTrayState trayState = compModel.getBottomTrayState().getActiveTray();
        CameraRollTrayController tray = this.trayController;
        ComposerChevronHelper helper = (ComposerChevronHelper) ServiceLocator
            .get(2, 18117, tray.injector);
        Logger3 logger = CameraRollTrayController.LOGGER;

        Object host = tray.composerModelRef.get();
        Preconditions.checkNotNull(host);

        int action;
        // One action code for a closed tray, another for any open tray.
        if (trayState == BottomTrayState.NONE) {
            action = 11927608;
        } else {
            action = 11927607;
        }
        helper.logTrayAction(logger, (ComposerHost2) host, action);

        // Move accessibility focus to the view that is now shown
        if (trayState == BottomTrayState.CAMERA_ROLL) {
            CameraRollTrayController tray2 = this.trayController;
            if (((LithoView) tray2.lithoViewSupplier.getView()).getChildAt(0) != null) {
                ((LithoView) tray2.lithoViewSupplier.getView()).getChildAt(0).performAccessibilityAction(64, null);
            }
        }

        if (trayState == BottomTrayState.NONE) {
            View contentView = this.trayController.contentView.findViewById(2131297341);
            if (contentView != null) {
                contentView.performAccessibilityAction(64, null);
            }
        }
    }

    @Override
    public void onSpringUpdate(Spring spring) {
        CameraRollTrayController trayController = this.trayController;
        if (!trayController.isFeatureEnabled) {
            return;
        }

        // Negated so that opening moves views up; e.g. with maxTrayOffset 1800 and spring 900,
        // translation is -900.
        int translation = -(int) spring.getCurrentValue();
        CameraRollTrayController tray = this.trayController;
        tray.trayView.setTranslationY((float) translation);

        // The gallery view always starts maxTrayOffset lower and rises with the tray: at spring
        // 900 of 1800 it sits at 900.
        if (!tray.isSplitLayout)
        {
            tray.contentView.setTranslationY((float) translation);
        }
        ((LithoView) this.trayController.lithoViewSupplier.getView()).setTranslationY(this.trayController.maxTrayOffset + translation);

        // Halfway open gives alpha 0.5 to both, so the gallery fades in as the content fades out.
        float ratio = (float) spring.getCurrentValue() / tray.maxTrayOffset;
        ((LithoView) this.trayController.lithoViewSupplier.getView()).setAlpha(ratio);
        // The gallery then stays GONE until the truncated spring value reaches 1.
        this.trayController.contentView.setAlpha(1.0f - ratio);

        ((LithoView) this.trayController.lithoViewSupplier.getView()).setVisibility(
            (translation < 0) ? View.VISIBLE : View.GONE
        );

        DragState dragState = this.trayController.dragState;
        // Exact comparison: true only when the spring value equals maxTrayOffset, not merely close
        // to it.
        dragState.isFullyOpen =
            (spring.getCurrentValue() == this.trayController.maxTrayOffset);
    }
}
