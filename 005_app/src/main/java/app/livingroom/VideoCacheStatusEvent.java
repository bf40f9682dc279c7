/*
 * Pairs a video id with a VideoCacheStatus as an Event2 whose getType always returns 107; both
 * values are stored as given.
 */
package app.livingroom;

import com.facebook.exoplayer.ipc.VideoCacheStatus;

public final class VideoCacheStatusEvent implements Event2 {
    public final String videoId;
    public final VideoCacheStatus status;

    public VideoCacheStatusEvent(String str, VideoCacheStatus videoCacheStatus) {
        this.videoId = str;
        this.status = videoCacheStatus;
    }

    @Override
    public final int getType() {
        return 107;
    }
}
