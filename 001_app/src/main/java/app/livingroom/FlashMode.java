package app.livingroom;

/** How the camera flash is used. */
public enum FlashMode {
    OFF,
    TORCH
}
