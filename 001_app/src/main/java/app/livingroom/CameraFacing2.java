package app.livingroom;

/** Which camera faces out. */
public enum CameraFacing2 {
    BACK,
    FRONT
}
