package app.livingroom;

/** Which media types a composer uploads ahead of posting. */
public interface MediaExperiments {
    boolean isUploadSupported(UploadMediaType type);
}
