package app.livingroom;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Marks the surfaces a user leaves while scrolling is tracked. */
public final class ExitLogger {
    /** The surfaces left, most recent last. */
    public static final List exits = new CopyOnWriteArrayList();

    private ExitLogger() {
    }

    public static void markExit(String surface) {
        exits.add(surface);
        Logger2.logFormattedDebug(ExitLogger.class, "exit %s", new Object[]{surface});
    }
}
