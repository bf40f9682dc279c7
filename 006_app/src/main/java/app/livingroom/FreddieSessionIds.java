package app.livingroom;

import java.util.concurrent.ThreadLocalRandom;

/** Makes the ids of messenger-in-blue sessions. */
public final class FreddieSessionIds {
    private FreddieSessionIds() {
    }

    /** A new positive id. */
    public static long generate() {
        return ThreadLocalRandom.current().nextLong(1L, Long.MAX_VALUE);
    }
}
