package app.livingroom;

public class LoaderCallbacks {
    public final InjectorLike injector;

    public LoaderCallbacks(InjectorLike injector) {
        this.injector = injector;
    }
}
