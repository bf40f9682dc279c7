package app.livingroom;

/** How a chip button takes its width: FLEXIBLE grows to the room its row leaves it. */
public enum ChipLayoutMode {
    FLEXIBLE
}
