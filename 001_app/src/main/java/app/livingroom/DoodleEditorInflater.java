/*
 * Finishes setting up the doodle editor view once it inflates. It wires a mode switcher and the
 * controller reference that DoodleStrokeListener reads for markers, copies the composer's doodle
 * logging data onto the view, and then refreshes the editor.
 */
package app.livingroom;

import android.view.View;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.google.common.base.Preconditions;

public final class DoodleEditorInflater implements ViewBinder {
    public final DoodleCanvasController controller;

    public DoodleEditorInflater(DoodleCanvasController controller) {
        this.controller = controller;
    }

    @Override
    public final void onViewInflated(View view) {
        DoodleConfig editorView = (DoodleConfig)view;
        Object composerHost = this.controller.composerRef.get();
        Preconditions.checkNotNull(composerHost);
        // Inflating in precapture only logs a warning; the setup below still runs.
        if (ComposerEventDispatcher.isPrecapture(((ComposerModelImpl)((ComposerModelHolder)composerHost).getComposerModel()))) {
            ((ErrorReporter7)ServiceLocator.getService(2, 16967, (this.controller.context)))
                    .logWarning("InspirationCanvasDoodleController", "Inflating InspirationDoodleEditor is inflated in precapture. This has perf implications");
        }

        editorView.modeSwitcher = new DoodleModeSwitcher(this.controller);
        editorView.controllerRef = new DoodleControllerRef(this.controller);
        editorView.setLoggingData(((ComposerModelImpl)((PrivacyEditableCheck)((ComposerModelHolder)this.controller.composerRef.get()).getComposerModel())).getInspirationLoggingData().getDoodleExtraLoggingData());
        // The refresh runs last, once the view holds its switcher, controller and logging data.
        DoodleCanvasController.refreshEditor(this.controller);
    }
}
