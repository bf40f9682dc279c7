package app.livingroom;

import java.util.Random;

/** A source of random numbers, with draws from a range. */
public class RandomSource extends Random {
    /** The generator the draws come from: this source itself. */
    public final Random generator = this;

    /** A value from origin (inclusive) to bound (exclusive); origin when the range is empty. */
    public long nextLong(long origin, long bound) {
        if (bound <= origin) {
            return origin;
        }
        return origin + (long) (nextDouble() * (bound - origin));
    }
}
