package app.livingroom;

/**
 * The app's wall clock, in milliseconds.
 */
public class AppClock implements Clock5, Clock3 {
    /** The app's one wall clock. */
    public static final AppClock clock = new AppClock();

    @Override
    public long now() {
        return System.currentTimeMillis();
    }
}
