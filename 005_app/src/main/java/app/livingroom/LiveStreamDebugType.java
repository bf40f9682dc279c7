/*
 * Subkinds of live-stream debug stats: manifest fetch and segment download.
 */
package app.livingroom;

public enum LiveStreamDebugType {
    LIVE_STREAM_MANIFEST_FETCH,
    LIVE_STREAM_SEGMENT_DOWNLOAD
}
