/*
 * Main-looper handler that, on message 1, tells the listener an ad break ended while
 * AdBreakPlaybackGate is in started mode. The listener is held weakly, so once it is collected the
 * message is dropped and the gate is left unchanged.
 */
package app.livingroom;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public final class PlaybackGateHandler extends Handler {
    private final WeakReference breakListener;
    private final AdBreakPlaybackGate gate;

    public PlaybackGateHandler(AdBreakListener breakListener,
                               AdBreakPlaybackGate gate) {
        super(Looper.getMainLooper());
        this.breakListener = new WeakReference<>(breakListener);
        this.gate = gate;
    }

    @Override
    public final void handleMessage(Message message) {
        AdBreakListener listener = (AdBreakListener) this.breakListener.get();
        if (listener != null && message.what == 1) {
            // Clearing the cached state and position before the callback makes each isWithinWindow
            // call inside onAdBreakEnded share one fresh snapshot; started is cleared afterward.
            this.gate.started = true;
            this.gate.cachedPlayerState = null;
            this.gate.cachedStartPositionMs = -2;
            listener.onAdBreakEnded();
            this.gate.started = false;
        }
    }
}
