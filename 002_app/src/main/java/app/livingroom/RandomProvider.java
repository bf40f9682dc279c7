package app.livingroom;

import java.security.SecureRandom;
import java.util.Random;

/** The app's shared source of random numbers, seeded once from the system. */
public final class RandomProvider {
    private static volatile Random sRandom;

    private RandomProvider() {
    }

    public static Random get() {
        ensureInitialized();
        return sRandom;
    }

    public static void ensureInitialized() {
        if (sRandom == null) {
            synchronized (RandomProvider.class) {
                if (sRandom == null) {
                    sRandom = new Random(new SecureRandom().nextLong());
                }
            }
        }
    }
}
