package app.livingroom;

/**
 * Which way a camera faces.
 */
public enum CameraFacing {
    BACK,
    FRONT
}
