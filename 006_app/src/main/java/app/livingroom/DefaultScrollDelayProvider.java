package app.livingroom;

/** Waits the delay that the scrolling view asks for: no surface sets another. */
public final class DefaultScrollDelayProvider implements ScrollDelayProvider {
    @Override
    public final long getDelayMs(long defaultDelayMs) {
        return defaultDelayMs;
    }
}
