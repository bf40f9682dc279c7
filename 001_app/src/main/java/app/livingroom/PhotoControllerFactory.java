package app.livingroom;

import javax.inject.Singleton;

/** Builds photo controllers (service 18146); each call gives a new controller with its own render thread. */
@Singleton
public final class PhotoControllerFactory {
    private static volatile PhotoControllerFactory instance;

    public static PhotoControllerFactory getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (PhotoControllerFactory.class) {
                if (instance == null) {
                    instance = new PhotoControllerFactory();
                }
            }
        }
        return instance;
    }

    public PhotoController create(PhotoControllerParams params) {
        return new PhotoController(params.errorCallback);
    }

    /** A controller whose render errors are dropped. */
    public PhotoController create() {
        return new PhotoController(null);
    }
}
