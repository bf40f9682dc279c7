package app.livingroom;

/** One preview frame from the camera: either image planes or one raw data array. */
public interface CameraFrame {
    int getWidth();

    int getHeight();

    /** Null when the frame carries raw data instead. */
    ImagePlane[] getPlanes();

    /** Null when the frame carries planes instead. */
    byte[] getData();
}
