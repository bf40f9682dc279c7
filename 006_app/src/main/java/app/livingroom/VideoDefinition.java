package app.livingroom;

/**
 * The HD toggle only ever requests the first two values.
 */
public enum VideoDefinition {
    HIGH_DEFINITION,
    STANDARD_DEFINITION,
    CUSTOM_DEFINITION
}
