/*
 * Copies one snapshot of the radio meter's metrics into a RadioStats record, filling MQTT fields,
 * liger fields (from the http metrics) and proxygen totals. newStats builds the RadioStats that
 * fillStatsLocked casts its argument to, so the two must stay paired. Millisecond times become
 * whole seconds by long division and a cast to int.
 */
package app.livingroom;

import com.facebook.proxygen.ProxygenRadioMeter$Metrics;

public final class RadioMeterSampler extends Sampler2 {
    /**
     * Stays null until a meter is set; while null, fillStatsLocked reports false and leaves the
     * record untouched.
     */
    public volatile RadioMeterWrapper radioMeter;

    public final SampleStats newStats() {
        return new RadioStats();
    }

    /**
     * Throws IllegalArgumentException for a null record and returns false when no meter is set;
     * otherwise it fills every field from one getSnapshot call and returns true.
     */
    public final boolean fillStatsLocked(SampleStats result) {
        RadioStats r = (RadioStats) result;
        synchronized (this) {
            if (r == null) {
                throw new IllegalArgumentException(ConstStrings.$const$string(114));
            } else if (this.radioMeter == null) {
                return false;
            } else {
                ProxygenRadioMeter$Metrics ms = this.radioMeter.meter.getSnapshot();
                // Division truncates before the cast, so 1999 ms gives 1 s and 999 ms gives 0.
                r.mqttFullPowerTimeS = (int) (ms.mqttActiveRadioTimeMs / 1000);
                r.mqttLowPowerTimeS = (int) (ms.mqttTailRadioTimeMs / 1000);
                r.mqttTxBytes = ms.mqttUpBytes;
                r.mqttRxBytes = ms.mqttDownBytes;
                r.mqttRequestCount = ms.mqttRequestCount;
                r.mqttWakeupCount = ms.mqttWakeupCount;
                r.ligerFullPowerTimeS = (int) (ms.httpActiveRadioTimeMs / 1000);
                r.ligerLowPowerTimeS = (int) (ms.httpTailRadioTimeMs / 1000);
                r.ligerTxBytes = ms.httpUpBytes;
                r.ligerRxBytes = ms.httpDownBytes;
                r.ligerRequestCount = ms.httpRequestCount;
                r.ligerWakeupCount = ms.httpWakeupCount;
                r.proxygenActiveRadioTimeS = (int) (ms.totalActiveRadioTimeMs / 1000);
                r.proxygenTailRadioTimeS = (int) (ms.totalTailRadioTimeMs / 1000);
                return true;
            }
        }
    }
}
