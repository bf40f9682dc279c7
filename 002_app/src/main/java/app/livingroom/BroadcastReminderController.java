/*
 * Offers reset(), whose body holds no statements, so calling it changes nothing.
 */
package app.livingroom;

public class BroadcastReminderController {
    public void reset() {
    }
}
