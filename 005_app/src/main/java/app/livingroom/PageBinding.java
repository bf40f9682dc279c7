package app.livingroom;

/**
 * The data an instant-article CTA page is bound to.
 */
public final class PageBinding {
    /** The carousel page the CTA is shown on. */
    public CarouselPageHost page;
}
