package app.livingroom;

/**
 * The app's wall clock, in milliseconds.
 */
public class AppClock implements Clock5, Clock3 {
    @Override
    public long now() {
        return System.currentTimeMillis();
    }
}
