package app.livingroom;

/** A screen whose list scrolls under a header: it gives the paddings around its list and scrolls it. */
public interface ScrollableHost {
    int getTopPadding();

    int getHeaderHeight();

    int getBottomPadding();

    ScrollHandler createScrollHandler();
}
