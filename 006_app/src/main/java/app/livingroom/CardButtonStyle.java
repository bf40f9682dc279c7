package app.livingroom;

/**
 * How the button on a multimedia card is styled.
 */
public enum CardButtonStyle {
    // White text on the card's colored button.
    PRIMARY(0xFFFFFFFF);

    /** The color of the button's text. */
    public final int mColor;

    CardButtonStyle(int color) {
        this.mColor = color;
    }
}
