package app.livingroom;

/** Where a reservation's countdown shows. */
public enum CountdownStyle {
    TITLE_BAR
}
