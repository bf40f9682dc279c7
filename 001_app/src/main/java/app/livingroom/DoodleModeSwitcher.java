/*
 * Moves the composer into a given mode and doodle drawing state in one shared transaction on the
 * host's session. A flag on the DoodleCanvasController separates the first call from later ones.
 * The first call also sets brush size and stroke width; later calls change only the mode and the
 * drawing state. A final check can toggle the doodle-sticker screen before everything is committed
 * together.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationNavigationState;
import com.facebook.inspiration.model.InspirationState;
import com.facebook.inspiration.model.movableoverlay.InspirationDoodleState;
import com.google.common.base.Preconditions;

public final class DoodleModeSwitcher {
    public final DoodleCanvasController controller;

    public DoodleModeSwitcher(DoodleCanvasController doodleCanvasController) {
        this.controller = doodleCanvasController;
    }

    /**
     * Static helper that takes its switcher explicitly. The composer must still be reachable
     * through the controller's weak reference, or the precondition check throws.
     */
    public static void applyDrawingMode(DoodleModeSwitcher doodleModeSwitcher, ComposerMode composerMode, DrawingState drawingState) {
        Object holder = doodleModeSwitcher.controller.composerRef.get();
        Preconditions.checkNotNull(holder);
        ComposerHost2 host = (ComposerHost2) holder;
        // Uses a shared transaction rather than a plain one. All edits below go into this editor
        // and take effect at the single commit at the end.
        ComposerModelEditor editor = (ComposerModelEditor) ((ControllerSupplier) host).getSession().beginSharedTransaction(Logger3.forClass(DoodleCanvasController.class));
        // The first call for this controller seeds the doodle state. The flag is set at the end of
        // this branch, so later calls take the else branch.
        if (!doodleModeSwitcher.controller.hasInitializedDoodle) {
            InspirationStateBuilder inspirationStateBuilder = InspirationState.toBuilder(((ComposerModelImpl) (PrivacyEditableCheck) host.getComposerModel()).getInspirationState());
            inspirationStateBuilder.setMode(composerMode);
            editor.setInspirationState(inspirationStateBuilder.build());
            InspirationDoodleState doodleState = ((ComposerModelImpl) (PrivacyEditableCheck) host.getComposerModel()).getDoodleState();
            DoodleStateBuilder doodleStateBuilder = new DoodleStateBuilder(doodleState);
            // The field is assigned before the null check. A null drawing state still throws, so
            // no edit is committed.
            doodleStateBuilder.drawingMode = drawingState;
            ArgumentChecks.checkNotNull(drawingState, "drawingMode");
            doodleStateBuilder.explicitlySetFields.add("drawingMode");
            // Stroke width is a pixel size read from a dimension resource through the controller's
            // Context, so it scales with screen density.
            doodleStateBuilder.brushSize = NumberConverter.toInt(false);
            doodleStateBuilder.strokeWidth = ((Context) ServiceLocator.getInstance(9, 41360, doodleModeSwitcher.controller.scope)).getResources().getDimensionPixelSize(2132082719);
            editor.setDoodleState(new InspirationDoodleState(doodleStateBuilder));
            doodleModeSwitcher.controller.hasInitializedDoodle = true;
        } else {
            InspirationStateBuilder inspirationStateBuilder2 = InspirationState.toBuilder(((ComposerModelImpl) (PrivacyEditableCheck) host.getComposerModel()).getInspirationState());
            inspirationStateBuilder2.setMode(composerMode);
            editor.setInspirationState(inspirationStateBuilder2.build());
            InspirationDoodleState doodleState2 = ((ComposerModelImpl) (PrivacyEditableCheck) host.getComposerModel()).getDoodleState();
            DoodleStateBuilder doodleStateBuilder2 = new DoodleStateBuilder(doodleState2);
            doodleStateBuilder2.drawingMode = drawingState;
            ArgumentChecks.checkNotNull(drawingState, "drawingMode");
            doodleStateBuilder2.explicitlySetFields.add("drawingMode");
            editor.setDoodleState(new InspirationDoodleState(doodleStateBuilder2));
        }
        // Reads the drawing mode from the host model, not from the editor. For example, requesting
        // ACTIVE_HAS_DRAWING while the model reports ACTIVE_DRAWING toggles DOODLE_STICKER in the
        // screen list. Any other pair leaves navigation unchanged.
        if (drawingState == DrawingState.ACTIVE_HAS_DRAWING && ((ComposerModelImpl) (PrivacyEditableCheck) host.getComposerModel()).getDoodleState().getDrawingMode() == DrawingState.ACTIVE_DRAWING) {
            InspirationNavigationState navigationState = ((ComposerModelImpl) (PrivacyEditableCheck) host.getComposerModel()).getNavigationState();
            ComposerScreen composerScreen = ComposerScreen.DOODLE_STICKER;
            NavigationStateBuilder navigationStateBuilder = InspirationNavigationState.toBuilder(navigationState);
            navigationStateBuilder.setScreens(ComposerEventDispatcher.toggleScreen(navigationState.screens, composerScreen));
            editor.setNavigationState(navigationStateBuilder.build());
        }
        ((DataChangeNotifier) editor).commit();
    }
}
