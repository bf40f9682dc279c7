/*
 * Wraps one cold-start analytics event in the MarkerBuilder interface. Each typed put and the
 * final send reach the event only if the event was enabled when this builder was built. Every put
 * returns this, so calls can be chained before send.
 */
package app.livingroom;

public final class ColdStartMarkerBuilder implements MarkerBuilder {
    private AnalyticsEvent marker;
    private final boolean enabled;

    public ColdStartMarkerBuilder(AnalyticsLogger analyticsLogger) {
        this.marker = analyticsLogger.createEvent("fbandroid_cold_start", false);
        // Enabled state is read once here and kept in a final field, so later changes to the
        // event's own flag have no effect on this builder.
        this.enabled = this.marker.isEnabled();
    }

    @Override
    public final MarkerBuilder putChar(String str, char c) {
        // A char is stored as a one-character string, so it goes through putString's enabled and
        // null checks.
        putString(str, java.lang.Character.toString(c));
        return this;
    }

    @Override
    public final MarkerBuilder putInt(String str, int i) {
        if (this.enabled) {
            this.marker.putInt(str, i);
        }
        return this;
    }

    @Override
    public final MarkerBuilder putLong(String str, long j) {
        if (this.enabled) {
            this.marker.putLong(str, j);
        }
        return this;
    }

    @Override
    public final MarkerBuilder putString(String str, String str2) {
        // A null value is dropped rather than written to the event.
        if (this.enabled && str2 != null) {
            this.marker.putString(str, str2);
        }
        return this;
    }

    @Override
    public final MarkerBuilder putBoolean(String str, boolean z) {
        if (this.enabled) {
            this.marker.putBoolean(str, z);
        }
        return this;
    }

    @Override
    public final void send() {
        if (this.enabled) {
            this.marker.send();
        }
    }
}
