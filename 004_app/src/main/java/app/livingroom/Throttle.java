package app.livingroom;

/**
 * Decides whether one more action may run now: tryAcquire answers true while the rate allows it
 * and counts the action.
 */
public interface Throttle {
    boolean tryAcquire();
}
