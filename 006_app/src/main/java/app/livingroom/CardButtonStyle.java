package app.livingroom;

/**
 * How the button on a multimedia card is styled.
 */
public enum CardButtonStyle {
    PRIMARY
}
