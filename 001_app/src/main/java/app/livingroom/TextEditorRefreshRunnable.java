/*
 * Refreshes the style picker by reapplying its last bottom inset. It then copies the rich text
 * style held in the inspiration state's multimedia editing data into the composer model and
 * rebuilds the picker component.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationState;
import com.google.common.base.Preconditions;

public final class TextEditorRefreshRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.inspiration.wysiwyg.texteditor.MultimediaTextEditorController$6";
    public final TextModeController controller;

    public TextEditorRefreshRunnable(TextModeController textModeController) {
        this.controller = textModeController;
    }

    @Override
    public final void run() {
        StyleLabelController fontPickerController = TextModeController.getFontPickerController(this.controller);
        // Passing the stored inset back in reruns the visibility and margin logic with the same
        // value. The margin animation starts only if the current margin differs.
        fontPickerController.animateBottomMargin(fontPickerController.bottomInsetPx);
        ComposerStateHolder composerStateHolder = (ComposerStateHolder) fontPickerController.hostRef.get();
        Preconditions.checkNotNull(composerStateHolder);
        InspirationState inspirationState = ((ComposerModelImpl) ((ComposerModelHolder) composerStateHolder).getComposerModel()).getInspirationState();
        // The edit is keyed by StyleLabelController.logger, the same key the picker uses for its
        // own style writes.
        ComposerModelEditor composerModelEditor = (ComposerModelEditor) ((ControllerSupplier) composerStateHolder).getEditorProvider().edit(StyleLabelController.logger);
        composerModelEditor.setRichTextStyle(inspirationState.getMultimediaEditingData().richTextStyle);
        composerModelEditor.notifyDataChanged();
        // The rebuild runs after the model update has been published.
        StyleLabelController.updateComponent(fontPickerController);
    }
}
