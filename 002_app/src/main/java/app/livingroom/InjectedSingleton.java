package app.livingroom;

/** The application-wide instance the logged-in user method makes once, in its injector's scope. */
public final class InjectedSingleton {
    public static volatile InjectedSingleton instance;
}
