package app.livingroom;

/**
 * Tells the time now, in milliseconds; the clock the injector binds as id 17468.
 */
public interface Clock3 {
    long now();
}
