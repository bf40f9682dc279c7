/*
 * Segment-download debug stats: the shared video id, URL and stream type plus an int count of
 * bytes transferred.
 */
package app.livingroom;

public final class LiveStreamSegmentDownloadStats extends LiveStreamDebugEvent {
    public final int bytesTransferred;

    public LiveStreamSegmentDownloadStats(String str, String str2, String str3, int i) {
        super(LiveStreamDebugType.LIVE_STREAM_SEGMENT_DOWNLOAD, str, str2, str3);
        this.bytesTransferred = i;
    }
}
