/*
 * Delivers one transport event and its error to the delegate's current target when run on the
 * delegate's handler. The target is read when the task runs, not when it is posted, so a target
 * replaced before then receives the event. If the target is null at that moment, the event is
 * dropped.
 */
package app.livingroom;

import com.facebook.mediastreaming.opt.transport.TransportCallbacks;
import com.facebook.mediastreaming.opt.transport.TransportError;
import com.facebook.mediastreaming.opt.transport.TransportEvent;

public final class DelegateEventTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.mediastreaming.client.livestreaming.LiveStreamingClientImpl$TransportCallbacksDelegate$2";
    public final TransportError error;
    public final TransportEvent event;
    public final TransportCallbacksDelegate delegate;

    public DelegateEventTask(TransportCallbacksDelegate delegate, TransportEvent transportEvent, TransportError transportError) {
        this.delegate = delegate;
        this.event = transportEvent;
        this.error = transportError;
    }

    @Override
    public final void run() {
        TransportCallbacks callbacks = this.delegate.impl;
        if (callbacks != null) {
            callbacks.onTransportEvent(this.event, this.error);
        }
    }
}
