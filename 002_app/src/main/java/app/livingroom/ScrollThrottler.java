/*
 * Holds an injector, an Integer maxOpenBufferPx that may be null, and an int value, each set once.
 */
package app.livingroom;

public class ScrollThrottler {
    public final InjectorLike injector;
    public final Integer maxOpenBufferPx;
    public final int value;

    public ScrollThrottler(InjectorLike injector, Integer maxOpenBufferPx, int value) {
        this.injector = injector;
        this.maxOpenBufferPx = maxOpenBufferPx;
        this.value = value;
    }
}
