/*
 * Relays packets and errors to an RTMP streamer that is held only weakly, so this callback does
 * not keep the streamer alive; once the streamer is collected, both calls are dropped silently.
 */
package app.livingroom;

import com.facebook.video.common.livestreaming.LiveStreamingError;

import java.lang.ref.WeakReference;

public final class WeakStreamerCallback {
    public final WeakReference streamerRef;

    public WeakStreamerCallback(WeakReference streamerRef) {
        this.streamerRef = streamerRef;
    }

    public final void onPacket(byte[] packet, int size, boolean endOfStream) {
        // The referent must be an RtmpLiveStreamer, or this cast throws ClassCastException.
        DelegatingStreamer streamer = (RtmpLiveStreamer) this.streamerRef.get();
        if (streamer != null) {
            streamer.onPacketReceived(packet, size, endOfStream);
        }
    }

    public final void reportError(LiveStreamingError error) {
        DelegatingStreamer streamer = (RtmpLiveStreamer) this.streamerRef.get();
        if (streamer != null) {
            streamer.reportError(error);
        }
    }
}
