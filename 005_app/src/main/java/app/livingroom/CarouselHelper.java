package app.livingroom;

/** The carousel's helper, made with the injector of the carousel that uses it. */
public final class CarouselHelper {
    public final InjectorLike injector;

    public CarouselHelper(InjectorLike injector) {
        this.injector = injector;
    }
}
