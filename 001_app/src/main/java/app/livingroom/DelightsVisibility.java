/*
 * Each constant carries its own name as the string stored in dbValue.
 */
package app.livingroom;

/**
 * Visibility values.
 */
public enum DelightsVisibility {
    OPEN("OPEN"),
    CLOSED("CLOSED"),
    SECRET("SECRET"),
    UNKNOWN("UNKNOWN");

    public final String dbValue;

    private DelightsVisibility(String dbValue) {
        this.dbValue = dbValue;
    }
}
