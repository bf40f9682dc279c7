package app.livingroom;

/** The camera features whose use is logged. */
public enum InspirationFeature {
    AUTOSAVE
}
