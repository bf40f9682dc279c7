package app.livingroom;

/**
 * Made once per process, in the application's injection scope, when the first TV connection is
 * made.
 */
public final class DialCommSingleton {
    public static volatile DialCommSingleton instance;
}
