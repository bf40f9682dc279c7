/*
 * Defines a singly linked chain of streaming-event listeners. Each event method passes its
 * arguments unchanged to the next listener and does nothing when there is none. A subclass
 * overrides an event to react to it and can then forward it, so listeners see events in chain
 * order from head to tail. onConnected, onDisconnected and onRetry are final, so they can only
 * pass through and cannot be intercepted. The next link is the only state, and it is public and
 * can be reassigned at any time.
 */
package app.livingroom;

import com.facebook.video.common.livestreaming.LiveStreamingError;
import com.facebook.video.common.livestreaming.NetworkSpeedTest;

public class ChainedListener {
    /**
     * Next listener in the chain; null marks the tail, where every event stops silently.
     */
    public ChainedListener next;

    public final void onConnected() {
        // Copies next to a local once, so the null check and the call use the same listener even
        // if the field is reassigned in between; every forward below follows this pattern.
        ChainedListener listener = this.next;
        if (listener != null) {
            listener.onConnected();
        }
    }

    public final void onDisconnected() {
        ChainedListener listener = this.next;
        if (listener != null) {
            listener.onDisconnected();
        }
    }

    public final void onRetry(int num) {
        ChainedListener listener = this.next;
        if (listener != null) {
            listener.onRetry(num);
        }
    }

    public void onMessage(String message) {
        ChainedListener listener = this.next;
        if (listener != null) {
            listener.onMessage(message);
        }
    }

    public void onReady() {
        ChainedListener listener = this.next;
        if (listener != null) {
            listener.onReady();
        }
    }

    /** How long the stream has run, in milliseconds; sent about every 100 ms while it runs. */
    public void onElapsedTime(long elapsedMs) {
        ChainedListener listener = this.next;
        if (listener != null) {
            listener.onElapsedTime(elapsedMs);
        }
    }

    public void onPause() {
        ChainedListener listener = this.next;
        if (listener != null) {
            listener.onPause();
        }
    }

    public void onResume() {
        ChainedListener listener = this.next;
        if (listener != null) {
            listener.onResume();
        }
    }

    public void onBufferingStart() {
        ChainedListener listener = this.next;
        if (listener != null) {
            listener.onBufferingStart();
        }
    }

    public void onFrameSent() {
        ChainedListener listener = this.next;
        if (listener != null) {
            listener.onFrameSent();
        }
    }

    public void onFinish() {
        ChainedListener listener = this.next;
        if (listener != null) {
            listener.onFinish();
        }
    }

    public void onStatsUpdate() {
        ChainedListener listener = this.next;
        if (listener != null) {
            listener.onStatsUpdate();
        }
    }

    public void onError(LiveStreamingError error) {
        ChainedListener listener = this.next;
        if (listener != null) {
            listener.onError(error);
        }
    }

    /**
     * Listeners that react to speed tests override this; the base version only relays the result,
     * whether or not it is null.
     */
    public void onSpeedTestResult(NetworkSpeedTest result) {
        ChainedListener listener = this.next;
        if (listener != null) {
            listener.onSpeedTestResult(result);
        }
    }

    public void onNetworkInfo(NetworkStatus info) {
        ChainedListener listener = this.next;
        if (listener != null) {
            listener.onNetworkInfo(info);
        }
    }

    /**
     * The retry flag is carried through unchanged; nothing here acts on it, so any retry handling
     * belongs to an overriding subclass.
     */
    public void onErrorWithRetry(LiveStreamingError error, boolean retry) {
        ChainedListener listener = this.next;
        if (listener != null) {
            listener.onErrorWithRetry(error, retry);
        }
    }

    public void onBitrateChanged(int bitrate) {
        ChainedListener listener = this.next;
        if (listener != null) {
            listener.onBitrateChanged(bitrate);
        }
    }

    public void onTimestamp(long timestamp) {
        ChainedListener listener = this.next;
        if (listener != null) {
            listener.onTimestamp(timestamp);
        }
    }

    public void onStats(
            long first,
            long second,
            long third,
            long fourth,
            long fifth,
            long sixth) {
        ChainedListener listener = this.next;
        if (listener != null) {
            listener.onStats(
                    first,
                    second,
                    third,
                    fourth,
                    fifth,
                    sixth);
        }
    }

    public void onDetailedStats(
            long first,
            long second,
            long third,
            long fourth,
            long fifth,
            long sixth,
            long seventh) {
        ChainedListener listener = this.next;
        if (listener != null) {
            listener.onDetailedStats(
                    first,
                    second,
                    third,
                    fourth,
                    fifth,
                    sixth,
                    seventh);
        }
    }

    /**
     * Key and value are forwarded as given, including nulls, since nothing here inspects them.
     */
    public void onEvent(String key, String value) {
        ChainedListener listener = this.next;
        if (listener != null) {
            listener.onEvent(key, value);
        }
    }

    /**
     * Creates a tail listener; events that reach it go no further until next is set.
     */
    public ChainedListener() {
        this.next = null;
    }

    public void onConnecting() {
        ChainedListener listener = this.next;
        if (listener != null) {
            listener.onConnecting();
        }
    }

    /**
     * Links this listener in front of next; passing null gives the same result as the no-argument
     * constructor.
     */
    public ChainedListener(ChainedListener next) {
        this.next = next;
    }
}
