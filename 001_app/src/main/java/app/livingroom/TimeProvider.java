package app.livingroom;

/**
 * The wall clock the analytics client stamps events with.
 */
public final class TimeProvider {
    public final long now() {
        return System.currentTimeMillis();
    }
}
