package app.livingroom;

/**
 * Whether a form shows its progress indicator.
 */
public enum ProgressVisibility {
    SHOWN,
    HIDDEN
}
