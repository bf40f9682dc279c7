/*
 * Keeps the injector passed to the first getInstance call; later calls return that same instance
 * and ignore their own injector.
 */
package app.livingroom;

/** The carousel's services: made once, on the carousel's first opening. */
public final class CarouselServices {
    private static volatile CarouselServices sInstance;

    public final InjectorLike injector;

    private CarouselServices(InjectorLike injector) {
        this.injector = injector;
    }

    public static CarouselServices getInstance(InjectorLike injector) {
        // Double-checked locking on the volatile field creates the instance at most once across
        // threads.
        if (sInstance == null) {
            synchronized (CarouselServices.class) {
                if (sInstance == null) {
                    sInstance = new CarouselServices(injector);
                }
            }
        }
        return sInstance;
    }
}
