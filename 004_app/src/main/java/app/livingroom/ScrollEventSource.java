/*
 * Scroll event source: listeners register and unregister, and it reports whether scroll is
 * attached.
 */
package app.livingroom;

public interface ScrollEventSource extends ComponentContext3 {
    void addScrollListener(ScrollCallback2 scrollCallback2);

    boolean isScrollAttached();

    void removeScrollListener(ScrollCallback2 scrollCallback2);
}
