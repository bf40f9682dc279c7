package app.livingroom;

/** Makes the image pipeline's requests for the app's image views. */
public final class ImageRequestFactory {
    public final InjectorContext injector;

    public ImageRequestFactory(InjectorContext injector) {
        this.injector = injector;
    }
}
