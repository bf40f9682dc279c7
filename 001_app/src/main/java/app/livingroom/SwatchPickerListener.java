package app.livingroom;

import com.facebook.ipc.composer.model.richtext.ComposerRichTextStyle;

/**
 * Follows the text style swatch picker: showing and hiding its swatches, becoming visible, a
 * style picked, and the picker dismissed.
 */
public interface SwatchPickerListener {
    void onShowSwatches();

    void onHideSwatches();

    void onSwatchPickerVisible();

    void onStyleSelected(ComposerRichTextStyle style);

    void onDismissed();
}
