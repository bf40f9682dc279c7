package app.livingroom;

/** How long a view waits after a scroll before it shows again. */
public interface ScrollDelayProvider {
    /** The delay to use in place of the given default, in milliseconds. */
    long getDelayMs(long defaultDelayMs);
}
