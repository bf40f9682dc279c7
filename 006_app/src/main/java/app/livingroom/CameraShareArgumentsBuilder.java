package app.livingroom;

/** Builds what a platform app hands the camera: the share arguments from its launch URI. */
public final class CameraShareArgumentsBuilder {
    public String shareArguments;
}
