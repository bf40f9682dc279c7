package app.livingroom;

/**
 * The fill colour an AR ads attachment gives its overlay.
 */
public final class ColorStyle {
    public int fillColor;
}
