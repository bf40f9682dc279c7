package app.livingroom;

/** What the text tool's buttons tell the camera's text editor. */
public interface TextToolListener {
    /** The color picker opener was tapped: the swatches open. */
    void onColorPickerTapped();

    /** The close button of the color picker was tapped: the swatches close. */
    void onColorPickerClosed();

    /** The font pill was tapped: the next font is picked. */
    void onFontPillTapped();

    /** The text blocking button was tapped: the next blocking style is picked. */
    void onBlockingTapped();

    /** The text alignment button was tapped: the next alignment is picked. */
    void onAlignmentTapped();

    /** The text tool itself was tapped, outside its buttons. */
    void onTextToolClick();

    /** The swatch at index, of color, was picked. */
    void onSwatchSelected(int index, int color);
}
