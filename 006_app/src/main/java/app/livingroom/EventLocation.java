/*
 * Event locations for analytics. Click logging sends UNKNOWN's lowercase string.
 */
package app.livingroom;

public enum EventLocation implements ValueEnum {
    UNKNOWN("unknown");
    
    public String mValue;

    private EventLocation(String str) {
        this.mValue = str;
    }

    @Override
    public final Object getValue() {
        return this.mValue;
    }
}
