package app.livingroom;

/** The camera preview holder the injector makes from what it is given. */
public final class CameraPreviewHolder {
    public final InjectorContext injector;
    /** The scope the service provider keeps this binding's instances in. */
    public static ContextScope sScope;

    public CameraPreviewHolder(InjectorContext injector) {
        this.injector = injector;
    }
}
