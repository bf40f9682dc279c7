package app.livingroom;

/**
 * The data a carousel page is bound to.
 */
public final class CarouselPageBinding {
    /** The carousel page the binding is for, with the view the page's content is shown in. */
    public final CarouselPageHost host;

    public CarouselPageBinding(CarouselPageHost host) {
        this.host = host;
    }
}
