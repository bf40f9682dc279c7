package app.livingroom;

/** How video frames are rotated. */
public enum RotationMode {
    NONE
}
