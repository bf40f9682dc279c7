package com.facebook.proxygen;

/**
 * Watches the network the requests on an event base go through (bandwidth, radio). The watching
 * is native (liger), which this build does not hold: the monitor keeps its settings and reports no
 * change.
 */
public class NetworkStatusMonitor {
    public final EventBase eventBase;
    public boolean calcBandwidthOnEvbThreadEnabled = true;
    public ProxygenRadioMeter radioMeter;
    public int cacheDuration;
    public boolean initialized;

    public NetworkStatusMonitor(EventBase eventBase) {
        this.eventBase = eventBase;
    }

    public void setCalcBandwidthOnEvbThreadEnabled(boolean enabled) {
        this.calcBandwidthOnEvbThreadEnabled = enabled;
    }

    public void setRadioMeter(ProxygenRadioMeter radioMeter) {
        this.radioMeter = radioMeter;
    }

    public void init(int cacheDuration) {
        this.cacheDuration = cacheDuration;
        this.initialized = true;
    }
}
