package app.livingroom;

/**
 * The instruction a mask effect shows by itself: none decided yet, none, or one of the three it
 * shows a label and icon for (ordinals 2 to 4).
 */
public enum AutomaticInstructionState {
    NotDetermined,
    None,
    FindFace,
    MoveCloser,
    HoldStill
}
