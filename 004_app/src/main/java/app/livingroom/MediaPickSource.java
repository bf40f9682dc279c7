package app.livingroom;

/** Where a picked photo came from: the gallery picker or the camera. */
public enum MediaPickSource {
    PICK,
    CAPTURE
}
