package app.livingroom;

/**
 * The font families text can be set in.
 */
public enum FontFamilyType {
    ROBOTO
}
