/*
 * Each event method wraps its call in a Runnable posted to the handler. The Runnable reads the
 * callbacks field when it runs, not when it is posted. setCallbacks goes through the same handler
 * as a SessionCallbacksSetTask, so it is queued in order with the events: events posted before the
 * change run before it, and events posted after it run after it. The error method's five arguments
 * are captured and passed on unchanged.
 */
package app.livingroom;

import android.os.Handler;

import com.facebook.mediastreaming.client.livestreaming.LiveStreamingClient;

/**
 * Stands between a streaming client and its session callbacks: every event and every change of
 * callbacks is posted to the callbacks' handler, so the callbacks hear the session on that thread
 * only, and an event reaches whatever callbacks are set when it runs (none: it is dropped).
 */
public final class SessionCallbacksDelegate implements LiveStreamingClient.LiveStreamingSessionCallbacks {
    /**
     * Public and written without a lock; only the posted Runnables read it, on the handler's
     * thread. Null means events are dropped until new callbacks are set.
     */
    public LiveStreamingClient.LiveStreamingSessionCallbacks callbacks;
    /**
     * Every event and every change of callbacks is posted here, so one queue decides the order in
     * which callbacks see them.
     */
    private final Handler handler;

    public SessionCallbacksDelegate(LiveStreamingClient.LiveStreamingSessionCallbacks callbacks, Handler handler) {
        this.callbacks = callbacks;
        this.handler = handler;
    }

    public final void setCallbacks(LiveStreamingClient.LiveStreamingSessionCallbacks callbacks) {
        // The field is not assigned directly; posting keeps the change behind events already
        // queued, so those still reach the callbacks that were set when they were sent.
        this.handler.post(new SessionCallbacksSetTask(this, callbacks));
    }

    @Override
    public final void onInitialized() {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                // The check happens at run time, so the callbacks may have been set to null or
                // replaced after this event was posted.
                if (callbacks != null) {
                    callbacks.onInitialized();
                }
            }
        });
    }

    @Override
    public final void onStarted() {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                if (callbacks != null) {
                    callbacks.onStarted();
                }
            }
        });
    }

    @Override
    public final void onStopped() {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                if (callbacks != null) {
                    callbacks.onStopped();
                }
            }
        });
    }

    @Override
    public final void onReleased() {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                if (callbacks != null) {
                    callbacks.onReleased();
                }
            }
        });
    }

    @Override
    public final void onPaused() {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                if (callbacks != null) {
                    callbacks.onPaused();
                }
            }
        });
    }

    @Override
    public final void onResumed() {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                if (callbacks != null) {
                    callbacks.onResumed();
                }
            }
        });
    }

    @Override
    public final void onError(final int errorCode, final String description, final String cause, final String stackTrace, final String errorDetail) {
        // The arguments are final so the anonymous Runnable can capture them for the later run.
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                if (callbacks != null) {
                    callbacks.onError(errorCode, description, cause, stackTrace, errorDetail);
                }
            }
        });
    }
}
