/*
 * Receives style lists for the text mode controller. A fetched font list that passes
 * StyleUtil.hasStyles is stored on both the text mode controller and the style picker, and any
 * picker rebuild deferred while it had no styles is then run. A list that fails that check hides
 * the picker entirely. An updated color list is always stored, and the text component is rebound
 * only when the composer model has a text layer.
 */
package app.livingroom;

import android.view.View;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.litho.LithoView;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class TextStyleListListener implements StylesFetchCallback {
    public final TextModeController controller;

    public TextStyleListListener(TextModeController textModeController) {
        this.controller = textModeController;
    }

    @Override
    public final void onStylesFetched(ImmutableList immutableList) {
        TextModeController textModeController = this.controller;
        // Cleared on every fetch result, with or without usable styles.
        textModeController.useDefaultStyle = false;
        boolean hasStyles = StyleUtil.hasStyles(immutableList, 0);
        StyleLabelController fontPickerController;
        if (hasStyles) {
            TextModeController textModeController2 = this.controller;
            textModeController2.fontList = immutableList;
            // The text style is refreshed from the new list before the picker receives the list.
            TextModeController.refreshTextStyle(textModeController2);
            fontPickerController = TextModeController.getFontPickerController(this.controller);
            fontPickerController.styles = immutableList;
            Preconditions.checkState(StyleUtil.hasStyles(immutableList, 0));
            // Runs the rebuild that updateComponent skipped while styles was null, then clears the
            // flag.
            if (fontPickerController.pendingUpdate) {
                StyleLabelController.updateComponent(fontPickerController);
                fontPickerController.pendingUpdate = false;
            }
            // The selection restarts at the first group for each new list.
            fontPickerController.selectedIndex = 0;
            return;
        }
        fontPickerController = TextModeController.getFontPickerController(textModeController);
        LithoView lithoView = fontPickerController.lithoView;
        // With no usable styles the picker shows an empty component and becomes GONE. Unlike
        // INVISIBLE, GONE takes no layout space.
        lithoView.setComponentAsync((EmptyComponent) EmptyComponent.create(lithoView.A0K).component);
        fontPickerController.lithoView.setVisibility(View.GONE);
    }

    @Override
    public final void onStylesUpdated(ImmutableList immutableList) {
        this.controller.colorList = immutableList;
        ComposerStateHolder composerStateHolder = (ComposerStateHolder) this.controller.composerRef.get();
        Preconditions.checkNotNull(composerStateHolder);
        ComposerModelImpl composerModelImpl = (ComposerModelImpl) ((ComposerModelHolder) composerStateHolder).getComposerModel();
        if (ComposerEventDispatcher.hasTextLayer(composerModelImpl)) {
            // The background flag is passed through, and the last two arguments are fixed at false
            // and true.
            TextModeController.bindTextComponent(this.controller, ComposerEventDispatcher.hasInspirationBackground(composerModelImpl), false, true);
        }
    }
}
