package app.livingroom;

/**
 * The font families a text is set in, handed to the font resolvers with the text style.
 */
public enum ImageSize2 {
    DEFAULT,
    ROBOTO,
    MEDIUM,
    A02
}
