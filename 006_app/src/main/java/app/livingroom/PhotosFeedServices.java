package app.livingroom;

/** The injector the photos feed's story fetch reads its services from. */
public final class PhotosFeedServices {
    public final InjectorLike injector;

    public PhotosFeedServices(InjectorLike injector) {
        this.injector = injector;
    }

    public static PhotosFeedServices get(InjectorLike injector) {
        return new PhotosFeedServices(injector);
    }
}
