/*
 * Gathers what one payload needs: the config, the session pair parsed from the config response,
 * the sensor registry, and the touch and attitude trackers. values and errors start as empty
 * objects. ConfigRequestTask replaces them with the Reporter objects and adds touch and attitude
 * entries before serializing.
 */
package app.livingroom;

import javax.inject.Singleton;

import org.json.JSONObject;

@Singleton
public final class SignalPayloadBuilder {
    public final SignalConfig config;
    public final StringPair session;
    public final SensorRegistry sensorRegistry;
    public final TouchTracker2 touchTracker;
    public final AttitudeTracker motionTracker;
    public JSONObject values;
    public JSONObject errors;

    public SignalPayloadBuilder(SignalConfig configSummary, StringPair stringPair, SensorRegistry sensorRegistry, TouchTracker2 detector, AttitudeTracker rotationMonitor) {
        this.config = configSummary;
        this.session = stringPair;
        this.sensorRegistry = sensorRegistry;
        this.touchTracker = detector;
        this.motionTracker = rotationMonitor;
        this.values = new JSONObject();
        this.errors = new JSONObject();
    }

}
