package app.livingroom;

/**
 * The filter part of an upload's PipelineParts.
 */
public final class UploadOptions {
}
