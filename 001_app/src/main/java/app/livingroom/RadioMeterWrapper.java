package app.livingroom;

import com.facebook.proxygen.ProxygenRadioMeter;

/** Holds the network stack's radio meter for the samplers that read it. */
public final class RadioMeterWrapper {
    public final ProxygenRadioMeter meter;

    public RadioMeterWrapper(ProxygenRadioMeter meter) {
        this.meter = meter;
    }
}
