package app.livingroom;

/** The space the composer keeps free under its text for the style picker. */
public interface BottomSpacer {
    void setBottomMargin(int margin);

    /** The margin kept free under the rectangle the text asks to have on screen. */
    void setExtraRequestedRectangleOnScreenBottomMargin(int margin);
}
