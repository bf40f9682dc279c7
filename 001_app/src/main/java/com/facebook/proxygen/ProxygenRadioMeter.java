package com.facebook.proxygen;

/**
 * Measures how long the radio stays up for the app's traffic. The measuring is native (liger),
 * which this build does not hold: the meter counts nothing.
 */
public class ProxygenRadioMeter {
    public final boolean isMqttEnabled;

    public ProxygenRadioMeter(boolean isMqttEnabled) {
        this.isMqttEnabled = isMqttEnabled;
    }

    /** The radio time and traffic counted so far: none, with no native meter. */
    public ProxygenRadioMeter$Metrics getSnapshot() {
        return new ProxygenRadioMeter$Metrics(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
    }
}
