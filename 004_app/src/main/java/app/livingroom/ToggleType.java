package app.livingroom;

/** The control a toggle row shows. Rows switch on the ordinal: 0 to 2 only. */
public enum ToggleType {
    CHECKBOX,
    SWITCH,
    RADIO_BUTTON
}
