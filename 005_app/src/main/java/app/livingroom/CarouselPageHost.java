package app.livingroom;

/**
 * A page slot of an article carousel: the page view the carousel shows there.
 */
public final class CarouselPageHost {
    public final DocumentPageView pageView;

    public CarouselPageHost(DocumentPageView pageView) {
        this.pageView = pageView;
    }
}
