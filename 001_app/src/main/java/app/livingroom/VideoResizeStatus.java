package app.livingroom;

/**
 * The resize status a CodecException carries; no file here shows its members.
 */
public final class VideoResizeStatus {
}
