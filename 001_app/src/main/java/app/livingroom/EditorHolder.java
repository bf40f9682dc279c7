/*
 * Holds the TextModeController that StyleLabelController reads the current text style from.
 */
package app.livingroom;

public final class EditorHolder {
    public final TextModeController editor;

    public EditorHolder(TextModeController textModeController) {
        this.editor = textModeController;
    }
}
