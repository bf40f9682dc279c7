package app.livingroom;

/**
 * Handed out by ThreadTimer when timing is off: closing it stops nothing.
 */
public final class NoopTimerCloseable implements TimerCloseable {
    @Override
    public final void close() {
    }
}
