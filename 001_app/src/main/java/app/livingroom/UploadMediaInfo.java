package app.livingroom;

/**
 * The decoder part of an upload's PipelineParts.
 */
public final class UploadMediaInfo {
    /** The media being decoded; its media id names the upload pipeline. */
    public MediaItemBuilder media;
}
