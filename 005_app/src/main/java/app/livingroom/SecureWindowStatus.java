/*
 * Reasons SecureWindowUtils records when it cannot secure a window. joinShortNames joins each
 * shortName into a comma list.
 */
package app.livingroom;

public enum SecureWindowStatus {
    ACTIVITY_NULL("activity_null"),
    WINDOW_NULL("window_null"),
    UNKNOWN("unknown");
    
    public final String shortName;

    SecureWindowStatus(String str) {
        this.shortName = str;
    }
}
