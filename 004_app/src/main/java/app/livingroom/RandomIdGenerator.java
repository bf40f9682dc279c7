/*
 * Produces a pseudo-random int from 0 up to 1073741824 inclusive.
 */
package app.livingroom;

public final class RandomIdGenerator {
    public static int generateRandomId() {
        return (int) (Math.random() * 1.073741825E9d);
    }
}
