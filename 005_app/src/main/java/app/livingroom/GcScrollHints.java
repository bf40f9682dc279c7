package app.livingroom;

import java.util.concurrent.atomic.AtomicBoolean;

/** Tells the garbage collector that scrolling is a bad time to collect, for the kinds enabled. */
public final class GcScrollHints {
    public static final GcManager gcManager = new GcManager();
    public static final AtomicBoolean badTimeActive = new AtomicBoolean();
    public static volatile int enabledKinds = ~0;

    private GcScrollHints() {
    }

    public static boolean isEnabled(int kind) {
        return (enabledKinds & (1 << kind)) != 0;
    }

    public static GcHint createHint(int kind) {
        return new GcHint(kind);
    }
}
