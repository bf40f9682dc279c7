package app.livingroom;

/** Where a label's body text sits: above or below its title. */
public enum LabelPosition {
    TOP,
    BOTTOM
}
