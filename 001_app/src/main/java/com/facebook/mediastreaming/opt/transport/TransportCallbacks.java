package com.facebook.mediastreaming.opt.transport;

/** What the native streaming transport reports back: its state changes and speed-test results. */
public interface TransportCallbacks {
    void onTransportEvent(TransportEvent event, TransportError error);

    void onSpeedTestResult(SpeedTestStatus result);
}
