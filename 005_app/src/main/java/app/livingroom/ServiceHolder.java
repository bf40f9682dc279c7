/*
 * Keeps one process-wide holder of a scoped provider built over the application injector.
 * getInstance creates it lazily with double-checked locking. The volatile field makes the finished
 * object visible to other threads.
 */
package app.livingroom;

public final class ServiceHolder {
    public ScopedProvider serviceRef;

    public ServiceHolder(InjectorContext injectorContext) {
        this.serviceRef = new ScopedProvider(3, injectorContext);
    }

    private static volatile ServiceHolder sInstance;

    public static ServiceHolder getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (ServiceHolder.class) {
                if (sInstance == null) {
                    sInstance = new ServiceHolder(injector.getApplicationInjector());
                }
            }
        }
        return sInstance;
    }
}
