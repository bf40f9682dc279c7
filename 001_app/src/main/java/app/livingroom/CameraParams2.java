package app.livingroom;

/** The sizes a camera previews, takes pictures and records video at. */
public final class CameraParams2 {
    public final ImageDimensions previewSize;
    public final ImageDimensions pictureSize;
    public final ImageDimensions videoSize;

    public CameraParams2(ImageDimensions previewSize, ImageDimensions pictureSize, ImageDimensions videoSize) {
        this.previewSize = previewSize;
        this.pictureSize = pictureSize;
        this.videoSize = videoSize;
    }
}
