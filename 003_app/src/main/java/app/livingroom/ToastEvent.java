package app.livingroom;

/**
 * Posted on a boost's state to show a toast: its text and how long it shows, in milliseconds.
 */
public final class ToastEvent implements Event {
    public final String text;
    public final int durationMs;

    public ToastEvent(String text, int durationMs) {
        this.text = text;
        this.durationMs = durationMs;
    }
}
