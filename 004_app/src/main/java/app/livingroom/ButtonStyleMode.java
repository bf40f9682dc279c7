package app.livingroom;

/**
 * How a button takes its width: CONSTRAINED keeps to its content, FLEXIBLE stretches. Callers
 * switch on the ordinal.
 */
public enum ButtonStyleMode {
    CONSTRAINED,
    FLEXIBLE
}
