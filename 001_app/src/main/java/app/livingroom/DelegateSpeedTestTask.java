/*
 * Forwards one speed-test status, posted by TransportCallbacksDelegate, to the delegate's current
 * target when run. As with transport events, the target is read at run time, and a null target
 * silently discards the result.
 */
package app.livingroom;

import com.facebook.mediastreaming.opt.transport.SpeedTestStatus;
import com.facebook.mediastreaming.opt.transport.TransportCallbacks;

public final class DelegateSpeedTestTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.mediastreaming.client.livestreaming.LiveStreamingClientImpl$TransportCallbacksDelegate$1";
    public final SpeedTestStatus status;
    public final TransportCallbacksDelegate delegate;

    public DelegateSpeedTestTask(TransportCallbacksDelegate delegate, SpeedTestStatus speedTestStatus) {
        this.delegate = delegate;
        this.status = speedTestStatus;
    }

    @Override
    public final void run() {
        TransportCallbacks callbacks = this.delegate.impl;
        if (callbacks != null) {
            callbacks.onSpeedTestResult(this.status);
        }
    }
}
