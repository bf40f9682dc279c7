package app.livingroom;

/** Where the colours of a composer background came from. */
public enum BackgroundCreationSource {
    PROVIDED_COLORS_FOR_GRADIENT
}
