/*
 * Replaces the delegate's target when run. When run on the delegate's handler, the swap is ordered
 * with the event and speed-test tasks that read the target; a null target makes them drop later
 * callbacks.
 */
package app.livingroom;

import com.facebook.mediastreaming.opt.transport.TransportCallbacks;

public final class DelegateSetTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.mediastreaming.client.livestreaming.LiveStreamingClientImpl$TransportCallbacksDelegate$3";
    public final TransportCallbacks impl;
    public final TransportCallbacksDelegate delegate;

    public DelegateSetTask(TransportCallbacksDelegate delegate, TransportCallbacks transportCallbacks) {
        this.delegate = delegate;
        this.impl = transportCallbacks;
    }

    @Override
    public final void run() {
        this.delegate.impl = this.impl;
    }
}
