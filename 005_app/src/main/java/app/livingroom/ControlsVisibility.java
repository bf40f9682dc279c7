package app.livingroom;

/** When a player's controls show: on taps (AUTO), never, always, or until the first click. */
public enum ControlsVisibility {
    AUTO,
    ALWAYS_HIDDEN,
    ALWAYS_VISIBLE,
    ALWAYS_VISIBLE_UNTIL_CLICKED
}
