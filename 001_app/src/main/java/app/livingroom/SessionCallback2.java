/*
 * Receives a session event described by two strings.
 */
package app.livingroom;

public interface SessionCallback2 {
    void onSessionEvent(String first, String second);
}
