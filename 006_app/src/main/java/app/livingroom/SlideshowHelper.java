package app.livingroom;

/** The app services a slideshow builds its slides with, read through the view's injector. */
public final class SlideshowHelper {
    public final ServiceLocator injector;

    public SlideshowHelper(ServiceLocator injector) {
        this.injector = injector;
    }
}
