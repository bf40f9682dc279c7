/*
 * Keeps the application injector; the static volatile slot lets any thread see the holder last
 * stored there.
 */
package app.livingroom;

public class RequestContextHolder {
    public static volatile RequestContextHolder instance;
    public final InjectorContext applicationInjector;

    public RequestContextHolder(InjectorContext applicationInjector) {
        this.applicationInjector = applicationInjector;
    }
}
