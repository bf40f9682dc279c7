package app.livingroom;

/**
 * The input end of an upload pipeline: the decoder of the media and the filter applied to it.
 */
public final class UploadInput {
    public final UploadMediaInfo decoder;
    public final UploadOptions filter;

    public UploadInput(UploadMediaInfo decoder, UploadOptions filter) {
        this.decoder = decoder;
        this.filter = filter;
    }
}
