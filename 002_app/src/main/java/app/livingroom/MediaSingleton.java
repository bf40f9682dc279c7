/*
 * Wraps the application injector in one shared instance, published through a volatile static field
 * so every thread sees the latest write.
 */
package app.livingroom;

public class MediaSingleton {
    public static volatile MediaSingleton instance;
    public final InjectorContext applicationInjector;

    public MediaSingleton(InjectorContext applicationInjector) {
        this.applicationInjector = applicationInjector;
    }
}
