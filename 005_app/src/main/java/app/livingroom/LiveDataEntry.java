/*
 * Mutable record of one live data event. The constructor sets only payload and metadata, leaving
 * id, method name and extra null, timestamp 0 and persisted false.
 */
package app.livingroom;

public final class LiveDataEntry {
    public String eventId;
    public String extra;
    public String metadata;
    public String methodName;
    public boolean persisted;
    public String payload;
    public long timestamp;

    public LiveDataEntry(String str, String str2) {
        this.eventId = null;
        this.timestamp = 0;
        this.methodName = null;
        this.extra = null;
        this.payload = str;
        this.metadata = str2;
    }

    @Override
    public final String toString() {
        // Prints only the event id, which is null until a caller sets it.
        return this.eventId;
    }
}
