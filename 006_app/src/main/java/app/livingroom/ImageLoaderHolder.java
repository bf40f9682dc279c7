package app.livingroom;

/** The image loader of the album screens, read through the injector it was made with. */
public final class ImageLoaderHolder {
    public final InjectorContext injector;

    public ImageLoaderHolder(InjectorContext injector) {
        this.injector = injector;
    }
}
