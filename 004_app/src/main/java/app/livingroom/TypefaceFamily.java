package app.livingroom;

/**
 * The font families a text is set in, handed to the font resolvers with the text style.
 */
public enum TypefaceFamily {
    DEFAULT,
    ROBOTO,
    MEDIUM,
    A02
}
