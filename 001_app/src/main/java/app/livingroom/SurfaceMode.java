package app.livingroom;

/** How the camera preview surface is shown. */
public enum SurfaceMode {
    DEACTIVATED,
    FULLSCREEN
}
