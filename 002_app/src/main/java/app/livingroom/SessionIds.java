package app.livingroom;

import java.security.SecureRandom;

/** Makes the ids that tie a run of feed requests and logs to one session. */
public final class SessionIds {
    private static final SecureRandom RANDOM = new SecureRandom();

    private SessionIds() {
    }

    /** A new session id for the viewer: the viewer's id, the clock's time and a random part. */
    public static String create(String viewerId, Clock clock) {
        return viewerId + ":" + clock.now() + ":" + Integer.toHexString(nextInt());
    }

    public static int nextInt() {
        return RANDOM.nextInt();
    }
}
