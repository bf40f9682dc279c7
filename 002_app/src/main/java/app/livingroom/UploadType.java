package app.livingroom;

/** The upload type names an upload operation is tagged with for the upload server. */
public final class UploadType {
    public static final String FACECAST = "facecast";
    public static final String VIDEO_TARGET = "video_target";
    public static final String VIDEO_STATUS = "video_status";

    private UploadType() {
    }
}
