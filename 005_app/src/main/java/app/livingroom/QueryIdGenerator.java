package app.livingroom;

import java.util.UUID;

/** Makes the id a feed query is sent with, unique per viewer and time: "viewerId:timeMs:random". */
public final class QueryIdGenerator {
    private QueryIdGenerator() {
    }

    public static String generate(String viewerId, long nowMs) {
        return viewerId + ":" + nowMs + ":" + UUID.randomUUID().toString().substring(0, 8);
    }
}
