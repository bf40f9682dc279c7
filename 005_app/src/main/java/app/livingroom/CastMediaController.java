package app.livingroom;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the message channel to the cast receiver on one device: namespaced messages out, the listener of
 * each namespace for the messages it sends back, and the receiver's volume. The receivers themselves are devices
 * this build cannot reach, so every call to one completes with a network error status.
 */
public final class CastMediaController {
    /** Play services' status code for a call that could not reach the other side. */
    public static final int NETWORK_ERROR = 7;

    private final Map<String, CastMessageListener> listeners = new ConcurrentHashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private double volume = 1.0;

    /** Messages the receiver sends on namespace go to listener; null stops them. */
    public final void setMessageReceivedCallbacks(String namespace, CastMessageListener listener) throws IOException {
        if (listener == null) {
            this.listeners.remove(namespace);
        } else {
            this.listeners.put(namespace, listener);
        }
    }

    /** Whether the joined session can carry messages on namespace: it succeeded and has an id. */
    public final boolean acceptSession(String namespace, CastSessionResult result) {
        return namespace != null && result.getStatus().A00() && result.getSessionId() != null;
    }

    public final PendingCall sendMessage(String namespace, String message) {
        if (namespace == null) {
            throw new IllegalStateException("No namespace to send on");
        }
        return unreachable("Cast receiver not reachable: " + message);
    }

    public final PendingCall stopSession(String sessionId) {
        return unreachable("Cast receiver not reachable to stop session " + sessionId);
    }

    public final double getVolume() {
        return this.volume;
    }

    public final void setVolume(double volume) throws IOException {
        if (Double.isNaN(volume)) {
            throw new IllegalArgumentException("Volume is not a number");
        }
        this.volume = Math.max(0.0, Math.min(volume, 1.0));
    }

    private PendingCall unreachable(String message) {
        PendingCall call = new PendingCall();
        this.handler.post(new CallCompletion(call, new Status(NETWORK_ERROR, message)));
        return call;
    }

    /** A call to the receiver; its callback is told the result once both are there. */
    public static final class PendingCall {
        private Result result;
        private CastResultCallback callback;

        public final synchronized void setResultCallback(CastResultCallback callback) {
            this.callback = callback;
            deliver();
        }

        final synchronized void complete(Result result) {
            this.result = result;
            deliver();
        }

        private void deliver() {
            if (this.result != null && this.callback != null) {
                CastResultCallback resultCallback = this.callback;
                this.callback = null;
                resultCallback.onResult(this.result);
            }
        }
    }

    private static final class CallCompletion implements Runnable {
        private final PendingCall call;
        private final Result result;

        CallCompletion(PendingCall call, Result result) {
            this.call = call;
            this.result = result;
        }

        @Override
        public void run() {
            this.call.complete(this.result);
        }
    }
}
