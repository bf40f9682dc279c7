package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Receives the events the lightweight picker fetched for a composer; a failure leaves the picker
 * without events.
 */
public final class EventsFetchCallback implements FutureCallback {
    public final ComposerModelHolder composer;
    public Object events;

    public EventsFetchCallback(ComposerModelHolder composer) {
        this.composer = composer;
    }

    @Override
    public final void onSuccess(Object result) {
        this.events = result;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        this.events = null;
    }
}
