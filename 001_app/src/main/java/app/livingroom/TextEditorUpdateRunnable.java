/*
 * Writes the text mode controller's current textStyle into the composer model. With an inspiration
 * background, it also flags the style picker for a deferred rebuild.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.google.common.base.Preconditions;

public final class TextEditorUpdateRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.inspiration.wysiwyg.texteditor.MultimediaTextEditorController$16";
    public final TextModeController controller;

    public TextEditorUpdateRunnable(TextModeController textModeController) {
        this.controller = textModeController;
    }

    @Override
    public final void run() {
        ComposerStateHolder composerStateHolder = (ComposerStateHolder) this.controller.composerRef.get();
        Preconditions.checkNotNull(composerStateHolder);
        if (ComposerEventDispatcher.hasInspirationBackground((ComposerModelImpl) ((ComposerModelHolder) composerStateHolder).getComposerModel())) {
            // pendingUpdate makes the style list listener rebuild the picker when the next usable
            // style list arrives.
            TextModeController.getFontPickerController(this.controller).pendingUpdate = true;
        }
        ComposerModelImpl composerModel = (ComposerModelImpl) ((ComposerModelHolder) composerStateHolder).getComposerModel();
        // The edit is keyed by TextModeController.logger. Whatever StyleUtil.applyTextStyle sets
        // on this editor is published by the notifyDataChanged that follows.
        ComposerModelEditor composerModelEditor = (ComposerModelEditor) ((ControllerSupplier) composerStateHolder).getEditorProvider().edit(TextModeController.logger);
        StyleUtil.applyTextStyle(composerModel, composerModelEditor, this.controller.textStyle);
        composerModelEditor.notifyDataChanged();
    }
}
