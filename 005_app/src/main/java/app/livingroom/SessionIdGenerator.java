package app.livingroom;

import java.security.SecureRandom;

/** Makes the ids of new sessions: positive and unlikely to repeat. */
public final class SessionIdGenerator {
    private static final SecureRandom RANDOM = new SecureRandom();

    private SessionIdGenerator() {
    }

    public static long generate() {
        return RANDOM.nextLong() & Long.MAX_VALUE;
    }
}
