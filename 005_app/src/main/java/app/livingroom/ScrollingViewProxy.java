package app.livingroom;

/** A view that scrolls a screen's content; its host reads how far it has scrolled. */
public interface ScrollingViewProxy {
    int getScrollY();
}
