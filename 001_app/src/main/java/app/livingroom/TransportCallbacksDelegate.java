/*
 * Moves transport callbacks onto a given handler's thread: each event or speed-test result is
 * wrapped in a task and posted, and the task reads the current target only when it runs. The
 * target starts as the constructor argument and can be null, in which case posted callbacks are
 * dropped.
 */
package app.livingroom;

import android.os.Handler;

import com.facebook.mediastreaming.opt.transport.SpeedTestStatus;
import com.facebook.mediastreaming.opt.transport.TransportCallbacks;
import com.facebook.mediastreaming.opt.transport.TransportError;
import com.facebook.mediastreaming.opt.transport.TransportEvent;

public final class TransportCallbacksDelegate implements TransportCallbacks {
    public final Handler handler;
    public TransportCallbacks impl;

    public TransportCallbacksDelegate(TransportCallbacks transportCallbacks, Handler handler) {
        this.impl = transportCallbacks;
        this.handler = handler;
    }

    @Override
    public final void onTransportEvent(TransportEvent transportEvent, TransportError transportError) {
        this.handler.post(new DelegateEventTask(this, transportEvent, transportError));
    }

    @Override
    public final void onSpeedTestResult(SpeedTestStatus speedTestStatus) {
        this.handler.post(new DelegateSpeedTestTask(this, speedTestStatus));
    }
}
