package app.livingroom;

import java.util.Random;

public final class NonZeroIdGenerator {
    public static final Random RANDOM = new Random();

    /** Returns a random id that is never zero. */
    public static long nextNonZero() {
        // A zero draw is retried. Zero is so rare that the loop almost always returns on the first
        // draw.
        while (true) {
            long nextLong = RANDOM.nextLong();
            if (nextLong != 0) {
                return nextLong;
            }
        }
    }
}
