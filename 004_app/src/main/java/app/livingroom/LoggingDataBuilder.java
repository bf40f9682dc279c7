/*
 * Holds the four logging fields of a GemstoneLoggingData, filled by the caller or copied from
 * existing data, and build hands the builder itself to the data's constructor.
 */
package app.livingroom;

import com.facebook.sharedinterfaces.timeline.gemstone.logging.GemstoneLoggingData;

/** Builds dating-profile logging data, starting from a copy of existing data when given one. */
public final class LoggingDataBuilder {
    public String sessionId;
    public String entryPoint;
    public String subsurface;
    public String trackingId;

    public LoggingDataBuilder() {
    }

    public LoggingDataBuilder(GemstoneLoggingData data) {
        // A null source leaves every field null, the same as the empty constructor.
        if (data != null) {
            this.sessionId = data.A00;
            this.entryPoint = data.entryPoint;
            this.subsurface = data.A02;
            this.trackingId = data.trackingId;
        }
    }

    public GemstoneLoggingData build() {
        return new GemstoneLoggingData(this);
    }
}
