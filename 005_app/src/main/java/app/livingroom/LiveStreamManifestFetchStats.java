/*
 * Manifest-fetch debug stats: the shared video id, URL and stream type plus a long time value.
 */
package app.livingroom;

public final class LiveStreamManifestFetchStats extends LiveStreamDebugEvent {
    public final long time;

    public LiveStreamManifestFetchStats(String str, String str2, String str3, long j) {
        super(LiveStreamDebugType.LIVE_STREAM_MANIFEST_FETCH, str, str2, str3);
        this.time = j;
    }
}
