/*
 * Runnable that delivers a session event, calling onSessionEvent with the two strings captured at
 * construction each time it runs.
 */
package app.livingroom;

public final class SessionRunnable implements Runnable {
    public final SessionCallback2 callback;
    public final String first;
    public final String second;
    public SessionRunnable(SessionCallback2 callback, String first, String second) { this.callback = callback; this.first = first; this.second = second; }
    public void run() { callback.onSessionEvent(first, second); }
}
