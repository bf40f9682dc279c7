package app.livingroom;

import java.util.UUID;

/** New ids for performance traces. */
public final class TraceIds {
    private TraceIds() {
    }

    public static String newId() {
        return UUID.randomUUID().toString();
    }
}
