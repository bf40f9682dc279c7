/*
 * Stores the latest fetched bitmap on the host, where StreamStopTask copies it to show as a frozen
 * frame.
 */
package app.livingroom;

import android.graphics.Bitmap;

public final class StreamBitmapSink {
    public final LiveStreamController host;

    public StreamBitmapSink(LiveStreamController liveStreamController) {
        this.host = liveStreamController;
    }

    public final void setBitmap(Bitmap bitmap) {
        this.host.currentBitmap = bitmap;
    }
}
