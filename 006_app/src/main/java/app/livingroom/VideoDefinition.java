package app.livingroom;

/**
 * The HD toggle only ever requests the first two values.
 */
public enum VideoDefinition {
    HIGH_DEFINITION,
    STANDARD_DEFINITION,
    CUSTOM_DEFINITION,
    /** The player picks the definition from the bandwidth. */
    AUTO;

    public static final VideoDefinition HD = HIGH_DEFINITION;
    public static final VideoDefinition SD = STANDARD_DEFINITION;
    /** What a player plays until the viewer picks a definition. */
    public static final VideoDefinition DEFAULT = STANDARD_DEFINITION;
}
