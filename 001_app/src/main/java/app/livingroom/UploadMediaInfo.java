package app.livingroom;

/**
 * The decoder part of an upload's PipelineParts.
 */
public final class UploadMediaInfo {
}
