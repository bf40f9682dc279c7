package app.livingroom;

public final class MediaPreloader {
    public final InjectorContext injector;
    public final ImagePerfListener perfListener;

    public MediaPreloader(InjectorContext injector, ImagePerfListener perfListener) {
        this.injector = injector;
        this.perfListener = perfListener;
    }

    public static volatile MediaPreloader instance;
}
