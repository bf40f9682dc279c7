package app.livingroom;

/** Where a camera event router sends the settings its events carry. */
public interface CameraSettings {
}
