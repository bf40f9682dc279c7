package app.livingroom;

/** The background drawn behind text on a story, by the name that logging uses. */
public enum TextBackgroundStyle {
    DEFAULT("default"),
    FILLED("filled"),
    SEMI("semi"),
    BLOCK_SLANT("block_slant"),
    NEON_GLOW("neon_glow"),
    SOLID_ORNAMENT("solid_ornament");

    public final String mValue;

    TextBackgroundStyle(String value) {
        this.mValue = value;
    }
}
